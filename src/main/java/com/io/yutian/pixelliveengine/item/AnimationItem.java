/*
 * Makes item stacks of a chosen material that carry a model id in their persistent data, so the id
 * travels with the item.
 */
package com.io.yutian.pixelliveengine.item;

import com.io.yutian.pixelliveengine.PixelLiveEngine;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class AnimationItem {
    private String modelId;

    public AnimationItem(String modelId) {
        this.modelId = modelId;
    }

    /**
     * The model id is stored in the item's persistent data under pixelliveengine:model_id.
     */
    public ItemStack generateItem(Material material) {
        ItemStack itemStack = new ItemStack(material);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.getPersistentDataContainer().set(new NamespacedKey(PixelLiveEngine.inst(), "model_id"), PersistentDataType.STRING, modelId);
        // Bukkit's getItemMeta returns a copy, so the new persistent value reaches the stack only
        // after the meta is set back here.
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    public String getModelId() {
        return modelId;
    }
}
