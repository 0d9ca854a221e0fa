package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.skt.JumpVrApplication;
import com.skt.mr.mrlis.service.MRLisService;

import org.robolectric.Robolectric;

/**
 * The app as a device runs it: the manifest's content providers are created before the application
 * (Robolectric creates none; among them the Facebook SDK's initializer), and a bind to the manifest's
 * media service reaches that service, created (Robolectric's bindService connects a null binder to a
 * service it was not handed).
 */
public class BoundServiceApplication extends JumpVrApplication {

    @Override
    public void onCreate() {
        try {
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        Intent intent = new Intent(this, MRLisService.class);
        MRLisService service = Robolectric.buildService(MRLisService.class, intent).create().get();
        shadowOf(this).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
    }
}
