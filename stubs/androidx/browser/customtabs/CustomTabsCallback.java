// Stand-in for androidx.browser custom tabs, which is not served: callbacks a browser's
// custom-tabs session sends; the base class ignores them.
package androidx.browser.customtabs;

import android.os.Bundle;

public class CustomTabsCallback {
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }

    public void extraCallback(String callbackName, Bundle args) {
    }

    public void onMessageChannelReady(Bundle extras) {
    }

    public void onPostMessage(String message, Bundle extras) {
    }
}
