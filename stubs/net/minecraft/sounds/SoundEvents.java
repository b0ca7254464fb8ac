// Stand-in for Minecraft.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public class SoundEvents {
  public static final SoundEvent BEACON_ACTIVATE = of("block.beacon.activate"), BEACON_DEACTIVATE = of("block.beacon.deactivate"), BOOK_PAGE_TURN = of("item.book.page_turn");
  static SoundEvent of(String id) { return new SoundEvent(ResourceLocation.withDefaultNamespace(id)); }
}
