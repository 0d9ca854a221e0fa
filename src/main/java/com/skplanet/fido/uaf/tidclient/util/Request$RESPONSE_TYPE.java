package com.skplanet.fido.uaf.tidclient.util;

import android.text.TextUtils;

public enum Request$RESPONSE_TYPE {
    CODE("code"),
    INPLICIT("id_token");

    private String type;

    Request$RESPONSE_TYPE(String type) {
        this.type = type;
    }

    public static Request$RESPONSE_TYPE getType(String type) {
        for (int i = 0; i < values().length; i++) {
            if (TextUtils.equals(values()[i].type, type)) {
                return values()[i];
            }
        }
        return CODE;
    }

    public String getValue() {
        return type;
    }
}
