// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization;
import java.util.function.*;
public record DataResult<R>(R value, String error) {
  public static <R> DataResult<R> success(R v) { return new DataResult<>(v, null); }
  /**
   * Unlike DFU, the message supplier is called at once.
   */
  public static <R> DataResult<R> error(Supplier<String> m) { return new DataResult<>(null, m.get()); }
  public R getOrThrow() { if (error != null) throw new IllegalStateException(error); return value; }
}
