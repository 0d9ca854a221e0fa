package com.skplanet.fido.uaf.tidclient.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The form in which FIDO user names are kept beside the keys: URL-safe Base64 without padding,
 * so decode(encode(name)) gives the name back.
 */
public class UserNameCodec {

    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    private UserNameCodec() {
    }

    public static String encode(String userName) {
        if (userName == null) {
            return null;
        }
        return Base64.encodeToString(userName.getBytes(StandardCharsets.UTF_8), FLAGS);
    }

    /** The name an encoded form stands for; text that is not such a form comes back unchanged. */
    public static String decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            return new String(Base64.decode(encoded, FLAGS), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return encoded;
        }
    }

    /** Whether the text is in this URL-safe Base64 form (challenges, key IDs). */
    public static boolean isEncoded(String text) {
        if (text == null || !text.matches("[A-Za-z0-9_-]*")) {
            return false;
        }
        try {
            Base64.decode(text, FLAGS);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
