/*
 * Reacts to software keyboard visibility on the avatar preset screen. When the keyboard closes,
 * the nickname input loses focus, so no field stays focused while the keyboard is hidden. Opening
 * the keyboard changes nothing.
 */
package com.skt.jumpvr.activity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * 닫힌 상태가 되면 입력 포커스 해제
 */
public class DrawerStateListener implements KeyboardVisibilityEventListener {

    public final AvatarPresetActivity activity;

    public DrawerStateListener(final AvatarPresetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        if (!isOpen) {
            activity.binding.nicknameInput.clearFocus();
        }
    }
}
