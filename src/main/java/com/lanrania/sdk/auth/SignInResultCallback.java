/*
 * Holds three untyped values that each interface method casts to its own types, so an instance
 * serves only the callback it was built for. onSignInResult routes results like the one in
 * CallbackAdapter but has no service-update branch. create and invoke only forward the fields and
 * their argument to static methods.
 */
package com.lanrania.sdk.auth;

import android.app.Activity;
import android.content.Intent;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.pubnub.api.endpoints.BuilderSteps;
import com.pubnub.api.endpoints.files.SendFile;
import com.pubnub.api.endpoints.remoteaction.RemoteAction;
import com.pubnub.api.endpoints.remoteaction.RemoteActionFactory;

import app.rx.PointShopResultListener;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.dispatch.DispatchingListener;

public final class SignInResultCallback implements SignInClientImpl.OnSignInResultListener, ListenerSet.Event, RemoteActionFactory, PointShopResultListener {

    public final Object signInClient;

    public final Object callback;

    public final Object activity;

    public SignInResultCallback(Object first, Object second, Object third) {
        this.signInClient = first;
        this.callback = second;
        this.activity = third;
    }

    @Override
    public final void onSignInResult(SignInResult result, Intent intent) {
        SignInClientImpl client = (SignInClientImpl) this.signInClient;
        DispatchingListener listener = (DispatchingListener) this.callback;
        Activity activity = (Activity) this.activity;
        Objects.requireNonNull(client);
        // A success, or a failure with no intent, goes straight to the listener. A failure
        // carrying an intent is retried through startSignIn with the same listener.
        if (result.isSuccess() || intent == null) {
            listener.onSignInResult(result);
            return;
        }
        client.startSignIn(activity, intent, listener);
    }

    @Override
    public final RemoteAction create(Object value) {
        // value is cast to Void, so only null can be passed here without a ClassCastException.
        return SendFile.b((SendFile) this.signInClient, (BuilderSteps.ChannelStep) this.callback, (AtomicReference) this.activity, (Void) value);
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.signInClient, (LoadEventInfo) this.callback, (MediaLoadData) this.activity, (AnalyticsListener) listener);
    }
}
