/*
 * Handles the individual terms agreement response for MemberSnsViewModel. Every response is logged
 * and posted to individualTerms. A 200 then clears SocialLoginManager's loginPlatform, and other
 * statuses go to RetrofitResponse.handleResponse. Stream errors are logged and passed to
 * handleError.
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

public class IndividualTermsObserver implements RequestObserver {

    public final Context context;
    public final MemberSnsViewModel viewModel;

    public IndividualTermsObserver(final MemberSnsViewModel viewModel, final Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object resp) {
        RetrofitResponse retrofitResponse = (RetrofitResponse) resp;
        UnityEventHandler.appendResponseAndLog(retrofitResponse, NetworkEventListenerFactory.newBuilderString("requestMemberSnsIndividualTerms onNext: "), "s4");

        // Posting before the status check lets observers see failed responses too; the post is
        // queued, so observers may run after the status handling below.
        viewModel.individualTerms.postValue(retrofitResponse);

        if (retrofitResponse.status == 200) {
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
