/*
 * Lists the loop modes a controller can use; the constant's name() is sent as LoopType.
 */
package com.io.yutian.pixelliveengine.entity.model;

public enum AnimationLoopType {
    DEFAULT,
    PLAY_ONCE,
    HOLD_ON_LAST_FRAME,
    LOOP
}
