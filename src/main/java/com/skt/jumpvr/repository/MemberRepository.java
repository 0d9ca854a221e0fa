/*
 * Lazily created singleton that wraps member-related REST calls. Each method builds a
 * RetrofitService from a RetrofitClient and issues one request. It resubscribes up to three times
 * on error, subscribes on the io scheduler and delivers results on the Android main thread.
 * Nothing runs until the caller subscribes to the returned Observable. Report, ignore and sanction
 * calls use the token-bearing client, while the SNS login call uses the plain client.
 */
package com.skt.jumpvr.repository;

import android.content.Context;

import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.model.dataset.ReportRequest;
import com.skt.jumpvr.model.dataset.ReportResponse;
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsLogin;
import com.skt.jumpvr.model.visit.MemberSanctionResponse;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;

import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MemberRepository {
    public static MemberRepository instance;

    /**
     * The first call creates the instance and later calls return it. Because the field is public
     * and non-final, code that sets it directly changes what this returns.
     */
    public static MemberRepository getInstance() {
        if (instance == null) {
            instance = new MemberRepository();
        }

        return instance;
    }

    /**
     * 신고한다.
     *
     * @see ReportRequest
     * @see com.skt.jumpvr.model.dataset.ReportResponse
     */
    public Observable<RetrofitResponse<ReportResponse>> reportMember(
            Context context, ReportRequest params
    ) {
        return RetrofitClient
                .getClientWithToken(context)
                .create(RetrofitService.class)
                .memberReport(
                        params
                )
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 멤버를 무시한다.
     */
    public Observable<RetrofitResponse<Object>> ignoreMember(
            Context context, Map<String, Integer> params
    ) {
        return RetrofitClient
                .getClientWithToken(context)
                .create(RetrofitService.class)
                .requestMemberIgnore(
                        params
                )
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 정지 정보를 가져온다.
     *
     * @see com.skt.jumpvr.model.visit.MemberSanctionResponse
     */
    public Observable<RetrofitResponse<MemberSanctionResponse>> getMemberSanction(
            Context context
    ) {
        return RetrofitClient
                .getClientWithToken(context)
                .create(RetrofitService.class)
                .requestMemberSanction(
                )
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * SNS 로그인 정보를 전달한다.
     *
     * @see RequestMemberSnsLogin
     */
    public Observable<RetrofitResponse<MemberSnsLogin>> loginMemberSns(
            Context context, Object params
    ) {
        return RetrofitClient
                .getClient(context)
                .create(RetrofitService.class)
                .requestMemberSnsLogin(
                        (RequestMemberSnsLogin) params
                )
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
