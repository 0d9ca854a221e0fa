/*
 * Encrypts and decrypts strings with AES, holding one key both as URL-safe Base64 text and as raw
 * bytes. The key comes from the caller, from a new random 256-bit key, or from a native lookup
 * keyed by a package name resolved for a service code. Each encrypt or decrypt call builds a fresh
 * Cipher from keyBytes, runs it once, and converts between raw bytes and URL-safe Base64. Failures
 * are logged and rethrown unchecked with a generic message.
 */
package tid.sktelecom.ssolib.common;

import android.content.Context;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import tid.sktelecom.ssolib.JNIModule;

/**
 * AES 256 Cipher
 *
 */
public class AesCipher {
    /**
     * key and keyBytes always describe the same key in two encodings; getKey returns the text
     * form.
     */
    private String key;
    private byte[] keyBytes;
    private final String transformation = "AES/ECB/PKCS7Padding";

    public AesCipher(String key) throws java.security.NoSuchAlgorithmException {
        // A null or empty key makes a new random key, and getKey is the only way to read it back
        // afterwards.
        if (key != null && !"".equals(key)) {
            this.key = key;
        } else {
            this.key = generateKey();
        }
        // The given key and the generated key both go through decode, so a caller's key must be
        // URL-safe Base64 text.
        keyBytes = UrlSafeBase64.decode(this.key);
    }

    /**
     * If the lookup throws or returns null, key and keyBytes stay null, and later encrypt or
     * decrypt calls throw because no key spec can be built.
     */
    public AesCipher(Context context, int serviceCode) {
        try {
            String packageName = DeviceInfo2.getUidPackageName(context, serviceCode);
            keyBytes = JNIModule.getEncKey(packageName);
        } catch (Exception e) {
            SsoLog.warn(e.toString());
        }
        if (keyBytes != null) {
            key = UrlSafeBase64.encode(keyBytes);
        }
    }

    /**
     * Creates and initialises a new Cipher on every call, so no cipher state carries over between
     * operations.
     */
    private Cipher getCipher(int opMode) {
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(transformation);
            cipher.init(opMode, secretKeySpec);
            return cipher;
        } catch (Exception e) {
            // The declared return type lets this be written as a throw statement; sneakyThrow
            // rethrows the original exception unchanged.
            throw sneakyThrow(e);
        }
    }

    private String generateKey() {
        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance("AES");
            // 256 bits are 32 bytes, which encode to 43 characters once the padding is stripped.
            keyGenerator.init(256);

            SecretKey key = keyGenerator.generateKey();
            return UrlSafeBase64.encode(key.getEncoded());
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public String encrypt(byte[] data) {
        try {
            return UrlSafeBase64.encode(getCipher(Cipher.ENCRYPT_MODE).doFinal(data));
        } catch (Exception e) {
            SsoLog.error(e.getMessage());
            // Only the original message is logged; the thrown exception carries generic text and
            // not the cause.
            throw sneakyThrow(new Exception("encrypt exception"));
        }
    }

    public String encrypt(String data) {
        try {
            // Null or empty input is returned unchanged without encryption; the byte[] overload
            // has no such check.
            if (data == null || "".equals(data)) {
                return data;
            }
            return UrlSafeBase64.encode(getCipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes("UTF-8")));
        } catch (Exception e) {
            SsoLog.error(e.getMessage());
            throw sneakyThrow(new Exception("encrypt exception"));
        }
    }

    public String decrypt(String cryptograph) {
        try {
            if (cryptograph == null || "".equals(cryptograph)) {
                return cryptograph;
            }
            // The text is Base64-decoded before decryption, and the plaintext is read as UTF-8,
            // matching encrypt(String).
            byte[] cryptBytes = getCipher(Cipher.DECRYPT_MODE).doFinal(UrlSafeBase64.decode(cryptograph));
            return new String(cryptBytes, "UTF-8");
        } catch (Exception e) {
            SsoLog.error(e.getMessage());
            throw sneakyThrow(new Exception("decrypt exception"));
        }
    }

    public String getKey() {
        return key;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
