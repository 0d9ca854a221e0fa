/*
 * Holds member settings state as LiveData and issues the settings network calls: reading the
 * alarm/push setting, writing push and marketing preferences, SNS logout and loading member terms.
 * Direct calls use a token-bearing RetrofitClient, are retried on error, run on the IO scheduler
 * and are delivered on the main thread, where anonymous observers setValue into the matching
 * LiveData. Writes go through AlarmPushRepository and share SettingUpdateObserver, which only
 * reports failures, so no LiveData here changes after a write. Non-200 statuses and stream errors
 * are handed to RetrofitResponse's handlers with the caller's context.
 */
package com.skt.jumpvr.viewmodel;

import android.app.Application;
import android.content.Context;

import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import com.skt.jumpvr.model.dataset.AlarmPushSetting;
import com.skt.jumpvr.model.dataset.MemberSnsTerms;
import com.skt.jumpvr.model.dataset.ProfileMy;
import com.skt.jumpvr.model.dataset.PushSetting;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.repository.AlarmPushRepository;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import observer.RequestObserver;
import mainthread.MainThreadScheduler;
import schedulers.SchedulerProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MemberSettingViewModel extends androidx.lifecycle.AndroidViewModel {

    public static final int defaultValue = 0;

    /**
     * Receives every terms response, successful or not; observers must check status before reading
     * data.
     */
    public androidx.lifecycle.MutableLiveData<RetrofitResponse<MemberSnsTerms>> terms = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set only when the alarm/push query returns 200.
     */
    public androidx.lifecycle.MutableLiveData<AlarmPushSetting> alarmPushSetting = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set to TRUE by a successful SNS logout; updateMarketingReceive does not write it.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> marketingReceive = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> pushUpdated = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<RetrofitResponse<ProfileMy>> profileMy = new androidx.lifecycle.MutableLiveData<>();

    public MemberSettingViewModel(Application application) {
        super(application);

    }

    // AlarmPushSetting 조회
    public void loadAlarmPushSetting(Context context) {
        // retry(3) resubscribes up to three more times after an error, so onError runs only after
        // four failed attempts. observeOn puts onNext on the main thread, which setValue requires.
        RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestAlarmPushSetting()
                .retry(3L)
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new RequestObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                LogUtil.logDebug("t4", "onSubscribe");
                            }

                            @Override
                            public void onNext(Object resp) {
                                RetrofitResponse retrofitResponse2 = (RetrofitResponse) resp;
                                // Logs the response data itself, not the whole response as the SNS
                                // observers do.
                                UnityEventHandler.appendObjectAndLog(NetworkEventListenerFactory.newBuilderString("onNext :"), retrofitResponse2.data, "t4");

                                // Only a 200 response has its data cast to AlarmPushSetting.
                                if (retrofitResponse2.status == 200) {
                                    AlarmPushSetting data = (AlarmPushSetting) retrofitResponse2.data;
                                    alarmPushSetting.setValue(data);
                                } else {
                                    RetrofitResponse.handleResponse(context, retrofitResponse2);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.logDebug("t4", e.toString());
                                RetrofitResponse.handleError(context, e);
                            }

                            @Override
                            public void onComplete() {
                                LogUtil.logDebug("t4", "onComplete");
                            }
                        }
                );
    }

    // 알림 수신 설정값 업데이트
    public void updatePushSetting(Context context, PushSetting pushSetting) {
        // Only these six keys go into the body, each copied as-is from pushSetting; the marketing
        // flag is sent separately by updateMarketingReceive.
        HashMap params = new HashMap<>();

        params.put("isPushAlarm", pushSetting.isPushAlarm);
        params.put("isMeetupStartAlarm", pushSetting.isMeetupStartAlarm);
        params.put("isNewFollowerAlarm", pushSetting.isNewFollowerAlarm);
        params.put("isServiceNoticeAlarm", pushSetting.isServiceNoticeAlarm);
        params.put("isDmReceive", pushSetting.isDmReceive);
        params.put("isInviteReceive", pushSetting.isInviteReceive);

        // Unlike the direct calls in this class, this chain adds no retry or schedulers of its
        // own.
        AlarmPushRepository.getInstance()
                .putAlarmPushSetting(context, params)
                .subscribe(new SettingUpdateObserver(this, context));
    }

    // 마케팅 수신 설정 요청
    public void updateMarketingReceive(Context context, boolean marketingReceive) {
        // Sends a one-key map through the same endpoint as updatePushSetting, e.g.
        // {isMarketingReceive=true}.
        HashMap params = new HashMap<>();
        params.put("isMarketingReceive", marketingReceive);

        AlarmPushRepository.getInstance()
                .putAlarmPushSetting(context, params)
                .subscribe(new SettingUpdateObserver(this, context));
    }

    // SNS 로그아웃 요청
    public void logoutSns(Context context) {
        // Same retry count and threading as loadAlarmPushSetting: four attempts in all, with
        // results delivered on the main thread.
        RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestMemberSnsLogout()
                .retry(3L)
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new RequestObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                LogUtil.logDebug("t4", "onSubscribe");
                            }

                            @Override
                            public void onNext(Object resp) {
                                RetrofitResponse retrofitResponse2 = (RetrofitResponse) resp;
                                LogUtil.logDebug("t4", "onNext");

                                if (retrofitResponse2.status == 200) {
                                    // A successful logout sets marketingReceive to TRUE; the
                                    // response body is not read.
                                    marketingReceive.setValue(Boolean.TRUE);
                                } else {
                                    RetrofitResponse.handleResponse(context, retrofitResponse2);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.logDebug("t4", e.toString());
                                RetrofitResponse.handleError(context, e);
                            }

                            @Override
                            public void onComplete() {
                                LogUtil.logDebug("t4", "onComplete");
                            }
                        }
                );
    }

    // 회원 약관 요청
    public void loadSnsTerms(Context context) {
        // An empty immutable map, so the terms request carries no query parameters.
        Map<String, String> map = Collections.emptyMap();

        RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestMemberSnsTerms(map)
                .retry(3L)
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new RequestObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            LogUtil.logDebug("t4", "onSubscribe");
                        }

                        @Override
                        public void onNext(Object resp) {
                            RetrofitResponse retrofitResponse2 = (RetrofitResponse) resp;
                            LogUtil.logDebug("t4", "onNext");
                            // setValue notifies active observers synchronously, so they see every
                            // response, failed ones included, before handleResponse runs below.
                            terms.setValue(retrofitResponse2);

                            if (retrofitResponse2.status != 200) {
                                RetrofitResponse.handleResponse(context, retrofitResponse2);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.logDebug("t4", e.toString());
                            RetrofitResponse.handleError(context, e);
                        }

                        @Override
                        public void onComplete() {
                            LogUtil.logDebug("t4", "onComplete");
                        }
                    }
                );
    }
}
