// Stand-in for Jade.
package snownee.jade.api;
public interface IJadeProvider { net.minecraft.resources.ResourceLocation getUid(); }
