/*
 * Builds the entity_model_set packet, which links an entity UUID to a model id and can also carry
 * a list of animation controllers. write() turns each AnimationController into a JSON object with
 * DefaultType, AnimationName, LoopType, TransitionLength and Speed, and adds them as the
 * AnimationControllers array in list order.
 */
package com.io.yutian.pixelliveengine.network.packet.entity;

import com.io.yutian.pixelliveengine.entity.model.AnimationController;
import com.io.yutian.pixelliveengine.network.packet.ModPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientEntityModelSetPacket implements ModPacket {
    private UUID uuid;
    private String modelId;
    private List<AnimationController> animationControllers = new ArrayList<>();

    public ClientEntityModelSetPacket(UUID uuid, String modelId) {
        // Passes a new empty list, so this form never writes an AnimationControllers key.
        this(uuid, modelId, new ArrayList<>());
    }

    public ClientEntityModelSetPacket(UUID uuid, String modelId, List<AnimationController> animationControllers) {
        this.uuid = uuid;
        this.modelId = modelId;
        // The list is kept by reference and the field initializer is overwritten, so changes made
        // to the caller's list before sending are included in the message.
        this.animationControllers = animationControllers;
    }

    @Override
    public String id() {
        return "entity_model_set";
    }

    @Override
    public void write(JSONObject jsonObject) {
        jsonObject.put("EntityUUID", uuid.toString());
        jsonObject.put("ModelId", modelId);

        // An empty list leaves the AnimationControllers key out entirely instead of sending an
        // empty array.
        if(animationControllers.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (AnimationController animationController : animationControllers) {
                JSONObject controllerJson = new JSONObject();
                // Each controller needs a non-null default animation and loop type, since their
                // getters' results are dereferenced; a null animation name only drops
                // AnimationName from that entry.
                controllerJson.put("DefaultType", animationController.getDefaultAnimation().getId());
                controllerJson.put("AnimationName", animationController.getAnimationName());
                controllerJson.put("LoopType", animationController.getLoopType().name());
                controllerJson.put("TransitionLength", animationController.getTransitionLength());
                controllerJson.put("Speed", animationController.getSpeed());
                jsonArray.put(controllerJson);
            }
            jsonObject.put("AnimationControllers", jsonArray);
        }
    }
}
