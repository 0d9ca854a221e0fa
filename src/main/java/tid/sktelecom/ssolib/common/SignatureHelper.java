/*
 * Makes random nonces and HMAC-SHA256 signatures, choosing the signing key by whether the
 * configured host differs from the default one.
 */
package tid.sktelecom.ssolib.common;

import android.util.Base64;

import java.security.SecureRandom;

public class SignatureHelper {
    public String generateNonce() {
        SecureRandom secureRandom = new SecureRandom();
        // 32 random bytes encode to 43 URL-safe characters with no padding and no line breaks.
        byte[] nonceBytes = new byte[32];
        secureRandom.nextBytes(nonceBytes);
        return Base64.encodeToString(nonceBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public String sign(String message) {
        HmacSigner hmacSigner = new HmacSigner();
        try {
            // Any hostUrl override that differs from the default selects the custom key; setting
            // hostUrl to the default string itself still selects the live key.
            if (isCustomHost()) {
                return hmacSigner.sign(message, "YOUR_CUSTOM_HOST_HMAC_KEY");
            } else {
                return hmacSigner.sign(message, "YOUR_LIVE_HOST_HMAC_KEY");
            }
        } catch (Exception e) {
            SsoLog.warn(e.toString());
            // The exception is rethrown after logging. HmacSigner throws only unchecked
            // exceptions, so sign declares nothing.
            throw e;
        }
    }

    private boolean isCustomHost() {
        return !DefaultConstants.getHostUrl().equals("https://auth.sso.example");
    }
}
