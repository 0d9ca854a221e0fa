/*
 * Maps FIDO UAF numeric tags and algorithm IDs to enum constants and back. value and getValue give
 * the wire number. Each toEnumType scans values() in order and returns the first non-NONE constant
 * with that value. NONE(0) is only the fallback, and callers compare against it to detect an
 * unknown number. CommandTag adds tests on the high byte, and AuthenticationAlgorithm maps to a
 * JCA signature name.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator;

/**
 * Tag and algorithm values of the FIDO UAF authenticator commands and protocol (UAF registry of
 * predefined values). Each toEnumType maps a wire value back to its constant; an unknown value
 * gives NONE.
 */
public class CommonConstants {

    /** Top-level authenticator command and response tags. */
    public enum CommandTag {
        NONE(0),
        TAG_UAFV1_GETINFO_CMD(0x3401),
        TAG_UAFV1_REGISTER_CMD(0x3402),
        TAG_UAFV1_SIGN_CMD(0x3403),
        TAG_UAFV1_DEREGISTER_CMD(0x3404),
        TAG_UAFV1_OPEN_SETTINGS_CMD(0x3406),
        TAG_UAFV1_GETINFO_CMD_RESPONSE(0x3601),
        TAG_UAFV1_REGISTER_CMD_RESPONSE(0x3602),
        TAG_UAFV1_SIGN_CMD_RESPONSE(0x3603),
        TAG_UAFV1_DEREGISTER_CMD_RESPONSE(0x3604),
        TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE(0x3606);

        public final int value;

        CommandTag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over the eleven constants. For example, 0x3603 gives
         * TAG_UAFV1_SIGN_CMD_RESPONSE, while 0x3405 gives NONE because no constant carries it.
         */
        public static CommandTag toEnumType(int value) {
            for (CommandTag tag : values()) {
                if (tag != NONE && tag.value == value) {
                    return tag;
                }
            }
            return NONE;
        }

        /** A command sent to the authenticator (0x34xx). */
        public static boolean isCommandTag(int value) {
            // The enum lookup runs first, so only listed tags pass: an unlisted 0x34xx value such
            // as 0x3405 is false even though its high byte matches. The mask keeps the high byte,
            // e.g. 0x3402 & 0xFF00 = 0x3400.
            CommandTag tag = toEnumType(value);
            return tag != NONE && (tag.value & 0xFF00) == 0x3400;
        }

        /** A response the authenticator sends back (0x36xx). */
        public static boolean isCommandResponseTag(int value) {
            // Same test for responses. For example, 0x3601 masks to 0x3600 and passes, while
            // 0x3401 masks to 0x3400 and fails.
            CommandTag tag = toEnumType(value);
            return tag != NONE && (tag.value & 0xFF00) == 0x3600;
        }
    }

    /**
     * Tags inside authenticator commands and responses, in tag order after NONE: callers match
     * TAG_AUTHENTICATOR_INFO children by ordinal.
     */
    public enum AuthCmdTag {
        /**
         * Ordinals follow the low byte of each value: TAG_KEYHANDLE (0x2801) is ordinal 1 and
         * TAG_SUPPORTED_EXTENSION_ID (0x2812) is ordinal 18. Inserting or reordering constants
         * shifts the ordinals that callers match TAG_AUTHENTICATOR_INFO children by.
         */
        NONE(0),
        TAG_KEYHANDLE(0x2801),
        TAG_USERNAME_AND_KEYHANDLE(0x3802),
        TAG_USERVERIFY_TOKEN(0x2803),
        TAG_APPID(0x2804),
        TAG_KEYHANDLE_ACCESS_TOKEN(0x2805),
        TAG_USERNAME(0x2806),
        TAG_ATTESTATION_TYPE(0x2807),
        TAG_STATUS_CODE(0x2808),
        TAG_AUTHENTICATOR_METADATA(0x2809),
        TAG_ASSERTION_SCHEME(0x280A),
        TAG_TC_DISPLAY_PNG_CHARACTERISTICS(0x280B),
        TAG_TC_DISPLAY_CONTENT_TYPE(0x280C),
        TAG_AUTHENTICATOR_INDEX(0x280D),
        TAG_API_VERSION(0x280E),
        TAG_AUTHENTICATOR_ASSERTION(0x280F),
        TAG_TRANSACTION_CONTENT(0x2810),
        TAG_AUTHENTICATOR_INFO(0x3811),
        TAG_SUPPORTED_EXTENSION_ID(0x2812);

        public final int value;

        AuthCmdTag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static AuthCmdTag toEnumType(int value) {
            for (AuthCmdTag tag : values()) {
                if (tag != NONE && tag.value == value) {
                    return tag;
                }
            }
            return NONE;
        }
    }

    /** Tags of the UAF protocol's assertions. */
    public enum UAFProtocolTag {
        NONE(0),
        TAG_UAFV1_REG_ASSERTION(0x3E01),
        TAG_UAFV1_AUTH_ASSERTION(0x3E02),
        TAG_UAFV1_KRD(0x3E03),
        TAG_UAFV1_SIGNED_DATA(0x3E04),
        TAG_ATTESTATION_CERT(0x2E05),
        TAG_SIGNATURE(0x2E06),
        TAG_ATTESTATION_BASIC_FULL(0x3E07),
        TAG_ATTESTATION_BASIC_SURROGATE(0x3E08),
        TAG_KEYID(0x2E09),
        TAG_FINAL_CHALLENGE(0x2E0A),
        TAG_AAID(0x2E0B),
        TAG_PUB_KEY(0x2E0C),
        TAG_COUNTERS(0x2E0D),
        TAG_ASSERTION_INFO(0x2E0E),
        TAG_AUTHENTICATOR_NONCE(0x2E0F),
        TAG_TRANSACTION_CONTENT_HASH(0x2E10);

        public final int value;

        UAFProtocolTag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static UAFProtocolTag toEnumType(int value) {
            for (UAFProtocolTag tag : values()) {
                if (tag != NONE && tag.value == value) {
                    return tag;
                }
            }
            return NONE;
        }
    }

    /** Signature algorithms. */
    public enum AuthenticationAlgorithm {
        NONE(0),
        UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW(0x01),
        UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER(0x02),
        UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW(0x03),
        UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER(0x04),
        UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW(0x05),
        UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER(0x06);

        public final int value;

        AuthenticationAlgorithm(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static AuthenticationAlgorithm toEnumType(int value) {
            for (AuthenticationAlgorithm alg : values()) {
                if (alg != NONE && alg.value == value) {
                    return alg;
                }
            }
            return NONE;
        }

        /** The JCA signature name for the algorithm; every listed one hashes with SHA-256. */
        public static String getHashAlgorithm(AuthenticationAlgorithm alg) {
            // Passing a null alg to this switch throws NullPointerException. NONE falls to default
            // and returns null, so callers must check the result before using it. Each RAW and DER
            // pair shares one name, since the pair differs only in how the signature is encoded.
            switch (alg) {
                case UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW:
                case UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER:
                case UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW:
                case UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER:
                    return "SHA256withECDSA";
                case UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW:
                case UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER:
                    return "SHA256withRSA/PSS";
                default:
                    return null;
            }
        }
    }

    /** Public key encodings. */
    public enum PubKeyRepresentationFormat {
        NONE(0),
        UAF_ALG_KEY_ECC_X962_RAW(0x100),
        UAF_ALG_KEY_ECC_X962_DER(0x101),
        UAF_ALG_KEY_RSA_2048_PSS_RAW(0x102),
        UAF_ALG_KEY_RSA_2048_PSS_DER(0x103);

        public final int value;

        PubKeyRepresentationFormat(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Values run from 0x100 to 0x103. For example, 0x101 gives UAF_ALG_KEY_ECC_X962_DER, while
         * an algorithm ID such as 0x01 gives NONE.
         */
        public static PubKeyRepresentationFormat toEnumType(int value) {
            for (PubKeyRepresentationFormat format : values()) {
                if (format != NONE && format.value == value) {
                    return format;
                }
            }
            return NONE;
        }
    }
}
