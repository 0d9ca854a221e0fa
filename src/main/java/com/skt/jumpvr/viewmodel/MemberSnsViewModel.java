/*
 * Drives SNS sign-in and terms agreement: each public method starts one request and hands its
 * responses to a dedicated observer that writes the result into this model's LiveData. Login goes
 * through MemberRepository. The two terms calls build a token-bearing Retrofit service, run on the
 * IO scheduler, observe on the main thread and do not retry. The static inProgress flag is shared
 * process-wide and is raised and lowered by SnsLoginObserver3.
 */
package com.skt.jumpvr.viewmodel;

import android.app.Application;
import android.content.Context;

import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsLogin;
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsTerms;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.repository.MemberRepository;

import java.util.Collections;

import mainthread.MainThreadScheduler;
import schedulers.SchedulerProvider;

public class MemberSnsViewModel extends androidx.lifecycle.AndroidViewModel {

    // SNS 로그인 요청 진행 중 여부
    public static boolean inProgress = false;

    /**
     * Set with setValue by SnsLoginObserver3 for every login response, whatever its status.
     */
    public androidx.lifecycle.MutableLiveData<RetrofitResponse<MemberSnsLogin>> snsLogin = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Receives the whole response via postValue from GuestTermsObserver, so observers must read
     * status themselves.
     */
    public androidx.lifecycle.MutableLiveData<RetrofitResponse<Object>> guestTerms = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Same as guestTerms, filled by IndividualTermsObserver.
     */
    public androidx.lifecycle.MutableLiveData<RetrofitResponse<Object>> individualTerms = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Holds the result string posted by AgeCheckObserver on a 200 response.
     */
    public androidx.lifecycle.MutableLiveData<String> ageCheckResult = new androidx.lifecycle.MutableLiveData<>();

    public MemberSnsViewModel(Application application) {
        super(application);

    }

    /** SNS login with the agreed terms; SnsLoginObserver3 publishes snsLogin. */
    public void loginSns(Context context, RequestMemberSnsLogin request) {
        MemberRepository.getInstance().loginMemberSns(context, request)
                .subscribe(new SnsLoginObserver3(this, context));
    }

    /** Guest terms agreement; GuestTermsObserver publishes guestTerms. */
    public void requestGuestTerms(Context context, RequestMemberSnsTerms request) {
        RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestMemberGuestTerms(request)
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new GuestTermsObserver(this, context));
    }

    /** Individual (optional) terms agreement, sent with no query parameters; IndividualTermsObserver publishes individualTerms. */
    public void requestIndividualTerms(Context context, RequestMemberSnsTerms request) {
        RetrofitClient.getClientWithToken(context).create(RetrofitService.class)
                .requestMemberSnsIndividualTerms(Collections.emptyMap(), request)
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new IndividualTermsObserver(this, context));
    }

}
