/*
 * Checked-change listener whose callback does nothing, exposed as one shared INSTANCE created in
 * the static block.
 */
package com.skt.jumpvr.custom;

import android.widget.CompoundButton;

public final class NoOpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public static final NoOpCheckedChangeListener INSTANCE;

    static {
        INSTANCE = new NoOpCheckedChangeListener();
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
