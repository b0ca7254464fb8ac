// Stand-in for Apotheosis: only the members grimsoul uses.
package dev.shadowsoffire.apotheosis.loot;

public enum LootRarity {
    COMMON("Common"), UNCOMMON("Uncommon"), RARE("Rare"), EPIC("Epic"), MYTHIC("Mythic");

    final String label;

    LootRarity(String label) { this.label = label; }
}
