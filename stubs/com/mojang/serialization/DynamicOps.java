// Stand-in for Mojang DataFixerUpper 8: only the members grimsoul uses.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
