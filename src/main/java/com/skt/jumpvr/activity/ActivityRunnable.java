package com.skt.jumpvr.activity;

import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.network.RetrofitResponse;

/**
 * Deferred handler for an SNS login response, chosen by kind.
 */
public final class ActivityRunnable implements Runnable {

    public final int kind;

    /**
     * {@link TermsWebActivity} 와 {@link ServiceInfoActivity} 에만 사용됨.<br>
     * 객체 형태를 동일하게 로드할 수 있는 {@link BaseActivity} 로 받아서 처리함.
     */
    public final Object activity;

    public final RetrofitResponse response;

    /**
     * @param activity 두 개의 Activity 클래스가 상속 받은 객체 요청 가능
     * @param response {@link ActivityRunnable#run()} 메소드로 동작을 수행하기 위한 {@link RetrofitResponse} 객체
     * @param kind {@link ActivityRunnable#run()} 메소드에 수행할 동작 정의
     */
    public ActivityRunnable(BaseActivity activity, RetrofitResponse response, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 requires activity to be a TermsWebActivity, or the cast throws.
                TermsWebActivity.Companion.onMemberSnsLoginResult((TermsWebActivity)activity, response);
                break;

            case 1:
            // Any other kind requires a ServiceInfoActivity and a response whose data is a
            // MemberSnsLogin, or the cast throws.
            default:
                MemberSnsLogin result = (MemberSnsLogin) response.data;
                LoginSelectActivity.moveCheckAvatar((ServiceInfoActivity)activity, result.loginInfo);
        }
    }

}
