/*
 * Signs a string with HMAC-SHA256 and returns the 32-byte tag as unpadded URL-safe Base64; both
 * data and key are taken as UTF-8 bytes.
 */
package tid.sktelecom.ssolib.common;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA256 Signer
 *  
 */
public class HmacSigner {
    private byte[] hmacSha256(String data, String key) {
        try {
            // The key string's UTF-8 bytes are the HMAC key as they stand, whatever their length;
            // any exception is rethrown unchecked.
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signingKey);
            return mac.doFinal(data.getBytes("UTF-8"));
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public String sign(String data, String key) {
        // The 32-byte tag becomes 43 characters after padding is removed.
        return UrlSafeBase64.encode(hmacSha256(data, key));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
