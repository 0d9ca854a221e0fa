/*
 * Reports a failed Firebase task to an optional token listener as a false result, then logs the
 * exception's localized message under the FirebasePushMessageService tag.
 */
package app.push;

import com.skt.jumpvr.service.FirebasePushMessageService;
import com.skt.jumpvr.util.LogUtil;

import com.google.android.gms.tasks.OnFailureListener;

public final class FirebaseFailureListener implements OnFailureListener {
    public FirebaseFailureListener(FirebasePushMessageService.TokenListener listener) {
        this.listener = listener;
    }

    public final FirebasePushMessageService.TokenListener listener;

    @Override
    public final void onFailure(Exception it) {
        FirebasePushMessageService.TokenListener listener = this.listener;
        // With no listener, only the log line is written.
        if (listener != null) {
            listener.onResult(false);
        }
        LogUtil.log("FirebasePushMessageService", "addOnFailureListener Exception " + it.getLocalizedMessage());
    }

}
