/*
 * Runs the mod end to end from a plain main method. It loads the mod for the client dist, links a
 * server level and a client level, and adds one server player. Every block then goes in through
 * use, which takes the same right-click path a player's click takes, so the blocks' own handlers
 * run. After a 3x3x3 forge is formed around the core, one tick lets the player receive a message.
 * The server then ticks until the forge's output slot fills or a cap is reached, and the result is
 * printed.
 */
package example;

import com.zaltevio.grimsoul.GrimSoul;
import com.zaltevio.grimsoul.Registration;
import com.zaltevio.grimsoul.blockentity.SoulForgeBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Plays the host's part: loads the mod into the stand-in game, builds a small world with a player,
 * forms a Soul Forge powered by a reaper generator, soulbinds a diamond sword and prints what came back.
 */
public final class GrimSoulExample {
  private GrimSoulExample() {}

  public static void main(String[] args) {
    ModLoader.load(GrimSoul.class, Dist.CLIENT);
    MinecraftServer server = new MinecraftServer();
    ServerLevel level = server.overworld();
    Minecraft mc = Minecraft.getInstance();
    mc.singleplayerServer = server;
    mc.level = new ClientLevel();
    mc.player = new LocalPlayer(mc.level);
    level.client = mc.level;
    ServerPlayer player = new ServerPlayer(server, level);
    // The player stands at the centre of column x 0 and four and a half blocks along negative z,
    // outside the cube, which spans z -1 to 1.
    player.moveTo(0.5, 1, -4.5);
    level.addFreshEntity(player);

    BlockPos core = new BlockPos(0, 1, 0);
    // The generator goes at (0,0,0), directly under the core at (0,1,0). Clicking air places the
    // block at the clicked position itself.
    use(player, new ItemStack(Registration.REAPER_GENERATOR_ITEM.get()), core.below());
    use(player, new ItemStack(Registration.SOUL_FORGE_ITEM.get()), core);
    // The loops cover y 1 to 3 and x, z from -1 to 1, skipping the centre column, so they place 3
    // * 8 = 24 casings. The core sits at the bottom centre, with (0,2,0) and (0,3,0) left as air.
    for (int dy = 0; dy <= 2; dy++) {
      for (int dx = -1; dx <= 1; dx++) {
        for (int dz = -1; dz <= 1; dz++) {
          if (dx != 0 || dz != 0) {
            use(player, new ItemStack(Registration.SOUL_FORGE_CASING_ITEM.get()), core.offset(dx, dy, dz));
          }
        }
      }
    }
    // get(size - 1) reads the newest message, so at least one must have reached the player by this
    // first tick; an empty list would throw.
    server.tick();
    System.out.println("Forge says: " + player.messages.get(player.messages.size() - 1).getString());

    // A coal stack has no settings card to handle it, so the click falls through to
    // ReaperGeneratorBlock.useWithoutItem. That method inserts the coal only if the generator
    // accepts it as fuel.
    use(player, new ItemStack(Items.COAL, 4), core.below());
    SoulForgeBlockEntity forge = (SoulForgeBlockEntity) level.getBlockEntity(core);
    // The items go straight into the forge's item handler, bypassing its menu; simulate is false,
    // so the inserts are real.
    forge.getItems().insertItem(SoulForgeBlockEntity.SLOT_WORK, new ItemStack(Items.DIAMOND_SWORD), false);
    forge.getItems().insertItem(SoulForgeBlockEntity.SLOT_STEEL, new ItemStack(Registration.SOUL_STEEL.get()), false);
    int ticks = 0;
    // The 5,000-tick cap keeps the loop finite. If the forge never produces anything, ticks ends
    // at 5000 and the result is an empty stack.
    while (forge.getItems().getStackInSlot(SoulForgeBlockEntity.SLOT_OUTPUT).isEmpty() && ticks < 5_000) {
      server.tick();
      ticks++;
    }
    ItemStack result = forge.getItems().getStackInSlot(SoulForgeBlockEntity.SLOT_OUTPUT);
    // The soulbound mark is a Unit component, so only its presence is checked.
    System.out.println("After " + ticks + " ticks the forge made: " + result.getHoverName().getString()
        + (result.has(Registration.SOULBOUND.get()) ? " (soulbound)" : ""));
  }

  // A right click with the stack on the top face of pos, as the player would; into air it places a block.
  private static void use(ServerPlayer player, ItemStack stack, BlockPos pos) {
    // The hand is set before the click because the blocks' useWithoutItem handlers read
    // getMainHandItem rather than the stack passed in.
    player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    player.gameMode.useItemOn(player, player.level(), stack, InteractionHand.MAIN_HAND,
        new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
  }
}
