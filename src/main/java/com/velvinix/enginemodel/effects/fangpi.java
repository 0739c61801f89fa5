/*
 * Runs a short scripted move on a player. apply switches to the front third-person view, sets the
 * "player" model, plays the player:fangpi animation and locks seven keys. A per-tick task then
 * pushes the player forward, then up. Finally it resets the camera, the model and the key locks,
 * and cancels itself.
 */
package com.velvinix.enginemodel.effects;

import com.io.yutian.pixelliveengine.PixelLiveEngine;
import com.io.yutian.pixelliveengine.api.PixelLiveEngineAPI;
import com.io.yutian.pixelliveengine.api.data.CameraType;
import com.io.yutian.pixelliveengine.api.data.KeyMapping;

import java.util.UUID;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class fangpi {

    public static void apply(Player player) {


        World world = player.getWorld();
        UUID uuid = player.getUniqueId();


        PixelLiveEngineAPI.setPlayerCameraType(player, CameraType.THIRD_PERSON_FRONT);
        PixelLiveEngineAPI.setEntityModel(uuid, "player");
        PixelLiveEngineAPI.playPlayerAnimation(uuid, "player:fangpi");

        KeyMapping[] keys = new KeyMapping[] {
                KeyMapping.ATTACK, KeyMapping.USE,
                KeyMapping.JUMP, KeyMapping.DOWN, KeyMapping.UP,
                KeyMapping.RIGHT, KeyMapping.LEFT
        };
        for (KeyMapping keyMapping : keys) {
            PixelLiveEngineAPI.addDisableKeyMapping(player, keyMapping);
        }

        BukkitRunnable task = new BukkitRunnable() {
            // Counts runs. Because the delay is 0 and the period is 1 tick, i is 0 on the first
            // run, so the reset happens on the 16th run.
            private int i = 0;
            @Override
            public void run() {
                // 15 ticks后恢复视角、模型和按键
                if (i >= 15) {
                    PixelLiveEngineAPI.setPlayerCameraType(player, CameraType.THIRD_PERSON_BACK);
                    PixelLiveEngineAPI.removePlayerModel(uuid);
                    PixelLiveEngineAPI.clearDisableKeyMapping(player);

                    cancel();
                    return;
                }
//              第10个tick时向前冲
                if (i == 9) {
                    // setY(0.1) overwrites the vertical part of the scaled look direction, so the
                    // dash follows the facing direction with only a small fixed lift.
                    player.setVelocity(player.getLocation().getDirection().multiply(0.6).setY(0.1));
                }
//              第11个tick时向上弹起
                if (i == 10) {
                    // This overwrites the forward velocity set on the previous tick, so the bounce
                    // goes straight up.
                    player.setVelocity(new Vector(0.0, 0.8, 0.0));
                }
                if (i == 12) {
                }


                i++;
            }
        };
        task.runTaskTimer(PixelLiveEngine.inst(), 0L, 1L);
    }




}
