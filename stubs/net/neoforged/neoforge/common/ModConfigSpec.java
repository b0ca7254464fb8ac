// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
  final List<Runnable> resets = new ArrayList<>();
  boolean loaded;
  public boolean isLoaded() { return loaded; }
  public void load() { resets.forEach(Runnable::run); loaded = true; }

  public static class Builder {
    final ModConfigSpec s = new ModConfigSpec();
    public Builder comment(String... c) { return this; }
    public Builder push(String p) { return this; }
    public Builder pop() { return this; }
    public BooleanValue define(String p, boolean d) { return add(new BooleanValue(), d); }
    public IntValue defineInRange(String p, int d, int min, int max) { return add(new IntValue(), d); }
    public DoubleValue defineInRange(String p, double d, double min, double max) { return add(new DoubleValue(), d); }
    public ModConfigSpec build() { return s; }
    <T, V extends ConfigValue<T>> V add(V c, T d) { c.s = s; s.resets.add(() -> c.v = d); return c; }
  }

  public static class ConfigValue<T> implements Supplier<T> {
    ModConfigSpec s;
    T v;
    public T get() {
      if (!s.loaded) throw new IllegalStateException("Config not loaded");
      return v;
    }
    public void set(T v) { get(); this.v = v; }
  }

  public static class BooleanValue extends ConfigValue<Boolean> {}
  public static class IntValue extends ConfigValue<Integer> {}
  public static class DoubleValue extends ConfigValue<Double> {}
}
