package com.skplanet.fido.uaf.tidclient.data;

import json.FieldKey;

/**
 * One stored key entry: the authenticator type index and the user name, as serialized under the
 * FieldKey names.
 */
public class ProviderAuthenticatorVo {

    @FieldKey("authenticatorIndex")
    private int authenticatorIndex;

    @FieldKey("userName")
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
