/*
 * Bukkit player event carrying four raw key-input integers for one player, fixed at construction
 * and exposed only through getters. The shared static HandlerList is returned by both getHandlers
 * and getHandlerList, which Bukkit needs in order to register listeners for this event type.
 */
package com.io.yutian.pixelliveengine.api.event;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;
import org.jetbrains.annotations.NotNull;

public class KeyInputEvent extends PlayerEvent {
    private static final HandlerList handlers = new HandlerList();

    private int key;
    private int action;
    private int modifiers;
    private int scanCode;

    /**
     * Values are stored exactly as passed, with no range checks.
     */
    public KeyInputEvent(@NotNull Player who, int key, int action, int modifiers, int scanCode) {
        super(who);
        this.key = key;
        this.action = action;
        this.modifiers = modifiers;
        this.scanCode = scanCode;
    }

    public int getKey() {
        return key;
    }

    public int getAction() {
        return action;
    }

    public int getModifiers() {
        return modifiers;
    }

    public int getScanCode() {
        return scanCode;
    }

    @NotNull
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
