// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

public final class ModLoader {
    private static ModContainer loaded;

    // Stand-in loader: the first call loads the mod; later calls only mark extra mod ids loaded.
    public static synchronized ModContainer load(Class<?> modClass, Dist dist, String... extraModIds) {
        for (String id : extraModIds) ModList.get().markLoaded(id);
        if (loaded != null) {
            if (FMLEnvironment.dist != dist) throw new IllegalStateException("Already loaded for " + FMLEnvironment.dist);
            return loaded;
        }
        FMLEnvironment.dist = dist;
        String modId = modClass.getAnnotation(Mod.class).value();
        ModList.get().markLoaded(modId);
        IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        ModContainer mod = new ModContainer();
        try {
            Constructor<?> ctor = modClass.getConstructors()[0];
            Class<?>[] types = ctor.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < args.length; i++) args[i] = types[i] == IEventBus.class ? bus : types[i] == Dist.class ? dist : mod;
            ctor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct " + modClass, e);
        }
        NeoForgeRegistries.ATTACHMENT_TYPES.key(); // adds the NeoForge registry to the registry of registries
        for (Registry<?> registry : BuiltInRegistries.REGISTRY.stream().toList()) bus.post(new RegisterEvent(registry));
        mod.configs.forEach(ModConfigSpec::load);
        bus.post(new RegisterCapabilitiesEvent());
        bus.post(new RegisterDataMapTypesEvent());
        bus.post(new ModifyDefaultComponentsEvent());
        if (dist.isClient()) {
            bus.post(new RegisterMenuScreensEvent());
            bus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        return loaded = mod;
    }
}
