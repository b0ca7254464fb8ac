// Stand-in for NeoForge 21.1: only the members grimsoul uses.
package net.neoforged.neoforge.common.util;

import java.util.OptionalInt;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class FakePlayer extends ServerPlayer {
    public FakePlayer(ServerLevel level) { super(level.getServer(), level); }

    @Override
    public void displayClientMessage(Component message, boolean actionBar) {}

    @Override
    public OptionalInt openMenu(@Nullable MenuProvider provider) { return OptionalInt.empty(); }

    @Override
    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) { return OptionalInt.empty(); }
}
