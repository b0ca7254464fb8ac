// Stand-in for Jade: only the members grimsoul uses.
package snownee.jade.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface WailaPlugin {}
