/*
 * Runs /pixelliveengine sub-commands as alex through command(), then checks the chat lines alex's
 * client shows and the packets each client got. The commands share state: spawn changes which UUID
 * a later remove targets. The last test drives the scheduler tick by tick to follow a timed effect
 * from its start to its restore step.
 */
package com.io.yutian.pixelliveengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.kyori.adventure.text.Component;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class CommandTest extends StandInTest {
    private String alexId() {
        return "'" + alex.getUniqueId() + "'";
    }

    private List<String> chat() {
        return alex.getClient().getChat();
    }

    @Test
    void usageOnlyForAPlayerWithoutSubCommand() {
        // Without a sub-command only the usage line is sent. The later unknown sub-command nothing
        // adds no chat line, which the size check of 1 shows.
        command("");
        assertEquals(List.of("§cUsage: /pixelliveengine <command>"), chat());
        List<String> console = new ArrayList<>();
        // The console sender is a lambda that collects messages. Its set command produces neither
        // a message nor a packet, so sub-commands do nothing for a non-player sender.
        server.dispatchCommand(console::add, "/pixelliveengine set");
        command("nothing");
        assertEquals(List.of(), console);
        assertEquals(1, chat().size());
        assertNothingSent();
    }

    @Test
    void setThenRemoveThePlayerModel() {
        command("set");
        assertSent("{PacketId:player_model_set,EntityUUID:" + alexId() + ",ModelId:player}", alex, bea);
        command("remove");
        assertSent("{PacketId:player_model_remove,EntityUUID:" + alexId() + "}", alex, bea);
        assertEquals(List.of("§a已生成", "§a删除成功"), chat());
    }

    @Test
    void spawnLeavesAnArmorStandWhoseModelRemoveTakes() {
        command("spawn");
        List<Entity> entities = server.getWorld().getEntities();
        assertEquals(1, entities.size());
        ArmorStand stand = (ArmorStand) entities.get(0);
        // Locations are compared by their text, since the Location class defines no equals.
        assertEquals(alex.getLocation().toString(), stand.getLocation().toString());
        assertEquals(Component.empty(), stand.customName());
        String standId = "'" + stand.getUniqueId() + "'";
        assertSent("{PacketId:entity_model_set,EntityUUID:" + standId + ",ModelId:player}", alex, bea);
        command("remove");
        // After spawn, remove names the stand rather than alex, and it still sends the
        // player_model_remove id.
        assertSent("{PacketId:player_model_remove,EntityUUID:" + standId + "}", alex, bea);
        assertEquals(List.of("生成成功", "§a删除成功"), chat());
    }

    @Test
    void playSendsFangpiAnimation() {
        command("play");
        assertSent("{PacketId:player_model_animation_play,EntityUUID:" + alexId() + ",AnimationName:fangpi,PlaySpeed:1}", alex, bea);
        assertEquals(List.of("§a播放成功"), chat());
    }

    @Test
    void loginOpensTheLoginScreen() {
        command("login");
        assertSent("{PacketId:screen_open,ScreenType:LOGIN,ScreenData:{}}", alex, bea);
    }

    @Test
    void hudSetAndClear() {
        command("h1");
        // h1 sends two fixed lines and h2 clears them; each also echoes its own name to chat.
        assertSent("{PacketId:hud_set,Lines:[h1,h2]}", alex, bea);
        command("h2");
        assertSent("{PacketId:hud_clear}", alex, bea);
        assertEquals(List.of("h1", "h2"), chat());
    }

    @Test
    void reLoadsTheResourcePack() {
        command("re");
        assertSent("{PacketId:resource_pack_load,FileName:Pixel,Password:'<resource-pack-password>'}", alex, bea);
    }

    @Test
    void extraModelAddRemoveAndPlay() {
        command("set1");
        assertSent("{PacketId:entity_extra_model_add,EntityUUID:" + alexId() + ",ModelId:sszy,Id:sszy}", alex, bea);
        command("set2");
        assertSent("{PacketId:entity_extra_model_remove,EntityUUID:" + alexId() + ",Id:sszy}", alex, bea);
        command("play1");
        assertSent("{PacketId:entity_extra_model_animation_play,EntityUUID:" + alexId() + ",AnimationName:misc.idle,Id:sszy,PlaySpeed:1}", alex, bea);
    }

    @Test
    void disLocksTheBackKeyOfTheSenderOnly() {
        command("dis");
        // Only the sender's client gets the lock; bea gets nothing.
        assertSent("{PacketId:disable_key_mapping_add,Key:key.back}", alex);
        assertNothingSent();
    }

    @Test
    void effectLocksAndAnimatesThenDashesHopsAndRestoresAfter15Ticks() {
        command("effect");
        assertEquals(List.of("§a播放成功"), chat());
        List<String> locks = Collections.nCopies(7, "disable_key_mapping_add");
        List<String> expected = new ArrayList<>(List.of("player_change_camera_type", "player_model_set", "player_model_animation_play"));
        expected.addAll(locks);
        assertEquals(expected, ids(alex));
        assertEquals(List.of("player_model_set", "player_model_animation_play"), ids(bea));
        List<JSONObject> sent = packets(alex);
        // CameraType is 2 here and 1 at the restore step. Unlike the play command, the animation
        // name carries a player: prefix.
        assertEquals(2, sent.get(0).getInt("CameraType"));
        assertEquals("player", sent.get(1).getString("ModelId"));
        assertEquals("player:fangpi", sent.get(2).getString("AnimationName"));
        assertEquals(List.of("key.attack", "key.use", "key.jump", "key.back", "key.forward", "key.right", "key.left"),
                sent.subList(3, 10).stream().map(packet -> packet.getString("Key")).toList());
        // The packets sent at once are cleared, so later checks count only what the scheduled task
        // sends.
        packets(alex).clear();
        packets(bea).clear();

        // Nothing moves for 9 ticks. Tick 10 gives a push of 0.1 up and 0.6 along z, tick 11 gives
        // a hop of 0.8 up, ticks 12 to 15 do nothing, and tick 16 restores.
        server.tick(9);
        assertVelocity(0, 0, 0);
        server.tick(1);
        assertVelocity(0, 0.1, 0.6);
        server.tick(1);
        assertVelocity(0, 0.8, 0);
        server.tick(4);
        assertNothingSent();
        server.tick(1);
        // The restore step sends alex three packets in this order and sends bea only the model
        // removal.
        assertEquals(List.of("player_change_camera_type", "player_model_remove", "disable_key_mapping_clear"), ids(alex));
        assertEquals(1, packets(alex).get(0).getInt("CameraType"));
        // Alex's three packets are dropped so that assertNothingSent after the next ticks sees
        // empty lists.
        packets(alex).subList(0, 3).clear();
        assertSent("{PacketId:player_model_remove,EntityUUID:" + alexId() + "}", bea);
        server.tick(20);
        assertNothingSent();
        // An empty task list means the timer task ended after restoring, so later ticks no longer
        // run it.
        assertTrue(server.getTasks().isEmpty());
    }

    private void assertVelocity(double x, double y, double z) {
        Vector velocity = alex.getVelocity();
        // A tolerance of 1e-9 allows for floating-point error in the computed velocity.
        assertEquals(x, velocity.getX(), 1e-9);
        assertEquals(y, velocity.getY(), 1e-9);
        assertEquals(z, velocity.getZ(), 1e-9);
    }
}
