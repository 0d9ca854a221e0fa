/*
 * A static instance slot; constructing one sets no fields.
 */
package com.skt.jumpvr.util;

import java.util.HashMap;

public class InstanceHolder {
    public static InstanceHolder instance;

    public InstanceHolder() {
        new HashMap<>();
    }

}
