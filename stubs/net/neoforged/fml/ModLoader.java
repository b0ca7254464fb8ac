// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

import java.util.*;
import net.minecraft.core.registries.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import net.neoforged.neoforge.registries.datamaps.*;

public final class ModLoader {
  static ModContainer mod;

  // Loads the mod once; later calls only mark extra mod ids loaded.
  public static ModContainer load(Class<?> c, Dist dist, String... extra) {
    Set<String> ids = ModList.I.loaded;
    ids.addAll(List.of(extra));
    if (mod != null) return mod;
    FMLEnvironment.dist = dist;
    ids.add(c.getAnnotation(Mod.class).value());
    IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    ModContainer m = new ModContainer();
    try {
      c.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, m);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    NeoForgeRegistries.ATTACHMENT_TYPES.key(); // puts it in the root registry
    BuiltInRegistries.REGISTRY.stream().toList().forEach(r -> bus.post(new RegisterEvent(r)));
    m.configs.forEach(ModConfigSpec::load);
    List.of(new RegisterCapabilitiesEvent(), new RegisterDataMapTypesEvent(), new ModifyDefaultComponentsEvent()).forEach(bus::post);
    if (dist.isClient()) List.of(new RegisterMenuScreensEvent(), new EntityRenderersEvent.RegisterRenderers()).forEach(bus::post);
    return mod = m;
  }
}
