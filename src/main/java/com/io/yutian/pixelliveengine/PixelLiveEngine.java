/*
 * Bukkit plugin entry point: on enable it stores itself as the static instance, registers the mod
 * network and builds one EngineManage, and on disable it unregisters the network. Its command
 * handler is a player-only test console in which the first argument picks one action. Most actions
 * broadcast a client packet through ModNetwork or PixelLiveEngineAPI and echo a short chat reply.
 * The set and spawn actions write the shared uuid field that remove later reads, so remove only
 * targets whichever of those two ran last.
 */
package com.io.yutian.pixelliveengine;

import com.io.yutian.pixelliveengine.api.PixelLiveEngineAPI;
import com.io.yutian.pixelliveengine.api.data.KeyMapping;
import com.io.yutian.pixelliveengine.entity.model.AnimationController;
import com.io.yutian.pixelliveengine.network.ModNetwork;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityModelSetPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientPlayerModelRemovePacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientPlayerModelSetPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientScreenOpenPacket;
import com.velvinix.enginemodel.EngineManage;
import com.velvinix.enginemodel.effects.fangpi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.kyori.adventure.text.Component;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public final class PixelLiveEngine extends JavaPlugin {
    /**
     * Assigned in onEnable, so inst() returns null before the plugin is enabled.
     */
    private static PixelLiveEngine instance;
    private static EngineManage engineManage;

    @Override
    public void onEnable() {
        instance = this;
        ModNetwork.register();
        // A new instance is created on each enable, and getEngineManage exposes it statically.
        engineManage=new EngineManage();
    }

    @Override
    public void onDisable() {
        ModNetwork.unregister();
    }

    /**
     * This is one field shared by every sender. The last "set" or "spawn" overwrites it, and
     * "remove" uses whatever is stored, and sends nothing while neither has run since enable.
     */
    private UUID uuid;

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // Non-player senders are ignored but still get true, so Bukkit prints no usage message for
        // them.
        if (!(sender instanceof Player)) return true;
        if (args.length == 0) {
            sender.sendMessage("§cUsage: /pixelliveengine <command>");
            return true;
        }
        // Only args[0] is read, and it is matched case-insensitively; an unknown word falls
        // through every branch and does nothing.
        String arg = args[0];
        Player player = (Player) sender;
        if (arg.equalsIgnoreCase("set")) {
            // The model is keyed by the sender's own UUID and broadcast with an empty animation
            // controller list.
            uuid = player.getUniqueId();
            List<AnimationController> animationControllerList = new ArrayList<>();
            ModNetwork.sendPacketToAll(new ClientPlayerModelSetPacket(uuid, "player", animationControllerList));
            player.sendMessage("§a已生成");
        } else if (arg.equalsIgnoreCase("effect")) {
            fangpi.apply(player);
            player.sendMessage("§a播放成功");
        } else if (arg.equalsIgnoreCase("play")) {
            PixelLiveEngineAPI.playPlayerAnimation(player.getUniqueId(), "fangpi");
            player.sendMessage("§a播放成功");
        } else if (arg.equalsIgnoreCase("remove")) {
            // The success reply is sent whether or not a packet went out.
            if (uuid != null) ModNetwork.sendPacketToAll(new ClientPlayerModelRemovePacket(uuid));
            player.sendMessage("§a删除成功");
        } else if (arg.equalsIgnoreCase("spawn")) {
            Location location = player.getLocation();
            // A fresh armor stand at the sender's position carries the model, and its UUID, not
            // the player's, is stored for remove.
            ArmorStand armorStand = player.getWorld().spawn(location, ArmorStand.class);
            armorStand.customName(Component.empty());
            uuid = armorStand.getUniqueId();
            List<AnimationController> animationControllerList = new ArrayList<>();
            ModNetwork.sendPacketToAll(new ClientEntityModelSetPacket(armorStand.getUniqueId(), "player", animationControllerList));
            player.sendMessage("生成成功");
        } else if (arg.equalsIgnoreCase("login")) {
            // Asks every client to open the screen identified by LOGIN.
            ModNetwork.sendPacketToAll(new ClientScreenOpenPacket("LOGIN"));
        } else if (arg.equalsIgnoreCase("h1")) {
            // Sends the fixed two-line HUD text to all clients; h2 clears it again.
            PixelLiveEngineAPI.setHudText(Arrays.asList("h1", "h2"));
            player.sendMessage("h1");
        } else if (arg.equalsIgnoreCase("h2")) {
            PixelLiveEngineAPI.clearHudText();
            player.sendMessage("h2");
        } else if (arg.equalsIgnoreCase("re")) {
            PixelLiveEngineAPI.loadResourcePack("Pixel", "<resource-pack-password>");
        } else if (arg.equalsIgnoreCase("set1")) {
            // Attaches extra model sszy under extra id sszy to the sender. set2 removes it by that
            // id, and play1 plays misc.idle on it, logging to standard output instead of chat.
            PixelLiveEngineAPI.addEntityExtraModel(player.getUniqueId(), "sszy", "sszy");
            player.sendMessage("sszy");
        } else if (arg.equalsIgnoreCase("set2")) {
            PixelLiveEngineAPI.removeEntityExtraModel(player.getUniqueId(), "sszy");
            player.sendMessage("sszy remove");
        } else if (arg.equalsIgnoreCase("play1")) {
            PixelLiveEngineAPI.playExtraAnimation(player.getUniqueId(), "sszy", "misc.idle");
            System.out.println("misc.idle");
        } else if (arg.equalsIgnoreCase("dis")) {
            // Only this sender's client receives the disable, unlike the broadcast actions above.
            PixelLiveEngineAPI.addDisableKeyMapping(player,KeyMapping.DOWN);
        }
        return true;
    }

    public static PixelLiveEngine inst() {
        return instance;
    }

    public static EngineManage getEngineManage() {
        return engineManage;
    }
}
