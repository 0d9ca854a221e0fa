/*
 * Handles the result of a login request whose response data is a MemberGuestLogin: it marks the
 * returned login info as a guest user, publishes the whole response to the view model's
 * guestLoginResult and stores the returned zone info in SessionManager. The static
 * SnsLoginViewModel.snsLoginInProgress flag is set when the subscription starts and cleared on
 * completion or error, so other code can tell a request is running. Non-200 responses are still
 * published before they are passed to handleResponse.
 */
package com.skt.jumpvr.viewmodel;

import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import android.content.Context;

import androidx.annotation.NonNull;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.model.dataset.MemberGuestLogin;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;
import io.reactivex.disposables.Disposable;
import app.prefs.SessionManager;
import observer.RequestObserver;

public class SnsLoginObserver implements RequestObserver
{
    public final SnsLoginViewModel viewModel;
    public final Context context;

    public SnsLoginObserver(final SnsLoginViewModel viewModel, final Context context)
    {
        this.viewModel = viewModel;
        this.context   = context;
    }

    @Override
    public void onComplete()
    {
        LogUtil.logDebug(SnsLoginViewModel.TAG, "requestMemberSnsLogin onComplete");
        SnsLoginViewModel.snsLoginInProgress = false;
    }

    @Override
    public void onError(@NonNull Throwable e)
    {
        LogUtil.logDebug(SnsLoginViewModel.TAG, "requestMemberSnsLogin onError");
        LogUtil.logDebug(SnsLoginViewModel.TAG, e.toString());

        // Cleared here as well as in onComplete, since RxJava ends a stream with only one of the
        // two.
        SnsLoginViewModel.snsLoginInProgress = false;

        RetrofitResponse.handleError(context, e);
    }

    @Override
    public void onNext(@NonNull Object response)
    {
        RetrofitResponse resp = (RetrofitResponse) response;
        UnityEventHandler.appendResponseAndLog(resp, NetworkEventListenerFactory.newBuilderString("requestMemberSnsLogin onNext: "), SnsLoginViewModel.TAG);

        // The guest flag is set before setValue so observers of guestLoginResult already see it; a
        // response without data is published unchanged.
        if(resp.data != null)
        {
            ((MemberGuestLogin) resp.data).loginInfo.isGuestUser = true;
        }
        // setValue must run on the main thread, so the observable this subscribes to has to
        // deliver there.
        viewModel.guestLoginResult.setValue(resp);

        if(resp.data != null)
        {
            // Zone info goes through the application-wide SessionManager instance, not the context
            // passed in.
            SessionManager.getInstance(JumpVrApplication.instance).setZoneInfo(((MemberGuestLogin) resp.data).zoneInfo);
        }

        if(resp.status != 200)
        {
            RetrofitResponse.handleResponse(context, resp);
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d)
    {
        LogUtil.logDebug(SnsLoginViewModel.TAG, "onSubscribe");
        SnsLoginViewModel.snsLoginInProgress = true;
    }
}
