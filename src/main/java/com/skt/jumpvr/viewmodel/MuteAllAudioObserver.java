/*
 * Handles the reply to a request made through MemberSettingViewModel. A 200 status sets the view
 * model's pushUpdated to true and stores false under MUTE_ALL_AUDIO in AppPreferences. Other
 * statuses and stream errors go to RetrofitResponse's shared handlers, using the stored Context.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import observer.RequestObserver;

public class MuteAllAudioObserver implements RequestObserver {

    public final MemberSettingViewModel viewModel;
    public final Context context;

    public MuteAllAudioObserver(MemberSettingViewModel instance, Context context) {
        viewModel = instance;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        LogUtil.logDebug("t4", "onSubscribe");
    }

    @Override
    public void onNext(Object o) {
        // The cast requires every emitted item to be a RetrofitResponse; any other type throws
        // ClassCastException here.
        RetrofitResponse response = (RetrofitResponse) o;
        LogUtil.logDebug("t4", "onNext");
        if (response.status == 200) {
            viewModel.pushUpdated.setValue(true);
            // apply writes asynchronously, so the preference may not yet be on disk when onNext
            // returns.
            SharedPreferences.Editor editor = AppPreferences.preferences.edit();
            editor.putBoolean("MUTE_ALL_AUDIO", false);
            editor.apply();
        } else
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
