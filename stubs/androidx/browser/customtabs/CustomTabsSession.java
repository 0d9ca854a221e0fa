// Stand-in for androidx.browser custom tabs, which is not served: one custom-tabs session
// with a browser, identified by the browser component it was opened on.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.os.IBinder;

public final class CustomTabsSession {
    private final IBinder service;
    private final CustomTabsCallback callback;
    private final ComponentName componentName;

    CustomTabsSession(IBinder service, CustomTabsCallback callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    ComponentName getComponentName() {
        return componentName;
    }
}
