package com.skplanet.fido.uaf.tidclient.util;

public enum Request$RESPONSE_MODE {
    SCHEME("scheme"),
    POLLING("polling"),
    PUSH("channel_push");

    private String type;

    Request$RESPONSE_MODE(String type) {
        this.type = type;
    }

    public String getValue() {
        return type;
    }
}
