// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.neoforge.registries.datamaps;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record DataMapType<R, T>(ResourceKey<Registry<R>> registryKey, ResourceLocation id, Codec<T> codec) {
    public static <T, R> Builder<T, R> builder(ResourceLocation id, ResourceKey<Registry<R>> registry, Codec<T> codec) { return new Builder<>(new DataMapType<>(registry, id, codec)); }

    public record Builder<T, R>(DataMapType<R, T> build) {
        public Builder<T, R> synced(Codec<T> networkCodec, boolean mandatory) { return this; }
    }
}
