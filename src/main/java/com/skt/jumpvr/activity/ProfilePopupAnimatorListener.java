/*
 * When the profile popup's animation ends, opens ProfileActivityV2 with the user index and the
 * loaded profile, then closes the popup.
 */
package com.skt.jumpvr.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.skt.jumpvr.model.dataset.ProfileOther;

public class ProfilePopupAnimatorListener extends AnimatorListenerAdapter {

    public final ProfilePopupActivity activity;

    public ProfilePopupAnimatorListener(final ProfilePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // profileResult must already hold a response. FLAG_ACTIVITY_FORWARD_RESULT passes the new
        // screen's result to whoever started the popup, and overridePendingTransition(0, 0) turns
        // off the closing animation.
        activity.startActivity(new Intent(activity, ProfileActivityV2.class)
                .putExtra("userIdx", activity.userIdx)
                .putExtra("PackProfileOther", activity.viewModel.profileResult.getValue().data.profile)
                .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        activity.finish();
        activity.overridePendingTransition(0, 0);

    }
}
