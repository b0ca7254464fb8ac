// Stand-in for Apotheosis.
package dev.shadowsoffire.apotheosis.loot;
public enum LootRarity { COMMON, UNCOMMON, RARE, EPIC, MYTHIC }
