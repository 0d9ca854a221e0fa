/*
 * Handles the SNS login request stream for SnsLoginViewModel. The static snsLoginInProgress flag
 * is set true on subscription and false on completion or error. Each response is published to the
 * view model's snsLoginResult, and any returned zone info is saved into the session. Non-200
 * statuses and thrown errors go to RetrofitResponse's shared handlers together with the stored
 * context.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import observer.RequestObserver;

import app.prefs.SessionManager;

public class MemberSnsLoginObserver implements RequestObserver {
    public final SnsLoginViewModel viewModel;
    public final Context context;

    public MemberSnsLoginObserver(final SnsLoginViewModel viewModel,
                                  final Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onComplete() {
        LogUtil.logDebug("e1", "requestMemberSnsLogin onComplete");
        SnsLoginViewModel.snsLoginInProgress = false;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logDebug("e1", "requestMemberSnsLogin onError");
        LogUtil.logDebug("e1", e.toString());
        SnsLoginViewModel.snsLoginInProgress = false;
        RetrofitResponse.handleError(this.context, e);
    }

    @Override
    public void onNext(Object resp) {
        // The result is published before the status check, so observers also see failed responses.
        // Zone info is stored whenever present, even when the status is not 200. setValue requires
        // the main thread, so the stream must be observed there.
        RetrofitResponse response = (RetrofitResponse) resp;
        LogUtil.logDebug("e1", "requestMemberSnsLogin onNext: " + response.toString());
        this.viewModel.snsLoginResult.setValue(response);

        if (null != response.data && null != ((MemberSnsLogin) response.data).zoneInfo) {
            SessionManager.getInstance(JumpVrApplication.instance).setZoneInfo(((MemberSnsLogin) response.data).zoneInfo);
        }

        if (response.status != 200) {
            RetrofitResponse.handleResponse(this.context, response);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        LogUtil.logDebug("e1", "onSubscribe");
        SnsLoginViewModel.snsLoginInProgress = true;
    }
}
