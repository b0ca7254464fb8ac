// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class RegisterEvent extends Event implements IModBusEvent {
  Registry<?> r;
  public RegisterEvent(Registry<?> r) { this.r = r; }
  public <T> void register(ResourceKey<? extends Registry<T>> k, ResourceLocation id, Supplier<T> v) { if (r.key().equals(k)) Registry.register((Registry<T>) r, id, v.get()); }
}
