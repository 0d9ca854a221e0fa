/*
 * Holds the LiveData results for SNS and guest login requests, plus a static flag that
 * SnsLoginObserver sets while a login request is running.
 */
package com.skt.jumpvr.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.skt.jumpvr.model.dataset.MemberGuestLogin;
import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.network.RetrofitResponse;

public class SnsLoginViewModel extends AndroidViewModel
{
    public static final String TAG = "e1";

    /**
     * Static, so one flag is shared by every instance and outlives any single view model being
     * cleared.
     */
    public static boolean snsLoginInProgress = false;

    public MutableLiveData<RetrofitResponse<MemberSnsLogin>> snsLoginResult   = new MutableLiveData<>();
    public MutableLiveData<RetrofitResponse<MemberGuestLogin>> guestLoginResult = new MutableLiveData<>();

    public SnsLoginViewModel(@NonNull Application application)
    {
        super(application);
    }
}
