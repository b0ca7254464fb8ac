// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;
public interface LootContextParamSets {
  /**
   * An empty set that checks nothing; Minecraft's set lists required entity parameters.
   */
  LootContextParamSet ENTITY = new LootContextParamSet();
}
