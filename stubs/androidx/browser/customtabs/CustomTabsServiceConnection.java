// Stand-in for androidx.browser custom tabs, which is not served: the service connection
// to a browser's custom-tabs service, handing the bound service on as a CustomTabsClient.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new CustomTabsClient(service, name));
    }
}
