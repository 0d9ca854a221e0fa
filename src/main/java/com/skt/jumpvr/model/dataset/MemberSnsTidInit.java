/*
 * Gson target for an SNS init response whose one field, read from "snsTidEncryptInfo", holds an
 * encrypted client secret and a nonce. Both are kept as the strings the server sent; nothing here
 * decodes them.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class MemberSnsTidInit {

    /**
     * Inner, non-static holder for the two strings; toString prints both values in full.
     */
    public class SnsTidEncryptInfo{
        @SerializedName("encryptClientSecret")
        public String encryptClientSecret;

        @SerializedName("nonce")
        public String nonce;

        @Override
        public String toString() {
            return "SnsTidEncryptInfo{" +
                    "encryptClientSecret='" + encryptClientSecret + '\'' +
                    ", nonce='" + nonce + '\'' +
                    '}';
        }
    }

    @SerializedName("snsTidEncryptInfo")
    public SnsTidEncryptInfo snsTidEncryptInfo;

    @Override
    public String toString() {
        return "MemberSnsTidInit{" +
                "snsTidEncryptInfo=" + snsTidEncryptInfo +
                '}';
    }
}
