package com.skt.jumpvr.model.unity.karaoke;

public class UnityViewVisivility {

    /**
     * Single-bit flags; JOYSTICK | MOTION = 0x03.
     */
    public static final int JOYSTICK = 0x01;
    public static final int MOTION = 0x02;
    public static final int JUMP = 0x04;

    public int isEnable = 0;
    public int kinds = 0;

    /**
     * Passing false does not clear an earlier 1, so isEnable can only go from 0 to 1.
     */
    public UnityViewVisivility setEnable(boolean _enable) {
        if (_enable)
            isEnable = 1;
        return this;
    }

    public UnityViewVisivility setUI(int _view) {
        // ORs the flags in, so the same flag set twice stays the same: JUMP twice gives 0x04.
        this.kinds |= _view;
        return this;
    }


}
