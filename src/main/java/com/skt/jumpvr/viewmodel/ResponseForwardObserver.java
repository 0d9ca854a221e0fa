/*
 * Forwards each RetrofitResponse from a MemberSettingViewModel request to its profileMy field
 * whatever the status. RetrofitResponse.handleResponse then acts on non-200 replies using the held
 * Context. Stream errors are only logged and passed to handleError, and profileMy is left
 * untouched in that case.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;

import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import observer.RequestObserver;

public class ResponseForwardObserver implements RequestObserver {
    public final MemberSettingViewModel viewModel;
    public final Context context;

    public ResponseForwardObserver(MemberSettingViewModel instance, Context context) {
        viewModel = instance;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        RetrofitResponse response = (RetrofitResponse) o;
        // Observers must check the status themselves, since failed replies arrive here too.
        viewModel.profileMy.setValue(response);
        if (response.status != 200)
            RetrofitResponse.handleResponse(context, response);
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
