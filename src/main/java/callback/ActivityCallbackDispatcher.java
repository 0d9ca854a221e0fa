package callback;

import com.skt.jumpvr.activity.ServiceInfoActivity;

/**
 * ServiceInfoActivity's terms callback (kind 16): it names the activity it belongs to; the
 * callback interface has no calls of its own.
 */
public final class ActivityCallbackDispatcher implements ServiceInfoActivity.TermsCallback {
    public final Object target;
    public final int kind;

    public ActivityCallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
