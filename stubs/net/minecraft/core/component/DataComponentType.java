// Stand-in for Minecraft.
package net.minecraft.core.component;
import com.mojang.serialization.*;
public class DataComponentType<T> {
  private final Codec<T> codec;
  DataComponentType(Codec<T> c) { codec = c; }
  public static <T> Builder<T> builder() { return new Builder<>(); }
  public Codec<T> codec() { return codec; }
  public static class Builder<T> {
    Codec<T> c;
    public Builder<T> persistent(Codec<T> c) { this.c = c; return this; }
    public DataComponentType<T> build() { return new DataComponentType<>(c); }
  }
}
