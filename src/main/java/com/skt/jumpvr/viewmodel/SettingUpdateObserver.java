/*
 * Observer for settings write requests. It logs subscription, each response's data and completion
 * under tag t4. Non-200 responses go to RetrofitResponse.handleResponse and stream errors go to
 * handleError, while success changes no state. The view model argument is not stored; only the
 * context is kept, for those handlers.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;

import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;
import io.reactivex.disposables.Disposable;
import observer.RequestObserver;

public class SettingUpdateObserver implements RequestObserver {

    public final Context context;

    public SettingUpdateObserver(final MemberSettingViewModel viewModel, final Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        LogUtil.logDebug("t4", "onSubscribe");
    }

    @Override
    public void onNext(Object resp) {
        RetrofitResponse response = (RetrofitResponse) resp;
        UnityEventHandler.appendObjectAndLog(NetworkEventListenerFactory.newBuilderString("onNext:"), response.data, "t4");

        // A 200 response is only logged.
        if (response.status != 200) {
            RetrofitResponse.handleResponse(context, response);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logDebug("t4", e.toString());
        RetrofitResponse.handleError(context, e);
    }

    @Override
    public void onComplete() {
        LogUtil.logDebug("t4", "onComplete");
    }
}
