/*
 * Keeps one process-wide manager tied to the application context and turns each call-state change
 * from the platform into a call on the media controller's call-state listener. The callback type
 * is chosen by API level when a CallStateListener is built. Registering it with the
 * TelephonyManager happens outside this code. A change from either callback type ends in
 * notifyCallState.
 */
package telephony;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import app.callback3.CallStateDispatcher;
import app.player.MRLisController;

/**
 * Watches the phone's call state (registered by MainActivity) and tells the media controller of
 * each change, through its call-state listener (MRLisController.TelephonyListenerHolder).
 */
public class CallStateManager {
    private static CallStateManager instance;

    public final Context context;
    public TelephonyManager telephonyManager;
    public CallStateListener callStateListener;

    private CallStateManager(Context context) {
        this.context = context;
    }

    public static synchronized CallStateManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the singleton holds no activity. Only the first
            // caller's context is used; later contexts are ignored.
            instance = new CallStateManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Hands a call state to the controller's call-state listener. */
    public void notifyCallState(int state) {
        // A new dispatcher and holder are built for every change, each wrapping the controller
        // obtained from the stored context.
        MRLisController.CallStateListener listener =
                new CallStateDispatcher(new MRLisController.TelephonyListenerHolder(MRLisController.getInstance(context)));
        listener.onCallStateChanged(state);
    }

    /**
     * The registered callback: a TelephonyCallback from API 31, a PhoneStateListener before.
     */
    public class CallStateListener {
        public final Object callback;

        public CallStateListener() {
            // API 31 and above gets a TelephonyCallback and older releases get a
            // PhoneStateListener. Whoever registers the object must use the TelephonyManager
            // method that matches its type.
            callback = Build.VERSION.SDK_INT >= 31 ? new CallStateCallback() : new CallStatePhoneListener();
        }

        @RequiresApi(31)
        private final class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
            @Override
            public void onCallStateChanged(int state) {
                notifyCallState(state);
            }
        }

        @SuppressWarnings("deprecation")
        private final class CallStatePhoneListener extends PhoneStateListener {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                notifyCallState(state);
            }
        }
    }
}
