/*
 * Error result for OIDC calls, extending ErrorResponse with an error result string and a response
 * message; getErrorMessage reads the inherited description.
 */
package com.skplanet.fido.uaf.tidclient.data;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;

public class OIDCError extends ErrorResponse {


    public String errorResult;
    public String responseMessage;


    public OIDCError(int errorCode, String errorDescription) {
        super(errorCode, errorDescription);
    }

    /**
     * Unlike AuthorizeResult's status constructor, copies the status message into the description.
     */
    public OIDCError(AuthenticatorStatus status) {
        super(status.getCode(), status.getMessage());
    }


    public String getErrorResult() {
        return errorResult;
    }

    public String getErrorMessage() {
        return super.getErrorDescription();
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Returns this so the message can be set inline while building and returning the error.
     */
    public OIDCError setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
        return this;
    }


    public void setErrorResult(String errorResult) {
        this.errorResult = errorResult;
    }


    public String toJson(){
        // Serializes this object's fields by reflection with a new Gson, rather than a backing map
        // as BaseResponse.toJson does.
        return new Gson().toJson(this);
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString() + "\n"
                + "error Result : " + errorResult + "\n"
                + "error Message :  " + getErrorMessage() + "\n";
    }
}
