package com.zaltevio.grimsoul;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** A fresh stand-in world with the mod loaded, a linked client and one player, as the host builds it. */
public final class TestWorld {
  public final MinecraftServer server = new MinecraftServer();
  public final ServerLevel level = server.overworld();
  public final Minecraft mc = Minecraft.getInstance();
  public final ServerPlayer player;

  public TestWorld(String... extraMods) {
    ModLoader.load(GrimSoul.class, Dist.CLIENT, extraMods);
    mc.singleplayerServer = server;
    mc.level = new ClientLevel();
    mc.player = new LocalPlayer(mc.level);
    mc.setScreen(null);
    level.client = mc.level;
    player = new ServerPlayer(server, level);
    player.moveTo(0.5, 1, -4.5);
    level.addFreshEntity(player);
  }

  /** Right-clicks the top face of pos with the stack in the main hand; an air pos takes a placed block. */
  public InteractionResult use(ItemStack stack, BlockPos pos) {
    player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    return player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND,
        new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
  }

  public void place(ItemLike item, BlockPos pos) {
    use(new ItemStack(item), pos);
  }

  /** Places the forge core at core and the 24 casings of its cube, leaving the column above open. */
  public void buildForge(BlockPos core) {
    place(Registration.SOUL_FORGE_ITEM.get(), core);
    for (int dy = 0; dy <= 2; dy++) {
      for (int dx = -1; dx <= 1; dx++) {
        for (int dz = -1; dz <= 1; dz++) {
          if (dx != 0 || dz != 0) {
            place(Registration.SOUL_FORGE_CASING_ITEM.get(), core.offset(dx, dy, dz));
          }
        }
      }
    }
  }

  public static String text(String key, Object... args) {
    return Component.translatable(key, args).getString();
  }

  public String lastMessage() {
    return player.messages.get(player.messages.size() - 1).getString();
  }

  public void tick(int ticks) {
    for (int i = 0; i < ticks; i++) {
      server.tick();
    }
  }
}
