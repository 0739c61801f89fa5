package com.io.yutian.pixelliveengine.listener;

import org.bukkit.event.Listener;

/**
 * Registered by ModNetwork.register; it handles no event yet.
 */
public class PlayerListener implements Listener {
}
