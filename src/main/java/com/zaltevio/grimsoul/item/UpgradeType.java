package com.zaltevio.grimsoul.item;

/** The kinds of upgrade card; each has one card item. */
public enum UpgradeType {
  BOSS_CORE,
  PLAYER_KILL,
  LOOTING
}
