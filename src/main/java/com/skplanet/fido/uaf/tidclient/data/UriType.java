/*
 * URI types whose code strings equal their constant names, with helpers that classify a raw type
 * string case-insensitively.
 */
package com.skplanet.fido.uaf.tidclient.data;

import android.text.TextUtils;

public enum UriType {
    VALIDATION_WEB("VALIDATION_WEB"),
    VALIDATION_SCHEME("VALIDATION_SCHEME"),
    VALIDATION_PUSH("VALIDATION_PUSH"),
    VALIDATION_POLLING("VALIDATION_POLLING"),
    ERROR_WEB("ERROR_WEB"),
    ERROR_SCHEME("ERROR_SCHEME"),
    ERROR_PUSH("ERROR_PUSH"),
    ERROR_POLLING("ERROR_POLLING"),
    RETURN_SCHEME("RETURN_SCHEME"),

    ;




    private String code;


    UriType(String code) {
        this.code = code;
    }


    public String getCode() {
        return code;
    }


    /**
     * True for any of the four VALIDATION_ codes in any letter case; the ERROR_ types and
     * RETURN_SCHEME give false. uriType must be non-null, because toLowerCase is called on it.
     */
    public static boolean isProvider(String uriType){

        return TextUtils.equals(uriType.toLowerCase(), VALIDATION_WEB.getCode().toLowerCase()) ||
                TextUtils.equals(uriType.toLowerCase(), VALIDATION_POLLING.getCode().toLowerCase()) ||
                TextUtils.equals(uriType.toLowerCase(), VALIDATION_PUSH.getCode().toLowerCase()) ||
                TextUtils.equals(uriType.toLowerCase(), VALIDATION_SCHEME.getCode().toLowerCase());
    }

    /**
     * Only RETURN_SCHEME, in any case, counts as a consumer type; uriType must be non-null here as
     * well.
     */
    public static boolean isConsumer(String uriType){

        return TextUtils.equals(uriType.toLowerCase(), RETURN_SCHEME.getCode().toLowerCase());
    }

}
