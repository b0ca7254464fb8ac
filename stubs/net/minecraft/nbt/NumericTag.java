// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.nbt;

public class NumericTag implements Tag {
    final byte id;
    final Number value;

    NumericTag(byte id, Number value) {
        this.id = id;
        this.value = value;
    }

    public byte getId() { return id; }

    public Tag copy() { return this; }

    public int getAsInt() { return value.intValue(); }

    public long getAsLong() { return value.longValue(); }

    public double getAsDouble() { return value.doubleValue(); }

    @Override
    public boolean equals(Object o) { return o instanceof NumericTag n && n.id == id && n.value.doubleValue() == value.doubleValue(); }

    @Override
    public int hashCode() { return Double.hashCode(value.doubleValue()) + id; }

    @Override
    public String toString() { return String.valueOf(value); }
}
