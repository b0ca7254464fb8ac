// Stand-in for Mojang DataFixerUpper.
package com.mojang.datafixers.types;
public abstract class Type<A> {}