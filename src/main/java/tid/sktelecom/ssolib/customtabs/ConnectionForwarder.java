/*
 * Relays Custom Tabs service connection events to a ConnectionCallback that is held only weakly.
 * The connection therefore does not keep the callback alive. Once that callback is
 * garbage-collected, events are dropped without notice.
 */
package tid.sktelecom.ssolib.customtabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

public class ConnectionForwarder extends CustomTabsServiceConnection {
    private WeakReference<ConnectionCallback> callbackRef;

    public ConnectionForwarder(ConnectionCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // Read again on every event because the reference may have been cleared in between.
        ConnectionCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onServiceConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ConnectionCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onServiceDisconnected();
        }
    }
}
