package com.skt.jumpvr.activity;

import android.view.View;

import com.skt.jumpvr.util.AnalyticsTracker;

/**
 * Logs an analytics event each time the nickname field gains focus; the binding is updated on both
 * gain and loss.
 */
public class PresetNicknameFocusListener implements View.OnFocusChangeListener {
    public final AvatarPresetActivity activity;

    public PresetNicknameFocusListener(AvatarPresetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus) {
            AnalyticsTracker.getInstance(activity.getContext()).trackEvent("PRESET_NICKNAME", null);
        }
        // The cursor shows while the field has focus, as the activity's own keyboard and focus listeners do.
        activity.binding.nicknameInput.setCursorVisible(hasFocus);
    }
}
