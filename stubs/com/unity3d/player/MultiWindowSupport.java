// Stand-in for Unity's com.unity3d.player.MultiWindowSupport, which is not served: reads the
// activity's multi-window state and remembers the state saved at the last pause.
package com.unity3d.player;

import android.app.Activity;

public class MultiWindowSupport {
    private static boolean savedMultiWindowMode;

    public static boolean isInMultiWindowMode(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    /** True when the activity is in multi-window mode now but was not when last saved. */
    public static boolean isMultiWindowModeChangedToTrue(Activity activity) {
        return !savedMultiWindowMode && isInMultiWindowMode(activity);
    }

    public static void saveMultiWindowMode(Activity activity) {
        savedMultiWindowMode = isInMultiWindowMode(activity);
    }
}
