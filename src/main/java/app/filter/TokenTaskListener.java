/*
 * Handles completion of a task that yields a String token, with kind choosing the receiver. Kind 0
 * stores the token as the session id in the application's SessionManager, or logs an error on
 * failure. Any other kind treats target as a FirebasePushMessageService.TokenListener: it passes
 * the token through updateToken and hands the result to the listener. On failure it logs the
 * task's exception and stops.
 */
package app.filter;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.service.FirebasePushMessageService;
import com.skt.jumpvr.util.LogUtil;

import app.prefs.SessionManager;

import java.util.Objects;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TokenTaskListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public TokenTaskListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                JumpVrApplication application = (JumpVrApplication) target;
                String TAG = "JumpVrApplication";
                boolean isClosedBannerDialog = JumpVrApplication.isClosedBannerDialog;
                // A null target fails here with NullPointerException before the task is inspected.
                Objects.requireNonNull(application);
                if (!task.isSuccessful()) {
                    LogUtil.logError(TAG, "task: fail");
                } else {
                    SessionManager.getInstance(application).sessionId = (String) task.getResult();
                }
                break;
            default:
                String TAG1 = "FirebasePushMessageService";
                FirebasePushMessageService.TokenListener listener = (FirebasePushMessageService.TokenListener) target;
                int REQUEST_CODE = FirebasePushMessageService.DEFAULT_REQUEST_CODE;
                if (!task.isSuccessful()) {
                    LogUtil.logError(TAG1, "Fetching FCM registration token failed : " + task.getException());
                    // Returning here also skips the success log below.
                    return;
                }
                String msg = (String) task.getResult();
                // With a null listener, updateToken is not called, but the debug log below still
                // runs.
                if (listener != null) {
                    listener.onResult(FirebasePushMessageService.updateToken(msg));
                }
                LogUtil.logDebug(TAG1, "addOnCompleteListener new token received");
        };
    }
}
