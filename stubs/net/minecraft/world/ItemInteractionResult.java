// Stand-in for Minecraft.
package net.minecraft.world;
public enum ItemInteractionResult {
  SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION, FAIL;
  public static ItemInteractionResult sidedSuccess(boolean c) { return c ? SUCCESS : CONSUME; }
  public boolean consumesAction() { return ordinal() < 2; }
  public InteractionResult result() { return InteractionResult.values()[ordinal()]; }
}
