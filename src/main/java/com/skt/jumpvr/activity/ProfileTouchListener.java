/*
 * Hides the profile popup's report layout whenever the view it is attached to is touched, without
 * consuming the touch.
 */
package com.skt.jumpvr.activity;

import android.view.MotionEvent;
import android.view.View;

public class ProfileTouchListener implements View.OnTouchListener {
    public final ProfilePopupActivity activity;
    public ProfileTouchListener(final ProfilePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.binding.otherReportLayout.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so the view still gets to handle it.
        return false;
    }
}
