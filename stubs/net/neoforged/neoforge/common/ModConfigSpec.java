// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private boolean loaded;
    public boolean isLoaded() { return loaded; }

    public void load() {
        values.forEach(ConfigValue::reset);
        loaded = true;
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        public Builder comment(String... comment) { return this; }
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public BooleanValue define(String path, boolean def) { return add(new BooleanValue(spec, def)); }
        public IntValue defineInRange(String path, int def, int min, int max) { return add(new IntValue(spec, def)); }
        public DoubleValue defineInRange(String path, double def, double min, double max) { return add(new DoubleValue(spec, def)); }
        public ModConfigSpec build() { return spec; }

        private <V extends ConfigValue<?>> V add(V value) {
            spec.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final ModConfigSpec spec;
        private final T def;
        private T value;

        ConfigValue(ModConfigSpec spec, T def) {
            this.spec = spec;
            this.def = def;
        }

        private void reset() { value = def; }

        public T get() {
            if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }

        public void set(T value) {
            get();
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(ModConfigSpec s, boolean def) { super(s, def); } }
    public static class IntValue extends ConfigValue<Integer> { IntValue(ModConfigSpec s, int def) { super(s, def); } }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(ModConfigSpec s, double def) { super(s, def); } }
}
