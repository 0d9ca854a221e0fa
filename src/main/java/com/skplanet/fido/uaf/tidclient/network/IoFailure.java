/*
 * Runs on the main thread after a request fails with an I/O error. It turns the exception into an
 * error object carrying the fixed code 999, both exception messages and the request's tag, then
 * hands that object to the request's callback.
 */
package com.skplanet.fido.uaf.tidclient.network;

import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkError;

import java.io.IOException;

public class IoFailure implements Runnable {
    public final RequestTask task;
    public final IOException exception;

    public IoFailure(RequestTask task, IOException exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {

        RpNetworkError networkError = new RpNetworkError();
        networkError.setErrorCode(999);             // 에러코드 설정
        networkError.setErrorDetail(exception.getMessage());
        networkError.setErrorBody(exception.getLocalizedMessage());
        networkError.setTag(task.tag);

        task.callback.onFailure(networkError);
    }
}
