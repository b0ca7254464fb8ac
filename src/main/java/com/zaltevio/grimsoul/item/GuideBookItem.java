/*
 * Only the client side opens the guide; the server just reports the use.
 */
package com.zaltevio.grimsoul.item;

import com.zaltevio.grimsoul.client.ClientSetup;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The Grim Soul Codex; using it opens the guide screen on the client. */
public class GuideBookItem extends Item {
  public GuideBookItem(Properties properties) {
    super(properties);
  }

  @Override
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    if (level.isClientSide) {
      ClientSetup.openGuide();
    }
    // Success on the client and consume on the server; the held stack is returned unchanged.
    return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide);
  }
}
