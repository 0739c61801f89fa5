package com.io.yutian.pixelliveengine.api.data;

/**
 * Clients receive the key-mapping name from getKey(), not the constant name.
 */
public enum KeyMapping {
    ATTACK("key.attack"),
    USE("key.use"),
    JUMP("key.jump"),
    UP("key.forward"),
    DOWN("key.back"),
    LEFT("key.left"),
    RIGHT("key.right");

    private String key;

    KeyMapping(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
