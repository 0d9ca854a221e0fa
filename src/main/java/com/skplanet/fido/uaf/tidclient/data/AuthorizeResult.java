/*
 * Carries the outcome of an authorize call: the error code and description kept by ErrorResponse,
 * plus a callback code, access token and client id that are set separately.
 */
package com.skplanet.fido.uaf.tidclient.data;

import androidx.annotation.NonNull;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;

public class AuthorizeResult extends ErrorResponse {

    public String callBackCode;
    public String accessToken;
    public String clientId;

    /**
     * Takes only the status code and passes the description as null, whereas OIDCError's status
     * constructor copies the status message.
     */
    public AuthorizeResult(AuthenticatorStatus status) {
        super(status.getCode(), null);
    }

    public AuthorizeResult(AuthenticatorStatus status, String errorDescription) {
        super(status.getCode(), errorDescription);
    }

    public AuthorizeResult(int errorCode, String errorDescription) {
        super(errorCode, errorDescription);
    }


    public String getCallBackCode() {
        return callBackCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getClientId() {
        return clientId;
    }

    public void setCallBackCode(String callBackCode) {
        this.callBackCode = callBackCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @NonNull
    @Override
    public String toString() {
        // Appends the three result fields on separate lines after ErrorResponse's own text; unset
        // fields print as "null".
        return super.toString() + "\n"
                + "CallBack Code : " + getCallBackCode() + "\n"
                + "access Token : " + getAccessToken() + "\n"
                + "client Id " + getClientId();
    }

}
