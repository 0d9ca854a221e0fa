/*
 * Completes a MainViewModel request that carries a boolean chosen by the caller. On a 200 status
 * that boolean is posted to getLoading; otherwise the response goes to
 * RetrofitResponse.handleResponse. Stream errors are logged and passed to handleError without
 * touching getLoading.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;

import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import observer.RequestObserver;
import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;

public class ToggleResponseObserver implements RequestObserver {
    public final MainViewModel viewModel;
    /**
     * Stored at construction and written into getLoading only after a successful reply.
     */
    public final boolean value;
    public final Context context;

    public ToggleResponseObserver(MainViewModel instance, boolean value, Context context) {
        viewModel = instance;
        this.value = value;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        LogUtil.logDebug("x1", "onSubscribe");
    }

    @Override
    public void onNext(Object o) {
        RetrofitResponse response = (RetrofitResponse) o;
        UnityEventHandler.appendObjectAndLog(NetworkEventListenerFactory.newBuilderString("onNext:"), response.data, "x1");
        // postValue may be called off the main thread. The value is delivered on the main thread
        // later, and a newer post made before delivery replaces it.
        if (response.status == 200)
            viewModel.getLoading().postValue(value);
        else
            RetrofitResponse.handleResponse(context, response);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logDebug("x1", e.toString());
        RetrofitResponse.handleError(context, e);
    }

    @Override
    public void onComplete() {
        LogUtil.logDebug("x1", "onComplete");
    }
}
