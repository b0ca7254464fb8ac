// Stand-in for NeoForge.
package net.neoforged.neoforge.registries.datamaps;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public record DataMapType<R, T>(ResourceKey<Registry<R>> registryKey, ResourceLocation id, Codec<T> codec) {
  public static <T, R> Builder<T, R> builder(ResourceLocation id, ResourceKey<Registry<R>> r, Codec<T> c) { return new Builder<>(new DataMapType<>(r, id, c)); }
  /**
   * Sync options are ignored here.
   */
  public record Builder<T, R>(DataMapType<R, T> build) { public Builder<T, R> synced(Codec<T> c, boolean m) { return this; } }
}
