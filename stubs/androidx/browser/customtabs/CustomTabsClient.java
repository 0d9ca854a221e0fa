// Stand-in for androidx.browser custom tabs, which is not served: binds the browser's
// custom-tabs service and opens sessions on it. The browser-side calls (warmup) need the service's
// own interface, which this stand-in lacks, so warmup reports that nothing was done.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class CustomTabsClient {
    public static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    private final IBinder service;
    private final ComponentName componentName;

    CustomTabsClient(IBinder service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        Intent intent = new Intent(ACTION_CUSTOM_TABS_CONNECTION);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public boolean warmup(long flags) {
        return false;
    }

    public CustomTabsSession newSession(CustomTabsCallback callback) {
        return new CustomTabsSession(service, callback, componentName);
    }
}
