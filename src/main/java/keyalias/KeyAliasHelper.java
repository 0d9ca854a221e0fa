package keyalias;

/**
 * Names the AndroidKeyStore entry that holds an authenticator's key for one registration.
 */
public class KeyAliasHelper {

    private KeyAliasHelper() {
    }

    /** The alias of the key registered by the authenticator aaid under keyId. */
    public static String buildAlias(String aaid, String keyId) {
        return aaid + "_" + keyId;
    }
}
