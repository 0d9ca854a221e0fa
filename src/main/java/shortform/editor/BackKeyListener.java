/*
 * Key listener that collapses the owning controller's bottom sheet when the back key is released,
 * and consumes that event. Every other key or action passes through unconsumed.
 */
package shortform.editor;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Collapses the bottom sheet when the back key is released.
 */
public final class BackKeyListener implements View.OnKeyListener {

    @NonNull public final ShortformEditController owner;

    public BackKeyListener(@NonNull ShortformEditController parent) {
        super();

        owner = parent;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_UP makes collapseSheet run once per back press rather than for
        // both the down and the up event; the down event returns false and stays unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                owner.collapseSheet();
                return true;
            }
        }
        return false;
    }

}
