/*
 * Enum that maps each camera view to the int id sent to clients.
 */
package com.io.yutian.pixelliveengine.api.data;

public enum CameraType {
    FIRST_PERSON(0),
    THIRD_PERSON_BACK(1),
    THIRD_PERSON_FRONT(2);

    private int id;

    CameraType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
