// Stand-in for Minecraft 1.21.1: only the members grimsoul uses.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private int containerCounter;
    @Nullable private PlayerAdvancements advancements;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.server = server;
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }

    public PlayerAdvancements getAdvancements() {
        if (advancements == null) advancements = new PlayerAdvancements(server.getAdvancements());
        return advancements;
    }

    @Override
    public OptionalInt openMenu(@Nullable MenuProvider provider) { return provider == null ? OptionalInt.empty() : open(provider, null); }

    @Override
    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) { return open(provider, extraData); }

    private OptionalInt open(MenuProvider provider, @Nullable Consumer<RegistryFriendlyByteBuf> extraData) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        Player client = Minecraft.getInstance().player;
        if (client != null) {
            RegistryFriendlyByteBuf buf = null;
            if (extraData != null) {
                buf = new RegistryFriendlyByteBuf(level().registryAccess());
                extraData.accept(buf);
            }
            openClient(menu.getType(), client, buf, provider.getDisplayName());
        }
        menu.broadcastChanges();
        return OptionalInt.of(containerCounter);
    }

    private <T extends AbstractContainerMenu> void openClient(MenuType<T> type, Player client, @Nullable RegistryFriendlyByteBuf buf, Component title) {
        T copy = type.create(containerCounter, client.getInventory(), buf);
        containerMenu.remote = copy;
        client.containerMenu = copy;
        MenuScreens.create(type, Minecraft.getInstance(), containerCounter, title);
    }
}
