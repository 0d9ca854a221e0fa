/*
 * A view model that holds the latest SNS login response for observers. It also has a static flag,
 * shared by all instances, that SnsLoginObserver2 keeps true while a login request runs.
 */
package com.skt.jumpvr.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.network.RetrofitResponse;

public class SnsLoginViewModel2  extends AndroidViewModel {
    public MutableLiveData<RetrofitResponse<MemberSnsLogin>> snsLoginResult = new MutableLiveData<>();
    public static boolean isLoginInProgress;

    public SnsLoginViewModel2(Application application) {
        super(application);
        }

}
