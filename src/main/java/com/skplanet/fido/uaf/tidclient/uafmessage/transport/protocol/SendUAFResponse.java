/*
 * Holds the UAF response text and the context string that go back to the server together. Both are
 * set through the two-argument constructor or the setters, and toString prints both single-quoted.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol;

/**
 * @brief Defines the Json object in the request that sends a UAF response.
 */
public class SendUAFResponse {
    private String uafResponse;
    private String context;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public SendUAFResponse() {
    }

    public SendUAFResponse(String uafResponse, String context) {
        this.uafResponse = uafResponse;
        this.context = context;
    }

    public String getContext() {
        return context;
    }

    public String getUafResponse() {
        return uafResponse;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setUafResponse(String uafResponse) {
        this.uafResponse = uafResponse;
    }

    @Override
    public String toString() {
        return "SendUAFResponse{" +
                "uafResponse='" + uafResponse + '\'' +
                ", context='" + context + '\'' +
                '}';
    }
}
