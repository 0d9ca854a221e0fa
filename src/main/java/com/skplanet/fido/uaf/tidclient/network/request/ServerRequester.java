/*
 * Mutable holder for a request's URL, method, body and headers, filled through setters before the
 * values are read back to issue a call.
 */
package com.skplanet.fido.uaf.tidclient.network.request;

import java.util.HashMap;

public class ServerRequester {
    private String url;
    private String methodType;
    private String body;
    private HashMap<String, String> header;

    public ServerRequester() {
        // Headers start as an empty map, so getHeader returns a usable map until setHeader
        // replaces it.
        this.header = new HashMap<>();
    }

    public void addPathParameter(String key, String value) {
        // setUrl must be called first; every occurrence of key is replaced, so "/users/{id}" with
        // "{id}" and "7" gives "/users/7".
        this.url = this.url.replace(key, value);
    }

    public void addQueryParameter(String name, String value) {
    }

    public String getBody() {
        return body;
    }

    public HashMap<String, String> getHeader() {
        return header;
    }

    public String getMethodType() {
        return methodType;
    }

    public String getUrl() {
        return url;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
