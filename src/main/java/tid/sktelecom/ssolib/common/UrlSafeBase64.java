package tid.sktelecom.ssolib.common;

import java.io.UnsupportedEncodingException;

import codec.BaseCodec;
import codec.ByteCodec;

/**
 * UTIL class for Base64 encoding & decoding.
 *
 */
public class UrlSafeBase64 {
    public static String encode(byte[] data) {
        try {
            return new String(ByteCodec.encodeBytes(data), "UTF-8").replaceAll("\\+", "-").replaceAll("/", "_").replaceAll("=", "");
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    public static byte[] decode(String data) {
        try {
            data = data.replaceAll("-", "\\+").replaceAll("_", "/");
            int padCount = 4 - (data.length() % 4);
            if (data.length() % 4 == 0) {
                padCount = 0;
            }
            for (int i = 0; i < padCount; i++)
                data += "=";
            byte[] input = data.getBytes("UTF-8");
            ByteCodec byteCodec = new ByteCodec(0, ByteCodec.URL_SAFE_TABLE, false);
            if (input != null && input.length != 0) {
                BaseCodec.State state = new BaseCodec.State();
                byteCodec.process(input, 0, input.length, state);
                byteCodec.process(input, 0, -1, state);
                byte[] realData = new byte[state.resultLength];
                byteCodec.readResult(realData, 0, realData.length, state);
                return realData;
            }
            return input;
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }
}
