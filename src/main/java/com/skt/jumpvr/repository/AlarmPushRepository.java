/*
 * Sends an alarm push setting object to the server through the token client. The response comes
 * back as an Observable that retries up to three more times on error, subscribes on io and is
 * observed on the main thread.
 */
package com.skt.jumpvr.repository;

import android.content.Context;

import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 알람 설정 리포지토리
public class AlarmPushRepository {
    public static AlarmPushRepository instance;

    public AlarmPushRepository() {}

    /**
     * Creates the single shared instance on the first call.
     */
    public static AlarmPushRepository getInstance() {
        if(instance == null) instance = new AlarmPushRepository();
        return instance;
    }

    // 알람 설정 저장 API
    public Observable<RetrofitResponse<Object>> putAlarmPushSetting(final Context context, final Object object) {
        return RetrofitClient.getClientWithToken(context)
                .create(RetrofitService.class)
                .requestPutAlarmPushSetting(object)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



}
