// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;

public abstract class AttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();
    public final <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }
    public final <T> T setData(Supplier<AttachmentType<T>> type, T data) { return setData(type.get(), data); }

    @SuppressWarnings("unchecked")
    public final <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, t -> type.defaultValue.get()); }

    @SuppressWarnings("unchecked")
    public final <T> T setData(AttachmentType<T> type, T data) { return (T) attachments.put(type, data); }
}
