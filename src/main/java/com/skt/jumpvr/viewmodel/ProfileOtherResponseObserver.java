/*
 * Publishes each RetrofitResponse from a ProfileOtherViewModel request to profileResult, failed
 * ones included, and also hands non-200 statuses to RetrofitResponse.handleResponse. A stream
 * error never reaches profileResult. Instead it is reported through handleError, and booleanData
 * is set to true.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;

import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import observer.RequestObserver;

public class ProfileOtherResponseObserver implements RequestObserver {
    public final ProfileOtherViewModel viewModel;
    public final Context context;

    public ProfileOtherResponseObserver(ProfileOtherViewModel instance, Context context) {
        viewModel = instance;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        RetrofitResponse response = (RetrofitResponse) o;
        // Set before the status check, so observers see failures as well as successes.
        viewModel.profileResult.setValue(response);
        if (response.status != 200)
            RetrofitResponse.handleResponse(context, response);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logDebug("ProfileOtherViewModel", e.toString());
        RetrofitResponse.handleError(context, e);
        viewModel.booleanData.setValue(true);
    }

    @Override
    public void onComplete() {
    }
}
