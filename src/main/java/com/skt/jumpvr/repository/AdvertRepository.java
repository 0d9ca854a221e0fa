/*
 * Builds two Retrofit requests and returns each as an Observable that retries up to three more
 * times, subscribes on the io scheduler and delivers on the Android main thread. One is an advert
 * banner query sent with the user token; the other is an application status query sent without it.
 * The class has no instance fields, so its two lazily created singletons behave the same.
 */
package com.skt.jumpvr.repository;

import android.content.Context;
import android.text.TextUtils;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitService;

import java.util.HashMap;
import java.util.Map;

import app.prefs.SessionManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 광고 배너 리포지토리
public class AdvertRepository {

    public static AdvertRepository instance;
    public static AdvertRepository alternateInstance;

    /**
     * Creates the shared instance on the first call. getAlternateInstance keeps a second, separate
     * object.
     */
    public static AdvertRepository getInstance() {
        if(instance == null) instance = new AdvertRepository();
        return instance;
    }

    public static AdvertRepository getAlternateInstance() {
        if(alternateInstance == null) alternateInstance = new AdvertRepository();
        return alternateInstance;
    }

    // 광고 배너 조회
    public Observable fetchAdvert(Context context, int userIdx) {
        final Map<String, String> param = new HashMap<>();
        // Only a positive index is sent. For 0 or below, the map stays empty and the request
        // carries no userIdx.
        if(userIdx > 0){
            param.put("userIdx",userIdx+"");
        }

        final Observable observable =
                RetrofitClient.getClientWithToken(context).create(RetrofitService.class).requestAdvert(param);
        // retry(3L) resubscribes after an error up to three times, so one call can reach the
        // server four times.
        return observable
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    // 어플리케이션 상태정보 조회
    public Observable fetchApplicationStatus(Context context) {
        final Map<String, Integer> platformType = new HashMap<>();
        platformType.put("platformType", 6);    //타겟단말

        final Map<String, String> appVersionInfo = new HashMap<>();
        appVersionInfo.put("appVersion","4.2.2.1060");
        appVersionInfo.put("userDevice",android.os.Build.MODEL);

        // 접속 권역 코드가 있으면 함께 전달
        if(!TextUtils.isEmpty(SessionManager.getInstance(JumpVrApplication.instance).menuData.getConnZoneCd())) {
            appVersionInfo.put("setConnZonCd", SessionManager.getInstance(context).menuData.getConnZoneCd());
        }

        // Uses getClient rather than getClientWithToken, so the status request is built on the
        // client without the token.
        RetrofitService request =  RetrofitClient.getClient(context).create(RetrofitService.class);
        final Observable observable =
                 request.requestApplicationStatusInfo(platformType, appVersionInfo);
        return observable
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
