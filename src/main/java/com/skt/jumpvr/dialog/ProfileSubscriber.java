/*
 * Receives the user's own profile for ProfileCardDialog.loadAndShow: a 200 stores the profile on
 * the dialog and continues with fetchProfile, while errors, other statuses or a null profile hide
 * the loading progress and leave the dialog unshown.
 */
package com.skt.jumpvr.dialog;

import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import observer.RequestObserver;

public class ProfileSubscriber implements RequestObserver {
    public final ProfileCardDialog dialog;

    public ProfileSubscriber(ProfileCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logDebug(ProfileCardDialog.TAG, e.toString());
        RetrofitResponse.handleError(dialog.context, e);
        ActivityDialogs.hideLoadingProgressByKey(null);
    }

    @Override
    public void onNext(Object resp) {
        RetrofitResponse data = (RetrofitResponse) resp;
        if (data.status != 200) {
            RetrofitResponse.handleResponse(dialog.context, data);
            ActivityDialogs.hideLoadingProgressByKey(null);
        } else {
            // The cast assumes a 200 response carries a ProfileMy.
            dialog.profile = ((ProfileMy) data.data).profile;
            if (dialog.profile != null) {
                dialog.fetchProfile();
            } else {
                ActivityDialogs.hideLoadingProgressByKey(null);
            }
        }
    }

    @Override
    public void onComplete() {
    }
}
