/*
 * Posted to the main thread when a request's URL cannot be parsed, and reports the failure to the
 * request's callback. The error uses the authenticator network-error code, the exception message
 * as its detail and the exception's string form as its body.
 */
package com.skplanet.fido.uaf.tidclient.network;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkError;

import java.net.MalformedURLException;

public class MalformedUrlFailure implements Runnable {
    public final RequestTask task;
    public final MalformedURLException exception;

    public MalformedUrlFailure(RequestTask task, MalformedURLException exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        RpNetworkError error = new RpNetworkError();
        error.setErrorCode(AuthenticatorStatus.NETWORK_ERROR.getCode());
        error.setErrorDetail(exception.getMessage());
        error.setErrorBody(exception.toString());
        task.callback.onFailure(error);
    }
}
