// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> list) { this.list = list; }

    public static <E> NonNullList<E> create() { return new NonNullList<>(new ArrayList<>()); }

    public static <E> NonNullList<E> withSize(int size, E fill) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill))); }

    public E get(int i) { return list.get(i); }

    public E set(int i, E e) { return list.set(i, e); }

    public void add(int i, E e) { list.add(i, e); }

    public E remove(int i) { return list.remove(i); }

    public int size() { return list.size(); }
}
