package com.skplanet.fido.uaf.tidclient.combolib.client.client.http;

/** Request methods of the client's HTTP fetches; the name is what goes on the request line. */
public enum HttpMethod {
    GET,
    POST,
    PUT
}
