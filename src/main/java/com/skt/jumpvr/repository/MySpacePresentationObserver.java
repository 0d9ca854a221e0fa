/*
 * Receives a MySpacePresentation response stream and reports its outcome to an optional callback.
 * onNext sets RetrofitClient's log level to HttpLoggingInterceptor.Level.BODY and logs the
 * response under the g1 tag. On status 200 it passes the data's updatedInProgressInfo to
 * onComplete, and any other status shows a toast through ErrorMessageHandler and calls onFail.
 * onError takes the same failure path with status -1, which always yields the generic upload-fail
 * message.
 */
package com.skt.jumpvr.repository;

import android.content.Context;

import com.skt.jumpvr.fragment.UploadCallbackImpl;
import com.skt.jumpvr.model.dataset.MySpacePresentation;
import com.skt.jumpvr.model.dataset.UpdatedInProgressInfo;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

import app.text.UnityEventHandler;
import app.text.NetworkEventListenerFactory;
import io.reactivex.Observer;

public class MySpacePresentationObserver implements Observer {

        public final ErrorMessageHandler owner;
        public final ErrorMessageHandler.ErrorCallback callback;
        public final Context context;

        public MySpacePresentationObserver(final ErrorMessageHandler owner, final ErrorMessageHandler.ErrorCallback callback, final Context context) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

        @Override
        public void onNext(Object o) {
        RetrofitResponse<MySpacePresentation> response = (RetrofitResponse<MySpacePresentation>) o;
        RetrofitClient.setLogLevel(HttpLoggingInterceptor.Level.BODY);
        UnityEventHandler.appendResponseAndLog(response, NetworkEventListenerFactory.newBuilderString("onNext "), "g1");

        if (response.status == 200) {
            // With status 200 but null data, or with no callback, neither onComplete nor onFail
            // runs, so the caller hears nothing for that response.
            if (callback != null && response.data != null) {
                UpdatedInProgressInfo info = response.data.updatedInProgressInfo;
                ((UploadCallbackImpl) callback).onComplete(info);
            }

        } else {
            // The toast appears even when callback is null; only the callback call is skipped.
            ErrorMessageHandler.showError(owner, context, response.status);
            if (callback != null) {
                ((UploadCallbackImpl) callback).onFail();
            }

        }
    }

        @Override
        public void onError(Throwable e) {
        RetrofitClient.setLogLevel(HttpLoggingInterceptor.Level.BODY);
        LogUtil.logDebug("g1", e.toString());
        ErrorMessageHandler.showError(owner, context, -1);
        if (callback != null) {
            ((UploadCallbackImpl) callback).onFail();
        }

    }

        @Override
        public void onComplete() {
        LogUtil.logDebug("g1", "onComplete ");
    }
}
