package com.zaltevio.grimsoul.item;

import net.minecraft.world.item.Item;

/** An upgrade card of one {@link UpgradeType}. */
public class UpgradeCardItem extends Item {
  private final UpgradeType type;

  public UpgradeCardItem(Properties properties, UpgradeType type) {
    super(properties);
    this.type = type;
  }

  public UpgradeType getType() {
    return type;
  }
}
