package com.skt.jumpvr.viewmodel;

import android.app.Application;

import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.network.RetrofitResponse;

/**
 * Holds the responses of the SNS login, terms and age check requests.
 */
public class MemberSnsViewModel extends androidx.lifecycle.AndroidViewModel {

    // SNS 로그인 요청 진행 중 여부
    public static boolean inProgress = false;

    public androidx.lifecycle.MutableLiveData<RetrofitResponse<MemberSnsLogin>> snsLogin = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<RetrofitResponse<Object>> guestTerms = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<RetrofitResponse<Object>> individualTerms = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> ageCheckResult = new androidx.lifecycle.MutableLiveData<>();

    public MemberSnsViewModel(Application application) {
        super(application);

    }

}
