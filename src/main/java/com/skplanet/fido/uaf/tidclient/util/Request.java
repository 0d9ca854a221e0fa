/*
 * Collects the enums for the OIDC authorize request fields. Each constant carries the string sent
 * on the wire, and getValue returns it. Three enums also map a wire string back to a constant.
 * Their lookups scan values in declaration order, and text that matches nothing, including null,
 * falls back to a fixed default.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.text.TextUtils;

/**
 * Values of the OIDC authorize request fields.
 */
public class Request {
    public enum ACR {
        LOGIN("login"),
        POS("pos"),
        BIO_IRIS("bio-iris"),
        BIO_FPT("bio-fpt"),
        BIO_FACE("bio-face"),
        PIN("pin");

        private String acr;

        ACR(String acr) {
            this.acr = acr;
        }

        public String getValue() {
            return acr;
        }
    }

    public enum DISPLAY {
        ID("id"),
        SESSION("session"),
        /**
         * Enum names differ from the wire strings: WEB sends "redirect" and APP sends "scheme".
         */
        WEB("redirect"),
        APP("scheme"),
        NONE("none"),
        TOKEN("access_token");

        private String type;

        DISPLAY(String type) {
            this.type = type;
        }

        /**
         * Matching is exact and case-sensitive. For example, "scheme" gives APP, while "Scheme" or
         * null gives NONE.
         */
        public static DISPLAY getDisplay(String type) {
            for (int i = 0; i < values().length; i++) {
                if (TextUtils.equals(values()[i].type, type)) {
                    return values()[i];
                }
            }
            return NONE;
        }

        public String getValue() {
            return type;
        }
    }

    public enum FIDO_TYPE {
        REG, AUTH, DEREG
    }

    public enum PROMPT {
        NONE("none"),
        LOGIN("login"),
        CONSENT("consent"),
        FIDO_REG("fido_reg"),
        FIDO_REG_RESET("fido_reg_reset"),
        FIDO_AUTH("fido_auth"),
        FIDO_DEREGISTRATION("fido_dereg"),
        SELECT_ACCOUNT("select_account");

        private String type;

        PROMPT(String type) {
            this.type = type;
        }

        public String getValue() {
            return type;
        }

        /**
         * Overloads the instance getValue(). A string such as "fido_auth" gives FIDO_AUTH, and
         * anything unmatched gives NONE.
         */
        public static PROMPT getValue(String type) {
            for (int i = 0; i < values().length; i++) {
                if (TextUtils.equals(values()[i].type, type)) {
                    return values()[i];
                }
            }
            return NONE;
        }

    }

    public enum RESPONSE_MODE {
        SCHEME("scheme"),
        POLLING("polling"),
        PUSH("channel_push");

        private String type;

        RESPONSE_MODE(String type) {
            this.type = type;
        }

        public String getValue() {
            return type;
        }
    }

    public enum RESPONSE_TYPE {
        CODE("code"),
        INPLICIT("id_token");

        private String type;

        RESPONSE_TYPE(String type) {
            this.type = type;
        }

        /**
         * Unlike the other lookups, unmatched text defaults to CODE, so only the exact string
         * "id_token" yields INPLICIT.
         */
        public static RESPONSE_TYPE getType(String type) {
            for (int i = 0; i < values().length; i++) {
                if (TextUtils.equals(values()[i].type, type)) {
                    return values()[i];
                }
            }
            return CODE;
        }

        public String getValue() {
            return type;
        }
    }
}
