// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;
import java.util.*;
import java.util.function.*;
public abstract class AttachmentHolder {
  Map<AttachmentType<?>, Object> d = new HashMap<>();
  public <T> T getData(Supplier<AttachmentType<T>> s) { return (T) d.computeIfAbsent(s.get(), t -> t.d.get()); }
}
