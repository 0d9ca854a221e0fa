package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common;

/**
 * A token the FIDO server hands back with its response (UAF transport: type and value).
 */
public class Token {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
