/*
 * Completion handler shared by two startup tasks, with the task chosen by type through the two
 * static instances. Type 0 logs whether the remote config update succeeded, along with its Boolean
 * result. Any other type takes the messaging token from the task and passes it to
 * FirebasePushMessageService.updateToken.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.service.FirebasePushMessageService;
import com.skt.jumpvr.util.LogUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class StartupCallbacks implements OnCompleteListener {

    /**
     * Instance for the remote config fetch, with type 0.
     */
    public static final StartupCallbacks REMOTE_CONFIG = new StartupCallbacks(0);

    /**
     * Instance for the messaging token task, with type 1, which falls into the default branch.
     */
    public static final StartupCallbacks PUSH_TOKEN = new StartupCallbacks(1);

    /**
     * 0: 원격 설정 읽기<br>
     * 그 외: 메시징 토큰 갱신
     */
    public final int type;

    public StartupCallbacks(int type) {
        this.type = type;
    }

    @Override
    public final void onComplete(Task res) {
        switch (type) {
            case 0:
                if (res.isSuccessful()) {
                    LogUtil.debug("IntroActivity",
                            "FirebaseRemoteConfig params updated: " + ((Boolean) res.getResult()).booleanValue());
                } else {
                    LogUtil.debug("IntroActivity", "FirebaseRemoteConfig params updated: fail");
                }
                break;
            default:
                try {
                    // getResult throws for a failed task, so the catch handles that case and the
                    // token update is skipped.
                    String token = (String) res.getResult();
                    FirebasePushMessageService.updateToken(token);
                    LogUtil.debug("FirebasePushMessageService",
                            "addOnCompleteListener new token received");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
