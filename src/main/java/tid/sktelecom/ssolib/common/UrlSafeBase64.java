/*
 * Converts between bytes and unpadded URL-safe Base64 by translating the alphabet of Android's
 * standard Base64 codec.
 */
package tid.sktelecom.ssolib.common;

import java.io.UnsupportedEncodingException;

import android.util.Base64;

/**
 * UTIL class for Base64 encoding & decoding.
 *
 */
public class UrlSafeBase64 {
    public static String encode(byte[] data) {
        try {
            // NO_WRAP keeps out line breaks; '+' becomes '-', '/' becomes '_', and '=' is dropped.
            // One byte encodes to 4 characters, leaving 2 after "==" is removed.
            return new String(Base64.encode(data, Base64.NO_WRAP), "UTF-8").replaceAll("\\+", "-").replaceAll("/", "_").replaceAll("=", "");
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    public static byte[] decode(String data) {
        try {
            // data must not be null; only UnsupportedEncodingException is caught here.
            data = data.replaceAll("-", "\\+").replaceAll("_", "/");
            // Restores the padding: a length of 2 mod 4 gets "==", 3 mod 4 gets "=", and a
            // multiple of 4 gets none, so "AQ" becomes "AQ==".
            int padCount = 4 - (data.length() % 4);
            if (data.length() % 4 == 0) {
                padCount = 0;
            }
            for (int i = 0; i < padCount; i++)
                data += "=";
            byte[] input = data.getBytes("UTF-8");
            // Empty input returns the empty array without calling the decoder.
            if (input != null && input.length != 0) {
                return Base64.decode(input, Base64.DEFAULT);
            }
            return input;
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }
}
