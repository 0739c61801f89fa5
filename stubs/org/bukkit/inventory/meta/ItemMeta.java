// Stand-in for the Bukkit/Paper API (no Paper server can be had here): only what this plug-in and the stand-in server call.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    private final PersistentDataContainer persistentDataContainer = new PersistentDataContainer();

    public PersistentDataContainer getPersistentDataContainer() {
        return persistentDataContainer;
    }
}
