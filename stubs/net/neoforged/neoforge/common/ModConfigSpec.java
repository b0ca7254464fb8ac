// Stand-in for NeoForge.
package net.neoforged.neoforge.common;
import java.util.*;
public class ModConfigSpec {
  List<Runnable> r = new ArrayList<>();
  boolean loaded;
  public boolean isLoaded() { return loaded; }
  // Resets to defaults (no file).
  public void load() { r.forEach(Runnable::run); loaded = true; }
  public static class Builder {
    ModConfigSpec s = new ModConfigSpec();
    public Builder comment(String... c) { return this; }
    public Builder push(String p) { return this; }
    public Builder pop() { return this; }
    public BooleanValue define(String p, boolean d) { return add(new BooleanValue(), d); }
    /**
     * The bounds are dropped, so no value is ever corrected; NeoForge corrects out-of-range values
     * from the file.
     */
    public IntValue defineInRange(String p, int d, int a, int b) { return add(new IntValue(), d); }
    public DoubleValue defineInRange(String p, double d, double a, double b) { return add(new DoubleValue(), d); }
    public ModConfigSpec build() { return s; }
    <T, V extends ConfigValue<T>> V add(V c, T d) { s.r.add(() -> c.v = d); return c; }
  }
  public static class ConfigValue<T> {
    T v;
    public T get() { if (v == null) throw new IllegalStateException(); return v; }
    public void set(T v) { get(); this.v = v; }
  }
  public static class BooleanValue extends ConfigValue<Boolean> {}
  public static class IntValue extends ConfigValue<Integer> {}
  public static class DoubleValue extends ConfigValue<Double> {}
}
