package com.skplanet.fido.uaf.tidclient.util;

import android.text.TextUtils;

public enum Request$PROMPT {
    NONE("none"),
    LOGIN("login"),
    CONSENT("consent"),
    FIDO_REG("fido_reg"),
    FIDO_REG_RESET("fido_reg_reset"),
    FIDO_AUTH("fido_auth"),
    FIDO_DEREGISTRATION("fido_dereg"),
    SELECT_ACCOUNT("select_account");

    private String type;

    Request$PROMPT(String type) {
        this.type = type;
    }

    public String getValue() {
        return type;
    }

    public static Request$PROMPT getValue(String type) {
        for (int i = 0; i < values().length; i++) {
            if (TextUtils.equals(values()[i].type, type)) {
                return values()[i];
            }
        }
        return NONE;
    }

}
