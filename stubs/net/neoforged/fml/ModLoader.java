// Stand-in for NeoForge.
package net.neoforged.fml;
import java.util.*;
import net.minecraft.core.registries.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import net.neoforged.neoforge.registries.datamaps.*;
public class ModLoader {
  static ModContainer mod;
  // Later calls only add extra mod ids.
  public static ModContainer load(Class<?> c, Dist d, String... x) {
    var s = ModList.I.s;
    Collections.addAll(s, x);
    if (mod != null) return mod;
    FMLEnvironment.dist = d;
    s.add(c.getAnnotation(Mod.class).value());
    var bus = BusBuilder.builder().build();
    var m = new ModContainer();
    try { c.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, m); } catch (Exception e) { throw new RuntimeException(e); }
    // One RegisterEvent per registry, then three more mod events, and client events only for
    // CLIENT, all on one bus.
    BuiltInRegistries.REGISTRY.stream().toList().forEach(r -> bus.post(new RegisterEvent(r)));
    List.of(new RegisterCapabilitiesEvent(), new RegisterDataMapTypesEvent(), new ModifyDefaultComponentsEvent()).forEach(bus::post);
    if (d.isClient()) List.of(new RegisterMenuScreensEvent(), new EntityRenderersEvent.RegisterRenderers()).forEach(bus::post);
    return mod = m;
  }
}
