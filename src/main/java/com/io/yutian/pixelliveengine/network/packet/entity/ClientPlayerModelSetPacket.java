/*
 * Builds the packet that assigns a model id to an entity on the client, optionally with animation
 * controllers. The constructor keeps a reference to the given list rather than a copy, so later
 * changes to that list appear in the next write. write turns each controller into its own JSON
 * object and collects them into an array.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.entity.model.AnimationController;
import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientPlayerModelSetPacket implements ModPacket{

    private UUID uuid;
    private String modelId;

    private List<AnimationController> animationControllers;

    public ClientPlayerModelSetPacket(UUID uuid, String modelId) {
        // With a fresh empty list, write sends only EntityUUID and ModelId.
        this(uuid, modelId, new ArrayList<>());
    }

    public ClientPlayerModelSetPacket(UUID uuid, String modelId, List<AnimationController> animationControllers) {
        this.uuid = uuid;
        this.modelId = modelId;
        this.animationControllers = animationControllers;
    }

    @Override
    public String id() {
        return "player_model_set";
    }

    @Override
    public void write(JSONObject jsonObject) {
        jsonObject.put("EntityUUID", uuid.toString());
        jsonObject.put("ModelId", modelId);
        // With an empty list the AnimationControllers key is left out entirely rather than sent as
        // an empty array.
        if (animationControllers.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (AnimationController animationController : animationControllers) {
                JSONObject controllerJson = new JSONObject();
                controllerJson.put("DefaultType", animationController.getDefaultAnimation().getId());
                controllerJson.put("AnimationName", animationController.getAnimationName());
                // The loop type is sent as its enum constant name.
                controllerJson.put("LoopType", animationController.getLoopType().name());
                controllerJson.put("TransitionLength", animationController.getTransitionLength());
                controllerJson.put("Speed", animationController.getSpeed());
                jsonArray.put(controllerJson);
            }
            jsonObject.put("AnimationControllers", jsonArray);
        }
    }
}
