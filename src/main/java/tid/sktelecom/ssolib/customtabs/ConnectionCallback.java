/*
 * Receives Custom Tabs service connect and disconnect events.
 */
package tid.sktelecom.ssolib.customtabs;

import androidx.browser.customtabs.CustomTabsClient;

public interface ConnectionCallback {
    void onServiceConnected(CustomTabsClient client);

    void onServiceDisconnected();
}
