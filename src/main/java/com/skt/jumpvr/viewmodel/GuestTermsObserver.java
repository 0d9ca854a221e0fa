/*
 * Handles the guest terms agreement response for MemberSnsViewModel. The response is logged and
 * posted to guestTerms regardless of status. After that, a 200 clears SocialLoginManager's
 * loginPlatform, while other statuses go to RetrofitResponse.handleResponse. Errors are logged and
 * given to handleError, and subscribe and complete do nothing.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;

import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import observer.RequestObserver;
import login.SocialLoginManager;

public class GuestTermsObserver implements RequestObserver {

    public final Context context;
    public final MemberSnsViewModel viewModel;

    public GuestTermsObserver(final MemberSnsViewModel viewModel, final Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object resp) {
        RetrofitResponse retrofitResponse = (RetrofitResponse) resp;
        UnityEventHandler.appendResponseAndLog(retrofitResponse, NetworkEventListenerFactory.newBuilderString("requestMemberGuestTerms onNext: "), "s4");

        // Publishes with postValue rather than setValue, unlike the login observer; the response is published
        // whatever its status.
        viewModel.guestTerms.postValue(retrofitResponse);

        if (retrofitResponse.status == 200) {
            // After success, loginPlatform reads null until something sets it again.
            SocialLoginManager.getInstance().loginPlatform = null;
        } else {
            RetrofitResponse.handleResponse(context, retrofitResponse);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logDebug("s4", e.toString());
        RetrofitResponse.handleError(context, e);
    }

    @Override
    public void onComplete() {

    }
}
