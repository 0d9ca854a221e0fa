/*
 * Turns messages posted to a Handler into calls on the wrapped HttpCallback, so the callback runs
 * on that Handler's thread. Code 2001 delivers an "OK" response with the message's string, while
 * 2002 and 2003 send the message's ErrorResult through dispatch as a plain failure or an
 * SSL-verification failure.
 */
package tid.sktelecom.ssolib.http;

import android.os.Handler;
import android.os.Message;

import tid.sktelecom.ssolib.common.SsoLog;

public class CallbackWrapper {
    private HttpCallback callback;
    /**
     * Created in the field initializer, so the no-argument Handler binds to the looper of the
     * thread that builds the wrapper; codes other than the three handled ones are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SsoLog.debug("what=" + msg.what);
            switch (msg.what) {
                case 2001:
                    callback.onResponse("OK", (String) msg.obj);
                    return;
                case 2002:
                    callback.dispatch("FAIL", (HttpCallback.ErrorResult) msg.obj);
                    return;
                case 2003:
                    callback.dispatch("SSL_VERIFY_FAIL", (HttpCallback.ErrorResult) msg.obj);
                    return;
                default:
                    return;
            }
        }
    };

    public CallbackWrapper(HttpCallback callback) {
        this.callback = callback;
    }

}
