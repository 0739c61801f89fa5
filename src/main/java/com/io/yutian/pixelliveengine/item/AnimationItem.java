package com.io.yutian.pixelliveengine.item;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Holds only a model id; generateItem takes the material on each call.
 */
public class AnimationItem {
    private String modelId;

    public AnimationItem(String modelId) {
        this.modelId = modelId;
    }

    public ItemStack generateItem(Material material) {
        return null;
    }

    public String getModelId() {
        return modelId;
    }
}
