package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.skt.JumpVrApplication;
import com.skt.mr.mrlis.service.MRLisService;

import org.robolectric.Robolectric;

/**
 * The app as a device runs it: a bind to the manifest's media service reaches that service, created
 * (Robolectric's bindService connects a null binder to a service it was not handed).
 */
public class BoundServiceApplication extends JumpVrApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Intent intent = new Intent(this, MRLisService.class);
        MRLisService service = Robolectric.buildService(MRLisService.class, intent).create().get();
        shadowOf(this).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
    }
}
