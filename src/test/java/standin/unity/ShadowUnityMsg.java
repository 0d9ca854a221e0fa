// Stand-in for Unity's message plugin, the native library unity_native_msg that ships inside the
// Unity build and can't be loaded here. Under Robolectric it takes the place of UnityMsg's library
// load and of its one native call, CallUnityJNI: what the app sends to Unity through
// UnityMsg.CallUnity is kept here, in order, for a test to read. Unity's replies come back through
// the app's own path, UnityPlayer.replyFromUnity -> UnityMsg.CallNative.
package standin.unity;

import com.zenbevio.unitymsg.UnityMsg;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(UnityMsg.class)
public class ShadowUnityMsg {
    /** One message the app sent to Unity. */
    public static final class Call {
        public final String event;
        public final String data;

        Call(String event, String data) {
            this.event = event;
            this.data = data;
        }

        @Override
        public String toString() {
            return event + "(" + data + ")";
        }
    }

    private static final List<Call> calls = new ArrayList<>();

    /** The library is not loaded: the stand-in answers its call instead. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void CallUnityJNI(String event, String data) {
        synchronized (calls) {
            calls.add(new Call(event, data));
        }
    }

    /** The messages sent to Unity so far, oldest first. */
    public static List<Call> getCalls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    @Resetter
    public static void reset() {
        synchronized (calls) {
            calls.clear();
        }
    }
}
