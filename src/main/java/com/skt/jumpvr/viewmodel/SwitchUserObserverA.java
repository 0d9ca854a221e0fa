/*
 * Handles the reply to a ProfileOtherViewModel request concerning one userIdx. A 200 status
 * triggers refreshProfile for that user, and any other status goes to handleResponse. Whatever the
 * status, it is then published alone in integerData and paired with userIdx in userFollowState.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;

import androidx.core.util.Pair;

import com.skt.jumpvr.network.RetrofitResponse;

import io.reactivex.disposables.Disposable;
import observer.RequestObserver;

public class SwitchUserObserverA implements RequestObserver {

    public final ProfileOtherViewModel viewModel;
    public final Context context;
    public final int userIdx;

    public SwitchUserObserverA(ProfileOtherViewModel instance, Context context, int userIdx) {
        viewModel = instance;
        this.context = context;
        this.userIdx = userIdx;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        RetrofitResponse response = (RetrofitResponse) o;
        if (response.status == 200)
            viewModel.refreshProfile(context, userIdx);
        else
            RetrofitResponse.handleResponse(context, response);
        // Runs after the branch, so the refresh has started before observers learn the status;
        // stream errors skip both updates.
        viewModel.integerData.setValue(response.status);
        viewModel.userFollowState.setValue(new Pair<>(userIdx, response.status));
    }

    @Override
    public void onError(Throwable e) {
        RetrofitResponse.handleError(context, e);
    }

    @Override
    public void onComplete() {
    }
}
