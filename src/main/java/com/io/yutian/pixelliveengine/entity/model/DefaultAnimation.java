/*
 * Names the default animation slots and maps each to the lower-case id sent as DefaultType, for
 * example WALK_RUN_IDLE maps to walkrunidle.
 */
package com.io.yutian.pixelliveengine.entity.model;

public enum DefaultAnimation {
    IDLE("idle"),
    WALK("walk"),
    WALK_IDLE("walkidle"),
    WALK_RUN_IDLE("walkrunidle"),
    SWIM("swim"),
    SWIM_IDLE("swimidle"),
    FLY("fly"),
    FLY_IDLE("flyidle"),
    DEATH("death"),
    SPAWN("spawn"),
    LIVING("living")
    ;

    private String id;

    DefaultAnimation(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
