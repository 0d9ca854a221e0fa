/*
 * Receives the response for another user's profile and writes its data into the repository's
 * profileOtherData LiveData. A non-200 status is passed to RetrofitResponse.handleResponse after
 * the data is published. A stream error publishes null and only logs the parsed error body; it
 * does not call handleError.
 */
package com.skt.jumpvr.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import com.skt.jumpvr.model.dataset.ProfileOther;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ProfileOtherCallback implements Observer {
    public final Context context;
    public final ProfileRepository repository;

    public ProfileOtherCallback(ProfileRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // The Disposable is not stored, so the request started by requestProfileInfo cannot be
        // cancelled from here.
        LogUtil.id("i1", "onSubscribe");
    }

    @Override
    public void onNext(@NonNull Object o) {
        RetrofitResponse<ProfileOther> resp = (RetrofitResponse<ProfileOther>)o;
        LogUtil.id("i1", "onNext");
        // setValue needs the main thread, and fetchOtherProfile observes on it. The data is
        // published before the status check, so a failed response still pushes its data, possibly
        // null.
        repository.profileOtherData.setValue(resp.data); // notify
        if(resp.status != 200){ // Error
            RetrofitResponse.handleResponse(context, resp);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        LogUtil.id("i1", e.toString());
        repository.profileOtherData.setValue(null); // notify
        try {
            // The parsed error body is only logged; profileOtherData receives null on a transport
            // error.
            RetrofitResponse<?> errorResp = RetrofitResponse.parseHttpError(e);
            if (errorResp != null) {
                LogUtil.ie("i1", "errorResp "+errorResp);
            }
        }catch(Exception e1){
            e1.printStackTrace();
            LogUtil.ie("i1", e1.toString());
        }
    }

    @Override
    public void onComplete() {
        LogUtil.id("i1", "onComplete");
    }
}
