/*
 * Singleton BiConsumer that logs each experiment key with its Amplitude Variant at debug level
 * under the JumpVrApplication tag.
 */
package app.filter;

import com.amplitude.experiment.Variant;
import com.skt.JumpVrApplication;
import com.skt.jumpvr.util.LogUtil;

import java.util.function.BiConsumer;

public final class ExperimentLogger implements BiConsumer {
    public static final ExperimentLogger INSTANCE = new ExperimentLogger();

    @Override
    public final void accept(Object o, Object o1) {
        String TAG = "JumpVrApplication";
        // The casts expect a String key and a Variant value; any other types throw
        // ClassCastException.
        String ts = (String) o;
        Variant variant = (Variant) o1;
        boolean isClosedBannerDialog = JumpVrApplication.isClosedBannerDialog;
        LogUtil.logDebug(TAG, "Experiment all:" + ts + ":" + variant);
    }
}
