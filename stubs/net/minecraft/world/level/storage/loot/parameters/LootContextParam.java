// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.storage.loot.parameters;
public class LootContextParam<T> {}
