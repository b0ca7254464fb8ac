// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;
import com.mojang.serialization.*;
import java.util.function.*;
public class AttachmentType<T> {
  Supplier<T> d;
  AttachmentType(Supplier<T> d) { this.d = d; }
  public static <T> Builder<T> builder(Supplier<T> d) { return new Builder<>(new AttachmentType<>(d)); }
  // Options ignored.
  public record Builder<T>(AttachmentType<T> build) {
    public Builder<T> serialize(Codec<T> c) { return this; }
    public Builder<T> copyOnDeath() { return this; }
  }
}
