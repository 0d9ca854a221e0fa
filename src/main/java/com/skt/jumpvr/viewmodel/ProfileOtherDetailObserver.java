/*
 * Delivers a profile lookup result to ProfileOtherViewModel.profileWithInfo as a triple of the
 * ProfileOther, its JSON text and the request tag. On a non-200 status or a stream error the first
 * two slots are null. Every path still publishes the tag, so observers can match each outcome to
 * the request that produced it.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;

import com.skt.jumpvr.model.dataset.ProfileOther;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import kotlin.Triple;
import observer.RequestObserver;

public class ProfileOtherDetailObserver implements RequestObserver {
    public final ProfileOtherViewModel viewModel;
    /**
     * Echoed back unchanged as the triple's third element.
     */
    public final long tag;
    public final Context context;

    public ProfileOtherDetailObserver(ProfileOtherViewModel instance, long tag, Context context) {
        viewModel = instance;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logDebug("ProfileOtherViewModel", e.toString());
        viewModel.profileWithInfo.setValue(new Triple<>(null, null, tag));
        RetrofitResponse.handleError(context, e);
    }

    @Override
    public void onNext(Object o) {
        RetrofitResponse response = (RetrofitResponse) o;
        if (response.status == 200) {
            ProfileOther profileOther = (ProfileOther) response.data;
            // The JSON is built from the same object placed beside it, so both slots describe one
            // response.
            String json = JsonHelper.toSafeJson(profileOther);
            viewModel.profileWithInfo.setValue(new Triple<>(profileOther, json, tag));
        } else {
            viewModel.profileWithInfo.setValue(new Triple<>(null, null, tag));
            RetrofitResponse.handleResponse(context, response);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
