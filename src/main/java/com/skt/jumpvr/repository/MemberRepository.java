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

/**
 * Issues member requests; getInstance lazily creates one shared instance without any
 * synchronization.
 */
public class MemberRepository {
    public static MemberRepository instance;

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
    public eb.m_2<RetrofitResponse<ReportResponse>> reportMember(
            Context context, ReportRequest params
    ) {
        // Retried up to 3 times and delivered on fb.a_2.a(), the same as every other request in
        // this class.
        return RetrofitClient
                .getClientWithToken2(context)
                .b(RetrofitService.class)
                .memberReport(
                        params
                )
                .g(3)
                .j(
                        nb.a_2.c
                )
                .e(
                        fb.a_2.a()
                );
    }

    /**
     * 멤버를 무시한다.
     */
    public eb.m_2<RetrofitResponse<Object>> ignoreMember(
            Context context, Map<String, Integer> params
    ) {
        return RetrofitClient
                .getClientWithToken2(context)
                .b(RetrofitService.class)
                .requestMemberIgnore(
                        params
                )
                .g(3)
                .j(
                        nb.a_2.c
                )
                .e(
                        fb.a_2.a()
                );
    }

    /**
     * 정지 정보를 가져온다.
     *
     * @see com.skt.jumpvr.model.visit.MemberSanctionResponse
     */
    public eb.m_2<RetrofitResponse<MemberSanctionResponse>> getMemberSanction(
            Context context
    ) {
        return RetrofitClient
                .getClientWithToken2(context)
                .b(RetrofitService.class)
                .requestMemberSanction(
                )
                .g(3)
                .j(
                        nb.a_2.c
                )
                .e(
                        fb.a_2.a()
                );
    }

    /**
     * SNS 로그인 정보를 전달한다.
     *
     * @see RequestMemberSnsLogin
     */
    public eb.m_2<RetrofitResponse<MemberSnsLogin>> loginMemberSns(
            Context context, Object params
    ) {
        // Uses getClient2 rather than getClientWithToken2 because the user is not logged in yet;
        // params must be a RequestMemberSnsLogin, or the cast throws before any request is sent.
        return RetrofitClient
                .getClient2(context)
                .b(RetrofitService.class)
                .requestMemberSnsLogin(
                        (RequestMemberSnsLogin) params
                )
                .g(3)
                .j(
                        nb.a_2.c
                )
                .e(
                        fb.a_2.a()
                );
    }
}
