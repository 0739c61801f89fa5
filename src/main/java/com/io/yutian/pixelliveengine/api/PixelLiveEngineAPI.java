/*
 * A static facade that turns each model, HUD, resource-pack, key or camera request into one client
 * packet and hands it to ModNetwork, keeping no state of its own. The model, animation, HUD and
 * resource-pack methods broadcast with sendPacketToAll, while the key-mapping and camera methods
 * target a single Player through sendPacket. To remove or animate an extra model, callers must
 * reuse the entity UUID and extra id they passed to addEntityExtraModel.
 */
package com.io.yutian.pixelliveengine.api;

import com.io.yutian.pixelliveengine.api.data.CameraType;
import com.io.yutian.pixelliveengine.api.data.KeyMapping;
import com.io.yutian.pixelliveengine.entity.model.AnimationController;
import com.io.yutian.pixelliveengine.network.ModNetwork;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientDisableKeyMappingAddPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientDisableKeyMappingClearPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientDisableKeyMappingRemovePacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityExtraModelAddPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityExtraModelAnimationPlayPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityExtraModelClearPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityExtraModelRemovePacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityModelRemovePacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientHudClearPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientHudSetPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientPlayerChangeCameraTypePacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientPlayerModelAnimationPlayPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientPlayerModelRemovePacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientPlayerModelSetPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientResourcePackLoadPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Has only static methods and no fields, and every call builds a fresh packet.
 */
public class PixelLiveEngineAPI {

    /**
     * 设置玩家模型
     */
    public static void setEntityModel(UUID uuid, String modelId) {
        // Sends the player-model set packet, not an entity one, with an empty animation controller
        // list, the same shape the set command sends.
        List<AnimationController> animations = new ArrayList<>();
        ModNetwork.sendPacketToAll(new ClientPlayerModelSetPacket(uuid, modelId, animations));
    }

    /**
     * 播放玩家模型动画
     */
    public static void playPlayerAnimation(UUID uuid, String animationGroupId) {
        // animationGroupId is passed through unchecked; the play command passes fangpi.
        ModNetwork.sendPacketToAll(new ClientPlayerModelAnimationPlayPacket(uuid, animationGroupId));
    }

    /**
     * 删除实体模型
     */
    public static void removeEntityModel(UUID uuid) {
        // Uses the entity-model remove packet, while removePlayerModel below sends the player
        // variant for a UUID.
        ModNetwork.sendPacketToAll(new ClientEntityModelRemovePacket(uuid));
    }

    /**
     * 删除玩家模型
     */
    public static void removePlayerModel(UUID uuid) {
        ModNetwork.sendPacketToAll(new ClientPlayerModelRemovePacket(uuid));
    }

    /**
     * 添加额外模型
     *
     * @param entityUUID 要添加的实体UUID
     * @param modelId    模型ID
     * @param id         额外模型ID,标识同一个实体可以有多个额外模型,要删除时需要
     */
    public static void addEntityExtraModel(UUID entityUUID, String modelId, String id) {
        // entityUUID and id together name the extra model, so removeEntityExtraModel and
        // playExtraAnimation must be given the same pair.
        ModNetwork.sendPacketToAll(new ClientEntityExtraModelAddPacket(entityUUID, modelId, id));
    }

    /**
     * 删除额外模型
     */
    public static void removeEntityExtraModel(UUID entityUUID, String id) {
        ModNetwork.sendPacketToAll(new ClientEntityExtraModelRemovePacket(entityUUID, id));
    }

    /**
     * 清空额外模型
     */
    public static void clearEntityExtraModels(UUID entityUUID) {
        // Takes no id, so every extra model on that entity is targeted at once.
        ModNetwork.sendPacketToAll(new ClientEntityExtraModelClearPacket(entityUUID));
    }

    /**
     * 播放额外模型动画
     */
    public static void playExtraAnimation(UUID entityUUID, String extraModelId, String animationId) {
        ModNetwork.sendPacketToAll(new ClientEntityExtraModelAnimationPlayPacket(entityUUID, extraModelId, animationId));
    }

    /**
     * 设置Hud文本
     */
    public static void setHudText(List<String> texts) {
        // Sends the whole list in one packet; clearHudText removes it without naming any lines.
        ModNetwork.sendPacketToAll(new ClientHudSetPacket(texts));
    }

    /**
     * 清除Hud文本
     */
    public static void clearHudText() {
        ModNetwork.sendPacketToAll(new ClientHudClearPacket());
    }

    /**
     * 载入资源包
     */
    public static void loadResourcePack(String fileName, String password) {
        // The file name and the password go to every client in the same broadcast.
        ModNetwork.sendPacketToAll(new ClientResourcePackLoadPacket(fileName, password));
    }

    /**
     * 添加禁用按键
     */
    public static void addDisableKeyMapping(Player target, KeyMapping keyMapping) {
        // The packet carries keyMapping.getKey(), not the enum itself, so the client receives only
        // that key value.
        ModNetwork.sendPacket(target, new ClientDisableKeyMappingAddPacket(keyMapping.getKey()));
    }

    /**
     * 移除禁用按键
     */
    public static void removeDisableKeyMapping(Player target, KeyMapping keyMapping) {
        ModNetwork.sendPacket(target, new ClientDisableKeyMappingRemovePacket(keyMapping.getKey()));
    }

    /**
     * 清空禁用按键
     */
    public static void clearDisableKeyMapping(Player target) {
        // Clears the target's disabled keys in one packet without listing them.
        ModNetwork.sendPacket(target, new ClientDisableKeyMappingClearPacket());
    }

    /**
     * 设置玩家视角类型
     */
    public static void setPlayerCameraType(Player target, CameraType cameraType) {
        // Sends the numeric id from CameraType: 0 for first person, 1 for third-person back, 2 for
        // third-person front.
        ModNetwork.sendPacket(target, new ClientPlayerChangeCameraTypePacket(cameraType.getId()));
    }

}
