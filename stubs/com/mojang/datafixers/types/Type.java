// Stand-in for Mojang DataFixerUpper 8: only the members grimsoul uses.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
