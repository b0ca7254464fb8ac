// Stand-in for Minecraft.
package net.minecraft.server.level;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class ServerPlayerGameMode {
  public InteractionResult useItemOn(ServerPlayer p, Level l, ItemStack s, InteractionHand h, BlockHitResult hit) {
    var st = l.getBlockState(hit.getBlockPos());
    // The block step is skipped while sneaking only if this stack is non-empty; Minecraft checks
    // both hands.
    if (!p.isShiftKeyDown() || s.isEmpty()) {
      var r = st.useItemOn(s, l, p, h, hit);
      if (r.consumesAction()) return r.result();
      if (r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && h == InteractionHand.MAIN_HAND) { var u = st.useWithoutItem(l, p, hit); if (u.consumesAction()) return u; }
    }
    return s.isEmpty() ? InteractionResult.PASS : s.getItem().useOn(new UseOnContext(p, h, hit));
  }
}
