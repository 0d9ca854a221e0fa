/*
 * Mapping functions selected by kind: kind 0 unwraps a WeakReference to its Activity, and kind 1
 * reads Profile.newAlmYn. Kind 2, kind 3 and any other kind all return the second element of a
 * kotlin Pair.
 */
package app.filter;

import android.app.Activity;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.model.dataset.Profile;

import java.lang.ref.WeakReference;
import java.util.function.Function;

import kotlin.Pair;

public final class ResultMapper implements Function {
    public static final ResultMapper ACTIVITY = new ResultMapper(0);
    public static final ResultMapper PROFILE_NEW_ALM = new ResultMapper(1);
    public static final ResultMapper PAIR_SECOND = new ResultMapper(2);
    public static final ResultMapper PAIR_SECOND_DEFAULT = new ResultMapper(3);
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // Returns null once the referent has been garbage collected.
            case 0: return (Activity) ((WeakReference) o).get();
            case 1: String logTag = HomeFragment.LOG_TAG;
                return ((Profile) o).newAlmYn;
            // The Integer cast throws ClassCastException if the second element is not an Integer.
            case 2: return (Integer) ((Pair) o).getSecond();
            default: return (Integer) ((Pair) o).getSecond();
        }
    }
}
