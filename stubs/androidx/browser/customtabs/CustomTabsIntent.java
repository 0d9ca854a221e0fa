// Stand-in for androidx.browser custom tabs, which is not served: the VIEW intent that opens
// a page in a custom tab, tied to the session's browser.
package androidx.browser.customtabs;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsIntent {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder(CustomTabsSession session) {
            Bundle bundle = new Bundle();
            bundle.putBinder(EXTRA_SESSION, null);
            intent.putExtras(bundle);
            if (session != null && session.getComponentName() != null) {
                intent.setPackage(session.getComponentName().getPackageName());
            }
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent);
        }
    }
}
