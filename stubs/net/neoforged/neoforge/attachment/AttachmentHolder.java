// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.attachment;

import java.util.*;
import java.util.function.*;

public abstract class AttachmentHolder {
  final Map<AttachmentType<?>, Object> data = new IdentityHashMap<>();
  public final <T> T getData(Supplier<AttachmentType<T>> s) { return (T) data.computeIfAbsent(s.get(), t -> t.def.get()); }
}
