/*
 * Swallows the Back key for any view it is attached to. onKey returns true only for KEYCODE_BACK,
 * and all other keys pass on to normal handling.
 */
package com.skt.jumpvr.fragment;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {

    public static final BackKeyListener INSTANCE = new BackKeyListener();

    @Override
    public final boolean onKey(View view, int i2, KeyEvent keyEvent) {
        String str = LoadingFragment.Companion.getLogTag();
        return i2 == KeyEvent.KEYCODE_BACK;
    }
}
