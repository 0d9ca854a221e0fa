/*
 * Carries a server's reply to a GetUAFRequest: an int status code and, when one is given, the UAF
 * request text, the operation it belongs to and how long it stays valid in milliseconds. All
 * fields are plain values with getters and setters. The no-argument constructor leaves every field
 * at its Java default, 0 or null.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol;

/**
 * @brief Defines the JSON object in the response to a {@link GetUAFRequest}.
 */
public class ReturnUAFRequest {
    private int statusCode;
    /**
     * uaf request to perform from the related {@link GetUAFRequest}
     */
    private String uafRequest;
    /**
     * Command to perform from the related {@link GetUAFRequest}
     */
    private String op;
    private long lifetimeMillis;
    /**
     * Status-only form: uafRequest and op stay null and lifetimeMillis stays 0.
     */
    public ReturnUAFRequest(int statusCode) {
        this.statusCode = statusCode;
    }

    public ReturnUAFRequest(int statusCode, String uafRequest, String op, long lifetimeMillis) {
        this.statusCode = statusCode;
        this.uafRequest = uafRequest;
        this.op = op;
        this.lifetimeMillis = lifetimeMillis;
    }

    public long getLifetimeMillis() {
        return lifetimeMillis;
    }

    public String getOp() {
        return op;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getUafRequest() {
        return uafRequest;
    }

    public void setLifetimeMillis(long lifetimeMillis) {
        this.lifetimeMillis = lifetimeMillis;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setUafRequest(String uafRequest) {
        this.uafRequest = uafRequest;
    }

    @Override
    public String toString() {
        return "ReturnUAFRequest{" +
                "statusCode=" + statusCode +
                ", uafRequest='" + uafRequest + '\'' +
                ", op='" + op + '\'' +
                ", lifetimeMillis=" + lifetimeMillis +
                '}';
    }

    public ReturnUAFRequest() {
    }
}
