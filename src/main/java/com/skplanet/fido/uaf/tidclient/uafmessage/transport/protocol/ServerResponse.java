/*
 * Holds a server's answer to a UAF exchange: an int status code, a description, optional extra
 * tokens, a location, post data and the next UAF request text. Each field has a getter and a
 * setter. The one-argument constructor sets only the status and leaves the rest null, while the
 * six-argument one sets every field in declaration order.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol;

import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.Token;

import java.util.List;

/**
 * @brief Defines the JSON object in the server response.
 */
public class ServerResponse {
    private int statusCode;
    private String description;
    /**
     * Stored by reference as given, so the caller's list and this object refer to the same list.
     */
    private List<Token> additionalTokens;
    private String location;
    private String postData;
    /**
     * UAF message에 대한 server의 응답
     */
    private String newUAFRequest;

    public List<Token> getAdditionalTokens() {
        return additionalTokens;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public String getNewUAFRequest() {
        return newUAFRequest;
    }

    public String getPostData() {
        return postData;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setAdditionalTokens(List<Token> additionalTokens) {
        this.additionalTokens = additionalTokens;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNewUAFRequest(String newUAFRequest) {
        this.newUAFRequest = newUAFRequest;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public ServerResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public ServerResponse(int statusCode, String description, List<Token> additionalTokens, String location, String postData, String newUAFRequest) {
        this.statusCode = statusCode;
        this.description = description;
        this.additionalTokens = additionalTokens;
        this.location = location;
        this.postData = postData;
        this.newUAFRequest = newUAFRequest;
    }
    @Override
    public String toString() {
        // The tokens print through the List's own toString, so each Token appears as its toString
        // renders it; strings are single-quoted, and null ones print as 'null'.
        return "ServerResponse{" +
                "statusCode=" + statusCode +
                ", description='" + description + '\'' +
                ", additionalTokens=" + additionalTokens +
                ", location='" + location + '\'' +
                ", postData='" + postData + '\'' +
                ", newUAFRequest='" + newUAFRequest + '\'' +
                '}';
    }

    /**
     * Leaves the status at 0 and every other field null.
     */
    public ServerResponse() {
    }
}
