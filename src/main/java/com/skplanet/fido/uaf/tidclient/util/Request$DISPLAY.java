package com.skplanet.fido.uaf.tidclient.util;

import android.text.TextUtils;

public enum Request$DISPLAY {
    ID("id"),
    SESSION("session"),
    WEB("redirect"),
    APP("scheme"),
    NONE("none"),
    TOKEN("access_token");

    private String type;

    Request$DISPLAY(String type) {
        this.type = type;
    }

    public static Request$DISPLAY getDisplay(String type) {
        for (int i = 0; i < values().length; i++) {
            if (TextUtils.equals(values()[i].type, type)) {
                return values()[i];
            }
        }
        return NONE;
    }

    public String getValue() {
        return type;
    }
}
