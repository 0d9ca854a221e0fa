// Stand-in for the app's media plugin, the native library apm-plugin-raw-data that ships for the device
// only and can't be loaded here. Under Robolectric it takes the place of the library loads in the media
// classes' static blocks and of the calls the media service makes into it when it starts: the Agora app id
// (a made-up one the Agora engine's stand-in accepts) and the engine hook. Their other native calls answer
// Robolectric's defaults.
package standin.mrlis;

import com.skt.mr.mrlis.AgoraConfig;
import com.skt.mr.mrlis.AgoraEngine;
import com.skt.mr.mrlis.core.MRLisCore;
import com.skt.mr.mrlis.datastream.UCFDataStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class ShadowMRLisNative {

    private ShadowMRLisNative() {
    }

    @Implements(AgoraConfig.class)
    public static class Config {
        @Implementation
        protected String nativeGetAppId(int appIndex) {
            return "standin-app-" + appIndex;
        }
    }

    @Implements(AgoraEngine.class)
    public static class Engine {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected boolean nativeInit(long engine) {
            return true;
        }
    }

    @Implements(MRLisCore.class)
    public static class Core {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(UCFDataStream.class)
    public static class DataStream {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }
}
