package com.skt.jumpvr.repository;

import android.content.Context;

import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;

// 알람 설정 리포지토리
public class AlarmPushRepository {
    /**
     * Lazy unsynchronized singleton.
     */
    public static AlarmPushRepository instance;

    public AlarmPushRepository() {}

    public static AlarmPushRepository getInstance() {
        if(instance == null) instance = new AlarmPushRepository();
        return instance;
    }

    // 알람 설정 저장 API
    public eb.m_2<RetrofitResponse<Object>> putAlarmPushSetting(final Context context, final Object object) {
        return RetrofitClient.getClientWithToken2(context)
                .b(RetrofitService.class)
                .requestPutAlarmPushSetting(object)
                .g(3L)
                .j(nb.a_2.c)
                .e(fb.a_2.a());
    }



}
