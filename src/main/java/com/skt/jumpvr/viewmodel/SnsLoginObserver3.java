/*
 * Tracks one SNS login request. Subscribing sets MemberSnsViewModel.inProgress and shows the
 * loading dialog, and completion clears the flag and hides the dialog. Each response is logged and
 * set on snsLogin whatever its status. A zoneInfo in the data is stored in SessionManager, a 200
 * clears SocialLoginManager's loginPlatform, and other statuses go to handleResponse.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.dialog.ActivityDialogs;

import io.reactivex.disposables.Disposable;
import app.prefs.SessionManager;
import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import observer.RequestObserver;
import login.SocialLoginManager;

public class SnsLoginObserver3 implements RequestObserver {

    public final Context context;
    public final MemberSnsViewModel viewModel;

    public SnsLoginObserver3(final MemberSnsViewModel viewModel, final Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        LogUtil.logDebug("s4", "onSubscribe");
        // Static, so the flag is seen by every MemberSnsViewModel instance.
        MemberSnsViewModel.inProgress = true;
        ActivityDialogs.showLoadingProgress(context);
    }

    @Override
    public void onNext(Object resp) {
        RetrofitResponse retrofitResponse = (RetrofitResponse) resp;
        UnityEventHandler.appendResponseAndLog(retrofitResponse, NetworkEventListenerFactory.newBuilderString("requestMemberSnsLogin onNext: "), "s4");

        // setValue requires the main thread and notifies observers synchronously, before zoneInfo
        // is saved below.
        viewModel.snsLogin.setValue(retrofitResponse);

        Object data = retrofitResponse.data;
        // zoneInfo is saved even for non-200 responses, as long as the data carries one.
        if (data != null && ((MemberSnsLogin) data).zoneInfo != null) {
            SessionManager.getInstance(JumpVrApplication.instance).setZoneInfo(((MemberSnsLogin) retrofitResponse.data).zoneInfo);
        }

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
        LogUtil.logDebug("s4", "onComplete");
        // Cleared only after the stream completes, so the flag stays set across the whole request.
        MemberSnsViewModel.inProgress = false;

        ActivityDialogs.hideLoadingProgressByKey(null);
    }
}
