// Stand-in for the Bukkit/Paper API (no Paper server can be had here): only what this plug-in and the stand-in server call.
package org.bukkit;

public enum Material {
    PAPER,
    DIAMOND_SWORD
}
