// Stand-in for Minecraft.
package net.minecraft.world;
public enum InteractionResult {
  SUCCESS, CONSUME, PASS, FAIL;
  public static InteractionResult sidedSuccess(boolean c) { return c ? SUCCESS : CONSUME; }
  public boolean consumesAction() { return ordinal() < 2; }
}
