/*
 * Checks that AnimationItem.generateItem builds a stack of the given material and stores the
 * item's model id as a string in its persistent data, under a key in the plug-in's namespace. Two
 * items with different materials and ids show that neither value carries over from one item to the
 * next.
 */
package com.io.yutian.pixelliveengine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.io.yutian.pixelliveengine.item.AnimationItem;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.Test;

class AnimationItemTest extends StandInTest {
    @Test
    void itemsCarryTheirMaterialAndModelId() {
        ItemStack sword = new AnimationItem("knight_sword").generateItem(Material.DIAMOND_SWORD);
        ItemStack paper = new AnimationItem("scroll").generateItem(Material.PAPER);
        NamespacedKey key = new NamespacedKey(plugin, "model_id");
        // NamespacedKey lowercases the plug-in name, so the key reads pixelliveengine:model_id.
        assertEquals("pixelliveengine:model_id", key.toString());
        assertEquals(Material.DIAMOND_SWORD, sword.getType());
        assertEquals("knight_sword", sword.getItemMeta().getPersistentDataContainer().get(key, PersistentDataType.STRING));
        assertEquals(Material.PAPER, paper.getType());
        assertEquals("scroll", paper.getItemMeta().getPersistentDataContainer().get(key, PersistentDataType.STRING));
    }
}
