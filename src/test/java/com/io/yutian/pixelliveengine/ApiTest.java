/*
 * Calls PixelLiveEngineAPI methods or sends packets through ModNetwork, then uses assertSent to
 * check which online clients got each packet and what fields it carried. Calls that take no player
 * reach both alex and bea. Calls given a player reach only that player, which a following
 * assertNothingSent confirms. The last test round-trips text through AESUtil with the key the
 * client uses.
 */
package com.io.yutian.pixelliveengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.io.yutian.pixelliveengine.api.PixelLiveEngineAPI;
import com.io.yutian.pixelliveengine.api.data.CameraType;
import com.io.yutian.pixelliveengine.api.data.KeyMapping;
import com.io.yutian.pixelliveengine.entity.model.AnimationController;
import com.io.yutian.pixelliveengine.entity.model.AnimationLoopType;
import com.io.yutian.pixelliveengine.entity.model.DefaultAnimation;
import com.io.yutian.pixelliveengine.network.ModNetwork;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityExtraModelAnimationResumePacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityExtraModelAnimationStopPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityModelAnimationPlayPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityModelAnimationResumePacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityModelAnimationStopPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityModelClearPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientEntityModelSetPacket;
import com.io.yutian.pixelliveengine.network.packet.entity.ClientPlayerModelSetPacket;
import com.io.yutian.pixelliveengine.util.AESUtil;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import standin.Client;

class ApiTest extends StandInTest {
    private final UUID entity = UUID.randomUUID();
    /**
     * The UUID is quoted so that the lenient JSON parser behind assertSent keeps it a string and
     * does not try to read it as a number.
     */
    private final String entityId = "'" + entity + "'";

    @Test
    void modelsOfPlayersAndEntitiesGoToAll() {
        PixelLiveEngineAPI.setEntityModel(entity, "knight");
        // Each assertSent removes the packet it checks, so the next call starts from empty lists.
        assertSent("{PacketId:player_model_set,EntityUUID:" + entityId + ",ModelId:knight}", alex, bea);
        PixelLiveEngineAPI.playPlayerAnimation(entity, "wave");
        // No speed is given, so the packet carries PlaySpeed 1.
        assertSent("{PacketId:player_model_animation_play,EntityUUID:" + entityId + ",AnimationName:wave,PlaySpeed:1}", alex, bea);
        PixelLiveEngineAPI.removeEntityModel(entity);
        assertSent("{PacketId:entity_model_remove,EntityUUID:" + entityId + "}", alex, bea);
        PixelLiveEngineAPI.removePlayerModel(entity);
        assertSent("{PacketId:player_model_remove,EntityUUID:" + entityId + "}", alex, bea);
    }

    @Test
    void extraModelsGoToAll() {
        PixelLiveEngineAPI.addEntityExtraModel(entity, "wings", "back");
        assertSent("{PacketId:entity_extra_model_add,EntityUUID:" + entityId + ",ModelId:wings,Id:back}", alex, bea);
        PixelLiveEngineAPI.playExtraAnimation(entity, "back", "flap");
        assertSent("{PacketId:entity_extra_model_animation_play,EntityUUID:" + entityId + ",Id:back,AnimationName:flap,PlaySpeed:1}", alex, bea);
        PixelLiveEngineAPI.removeEntityExtraModel(entity, "back");
        assertSent("{PacketId:entity_extra_model_remove,EntityUUID:" + entityId + ",Id:back}", alex, bea);
        PixelLiveEngineAPI.clearEntityExtraModels(entity);
        assertSent("{PacketId:entity_extra_model_clear,EntityUUID:" + entityId + "}", alex, bea);
    }

    @Test
    void hudLinesKeepTheirOrderAndClear() {
        // The lines arrive in the order given, with c before a, so the API does not sort them.
        PixelLiveEngineAPI.setHudText(List.of("c", "a", "b"));
        assertSent("{PacketId:hud_set,Lines:[c,a,b]}", alex, bea);
        PixelLiveEngineAPI.clearHudText();
        assertSent("{PacketId:hud_clear}", alex, bea);
    }

    @Test
    void resourcePackGoesToAll() {
        PixelLiveEngineAPI.loadResourcePack("Pack", "secret");
        // The password goes out as given, in the same packet as the file name.
        assertSent("{PacketId:resource_pack_load,FileName:Pack,Password:secret}", alex, bea);
    }

    @Test
    void keyLocksGoToTheGivenPlayerOnly() {
        PixelLiveEngineAPI.addDisableKeyMapping(bea, KeyMapping.JUMP);
        // Only bea is checked here; the final assertNothingSent proves alex received none of the
        // three packets.
        assertSent("{PacketId:disable_key_mapping_add,Key:key.jump}", bea);
        PixelLiveEngineAPI.removeDisableKeyMapping(bea, KeyMapping.LEFT);
        assertSent("{PacketId:disable_key_mapping_remove,Key:key.left}", bea);
        PixelLiveEngineAPI.clearDisableKeyMapping(bea);
        assertSent("{PacketId:disable_key_mapping_clear}", bea);
        assertNothingSent();
    }

    @Test
    void cameraTypeIdGoesToTheGivenPlayerOnly() {
        PixelLiveEngineAPI.setPlayerCameraType(bea, CameraType.FIRST_PERSON);
        // The camera type goes out as a number, 0 for FIRST_PERSON, and not as the constant name.
        assertSent("{PacketId:player_change_camera_type,CameraType:0}", bea);
        assertNothingSent();
    }

    @Test
    void packetsWithoutApiMethodThroughModNetwork() {
        // A speed of 2.5 passes through unchanged, unlike the API calls that fix it at 1.
        ModNetwork.sendPacket(bea, new ClientEntityModelAnimationPlayPacket(entity, "run", 2.5));
        assertSent("{PacketId:entity_model_animation_play,EntityUUID:" + entityId + ",AnimationName:run,PlaySpeed:2.5}", bea);
        ModNetwork.sendPacketToAll(new ClientEntityModelAnimationStopPacket(entity));
        assertSent("{PacketId:entity_model_animation_stop,EntityUUID:" + entityId + "}", alex, bea);
        ModNetwork.sendPacketToAll(new ClientEntityModelAnimationResumePacket(entity));
        assertSent("{PacketId:entity_model_animation_resume,EntityUUID:" + entityId + "}", alex, bea);
        ModNetwork.sendPacketToAll(new ClientEntityModelClearPacket());
        // The clear packet names no entity, so it carries only its id and Time.
        assertSent("{PacketId:entity_model_clear}", alex, bea);
        ModNetwork.sendPacketToAll(new ClientEntityExtraModelAnimationStopPacket(entity, "back"));
        assertSent("{PacketId:entity_extra_model_animation_stop,EntityUUID:" + entityId + ",Id:back}", alex, bea);
        ModNetwork.sendPacketToAll(new ClientEntityExtraModelAnimationResumePacket(entity, "back"));
        assertSent("{PacketId:entity_extra_model_animation_resume,EntityUUID:" + entityId + ",Id:back}", alex, bea);
    }

    @Test
    void modelSetCarriesOneObjectPerControllerAndNoKeyForNone() {
        // The first controller sets every builder option. The second keeps the builder defaults,
        // which the expected text shows as LoopType DEFAULT, TransitionLength 5 and Speed 1.
        List<AnimationController> controllers = List.of(
                AnimationController.builder(DefaultAnimation.WALK_IDLE).setAnimationName("walk.slow").setLoopType(AnimationLoopType.LOOP).setTransitionLength(3).setSpeed(0.5).build(),
                AnimationController.builder(DefaultAnimation.DEATH).build());
        ModNetwork.sendPacketToAll(new ClientEntityModelSetPacket(entity, "knight", controllers));
        // Each controller becomes one object, in list order. DefaultType is the constant's
        // lowercase name without underscores, so WALK_IDLE gives walkidle. A controller with no
        // animation name has no AnimationName key at all.
        assertSent("{PacketId:entity_model_set,EntityUUID:" + entityId + ",ModelId:knight,AnimationControllers:["
                + "{DefaultType:walkidle,AnimationName:walk.slow,LoopType:LOOP,TransitionLength:3,Speed:0.5},"
                + "{DefaultType:death,LoopType:DEFAULT,TransitionLength:5,Speed:1}]}", alex, bea);
        ModNetwork.sendPacketToAll(new ClientPlayerModelSetPacket(entity, "knight", List.of()));
        // With an empty controller list the packet has no AnimationControllers key, rather than an
        // empty array.
        assertSent("{PacketId:player_model_set,EntityUUID:" + entityId + ",ModelId:knight}", alex, bea);
    }

    @Test
    void aesRoundTripsAndGivesNullForWrongKeyOrText() {
        // Non-ASCII characters round-trip because both directions use UTF-8.
        String encrypted = AESUtil.encrypt("{\"Lines\":[\"你好\"]}", Client.KEY);
        assertEquals("{\"Lines\":[\"你好\"]}", AESUtil.decrypt(encrypted, Client.KEY));
        // The other key hashes to a different AES key, so the GCM tag check fails and decrypt
        // returns null instead of throwing.
        assertNull(AESUtil.decrypt(encrypted, "another key"));
        // Text with spaces is not valid Base64, so decoding throws inside decrypt and the result
        // is null.
        assertNull(AESUtil.decrypt("not encrypted", Client.KEY));
    }
}
