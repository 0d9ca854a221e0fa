package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol;

/**
 * @brief Defines the JSON object in the request for a UAF message.
 */
public class GetUAFRequest {
    private String op;
    /**
     * RP에서 이전에 응답하였던 request Json 문서가 있다면 해당 문서
     */
    private String previousRequest;

    /**
     * RP에서 이전에 받은 context
     */
    private String context;

    public GetUAFRequest(String op, String previousRequest, String context) {
        this.op = op;
        this.previousRequest = previousRequest;
        this.context = context;
    }

    public String getContext() {
        return context;
    }

    public String getOp() {
        return op;
    }

    public String getPreviousRequest() {
        return previousRequest;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setPreviousRequest(String previousRequest) {
        this.previousRequest = previousRequest;
    }

    @Override
    public String toString() {
        return "GetUAFRequest{" +
                "op='" + op + '\'' +
                ", previousRequest='" + previousRequest + '\'' +
                ", context='" + context + '\'' +
                '}';
    }

    public GetUAFRequest() {
    }
}
