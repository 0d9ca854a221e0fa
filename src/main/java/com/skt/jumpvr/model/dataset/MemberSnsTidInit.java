package com.skt.jumpvr.model.dataset;

import json.FieldKey;

/**
 * Response body carrying the encrypted values under "snsTidEncryptInfo".
 */
public class MemberSnsTidInit {

    /**
     * Inner, non-static class, so each instance needs an enclosing MemberSnsTidInit.
     */
    public class SnsTidEncryptInfo{
        @FieldKey("encryptClientSecret")
        public String encryptClientSecret;

        @FieldKey("nonce")
        public String nonce;

        @Override
        public String toString() {
            return "SnsTidEncryptInfo{" +
                    "encryptClientSecret='" + encryptClientSecret + '\'' +
                    ", nonce='" + nonce + '\'' +
                    '}';
        }
    }

    @FieldKey("snsTidEncryptInfo")
    public SnsTidEncryptInfo snsTidEncryptInfo;

    @Override
    public String toString() {
        return "MemberSnsTidInit{" +
                "snsTidEncryptInfo=" + snsTidEncryptInfo +
                '}';
    }
}
