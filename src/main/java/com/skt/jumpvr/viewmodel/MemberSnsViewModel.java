package com.skt.jumpvr.viewmodel;

import android.app.Application;

import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.network.RetrofitResponse;

/**
 * Holds the responses of the SNS login, terms and age check requests.
 */
public class MemberSnsViewModel extends androidx.lifecycle.b_2 {

    // SNS 로그인 요청 진행 중 여부
    public static boolean inProgress = false;

    public androidx.lifecycle.x_2<RetrofitResponse<MemberSnsLogin>> snsLogin = new androidx.lifecycle.x_2<>();
    public androidx.lifecycle.x_2<RetrofitResponse<Object>> guestTerms = new androidx.lifecycle.x_2<>();
    public androidx.lifecycle.x_2<RetrofitResponse<Object>> individualTerms = new androidx.lifecycle.x_2<>();
    public androidx.lifecycle.x_2<String> ageCheckResult = new androidx.lifecycle.x_2<>();

    public MemberSnsViewModel(Application application) {
        super(application);

    }

}
