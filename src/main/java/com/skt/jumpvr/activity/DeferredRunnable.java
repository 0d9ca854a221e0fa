package com.skt.jumpvr.activity;

import android.util.Pair;

/**
 * 지연 작업 러너
 */
public final class DeferredRunnable implements Runnable {

    /**
     * 0: 공지 처리 후 표시 중인 공지가 없으면 메인 홈 열기
     * 그 외: room 생성 작업 수행
     */
    public final int type;

    public final Object target;

    /**
     * target must be a MainActivity.ActivityCallback for type 0 and a RoomMeetupCreateActivity for
     * any other type.
     */
    public DeferredRunnable(final Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                MainActivity.ActivityCallback callback = (MainActivity.ActivityCallback) target;
                // The deferred notice is shown first, so the check that follows sees whether a
                // notice is now showing. Main home opens only when none is.
                callback.this$0.showDeferredNotice();
                if (!callback.this$0.isNoticeShowing()) {
                    callback.this$0.mainViewModel.unityRequest
                            .postValue(new Pair<>("N2U_REQ_ApplicationController_OpenMainHome", ""));
                }
                break;
            }
            default:
                ((RoomMeetupCreateActivity) target).enterLand();
                break;
        }
    }
}
