/*
 * Gson-mapped entry for one key from a provider: the authenticator type index and the stored user
 * name, which ProviderFidoData decodes with UserNameCodec before comparing.
 */
package com.skplanet.fido.uaf.tidclient.data;

import com.google.gson.annotations.SerializedName;

public class ProviderAuthenticatorVo {

    @SerializedName("authenticatorIndex")
    private int authenticatorIndex;

    @SerializedName("userName")
    private String userName;

    public int getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthenticatorIndex(int authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
