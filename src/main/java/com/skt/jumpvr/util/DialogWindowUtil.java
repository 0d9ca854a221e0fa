/*
 * Switches a dialog's window to edge-to-edge drawing and hides system bars through
 * WindowInsetsControllerCompat; the fragment variant applies the same setup to a DialogFragment's
 * dialog.
 */
package com.skt.jumpvr.util;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

public class DialogWindowUtil {
    public static void setupWindow(Dialog dialog) {
        // A null dialog, window or decor view leaves the dialog unchanged.
        if (dialog == null) return;

        Window window = dialog.getWindow();
        if (window != null) {
            View view = window.getDecorView();
            if (view != null) {
                androidx.core.view.WindowInsetsControllerCompat windowController = new androidx.core.view.WindowInsetsControllerCompat(window, view);
                androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
                androidx.core.view.WindowInsetsControllerCompat windowInsetsControllerCompat = windowController;
                windowInsetsControllerCompat.hide(3);
                windowInsetsControllerCompat.setSystemBarsBehavior(2);
            }
        }

        dialog.getWindow();
    }

    public static void setupFragmentDialog(androidx.fragment.app.DialogFragment fragment) {
        // getDialog is null before the fragment has created its dialog, and then nothing happens,
        // so this must run after the dialog exists.
        setupWindow(fragment.getDialog());
    }
}
