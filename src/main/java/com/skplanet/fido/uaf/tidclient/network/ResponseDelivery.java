/*
 * Runs on the main thread with a finished response and routes it by status. A status from 200 to
 * 399 becomes an RpNetworkResponse passed to onResponse. Any other status becomes an
 * RpNetworkError, carrying the status, body, headers and tag, passed to onFailure. For example, a
 * 302 whose body is its Location goes to onResponse, while a 404 goes to onFailure with code 404.
 */
package com.skplanet.fido.uaf.tidclient.network;

import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkError;
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkResponse;

import java.util.Map;

public class ResponseDelivery implements Runnable {
    public final RequestTask task;
    public final int statusCode;
    public final Map headers;
    public final String body;

    public ResponseDelivery(RequestTask task, int statusCode, Map headers, String body) {
        this.task = task;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void run() {
        // 200~399: 성공, 그 외: 실패
        if (statusCode >= 200 && statusCode < 400) {
            task.callback.onResponse(new RpNetworkResponse(statusCode, headers, body, task.tag));
        } else {
            RpNetworkError error = new RpNetworkError();
            error.setErrorCode(statusCode);
            error.setErrorBody(body);
            error.setResponseHeader(headers);
            error.setTag(task.tag);
            task.callback.onFailure(error);
        }
    }
}
