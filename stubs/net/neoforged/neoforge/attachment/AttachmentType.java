// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.*;
import java.util.function.*;

public final class AttachmentType<T> {
  final Supplier<T> def;
  AttachmentType(Supplier<T> d) { def = d; }
  public static <T> Builder<T> builder(Supplier<T> d) { return new Builder<>(new AttachmentType<>(d)); }

  // Accepted only: nothing is saved here.
  public record Builder<T>(AttachmentType<T> build) {
    public Builder<T> serialize(Codec<T> c) { return this; }
    public Builder<T> copyOnDeath() { return this; }
  }
}
