/*
 * Binds to the Custom Tabs service of the browser chosen by BrowserInfo, keeps the connected
 * client and lazily creates one session on it. The order is bind, then wait for onServiceConnected
 * and the listener's onConnected, then getSession; unbind clears everything. Events reach this
 * object through ConnectionForwarder's weak reference, so the helper must stay referenced
 * elsewhere while bound.
 */
package tid.sktelecom.ssolib.customtabs;

import android.app.Activity;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public class CustomTabSessionHelper implements ConnectionCallback {
    private CustomTabsClient client;
    private CustomTabsSession session;
    private CustomTabsServiceConnection connection;
    private SessionCallback listener;

    public interface SessionCallback {
        void onConnected();
        void onDisconnected();
    }

    public void unbind(Activity activity) {
        // Does nothing when no connection was created by bind.
        if (connection == null) return;
        activity.unbindService(connection);
        client = null;
        session = null;
        connection = null;
    }

    public boolean bind(Activity activity) {
        // Refuses to bind while a client is connected, and returns false when no browser supports
        // Custom Tabs.
        if (client != null) return false;

        String packageName = BrowserInfo.getPackageNameToUse(activity);
        if (packageName == null) return false;

        connection = new ConnectionForwarder(this);
        // Only tells whether binding started; the client arrives later through onServiceConnected.
        boolean ok = CustomTabsClient.bindCustomTabsService(activity, packageName, connection);

        return ok;
    }

    @Override
    public void onServiceConnected(CustomTabsClient newClient) {
        client = newClient;
        // Asks the browser to warm up before the first tab is launched.
        client.warmup(0);

        if (listener != null) {
            listener.onConnected();
        }
    }

    @Override
    public void onServiceDisconnected() {
        client = null;
        session = null;

        if (listener != null) {
            listener.onDisconnected();
        }
    }

    /**
     * Returns null until connected, and reuses the same session until disconnect or unbind.
     */
    public CustomTabsSession getSession() {
        if (client == null) {
            session = null;
        } else if (session == null) {
            // The session's callback ignores all browser events.
            session = client.newSession(new DummyCallback());
        }
        return session;
    }

    public void setListener(SessionCallback listener) {
        this.listener = listener;
    }

    public static class DummyCallback extends CustomTabsCallback {
        private DummyCallback() {}

        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {

        }

        @Override
        public void extraCallback(String callbackName, Bundle args) {

        }

        @Override
        public void onMessageChannelReady(Bundle extras) {

        }

        @Override
        public void onPostMessage(String message, Bundle extras) {

        }
    }
}
