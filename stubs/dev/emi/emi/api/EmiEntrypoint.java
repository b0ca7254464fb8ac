// Stand-in for EMI: only the members grimsoul uses.
package dev.emi.emi.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface EmiEntrypoint {}
