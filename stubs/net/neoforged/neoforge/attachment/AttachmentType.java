// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public final class AttachmentType<T> {
    final Supplier<T> defaultValue;
    private AttachmentType(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
    public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) { return new Builder<>(new AttachmentType<>(defaultValueSupplier)); }

    // Entities are never saved or respawned by the stand-in, so the serializer and copy flag are accepted only.
    public record Builder<T>(AttachmentType<T> build) {
        public Builder<T> serialize(Codec<T> codec) { return this; }
        public Builder<T> copyOnDeath() { return this; }
    }
}
