/*
 * Forwards an activity result to SpaceInviteDialog.handleActivityResult for its dialog; kind is
 * stored, but the switch has only a default branch, so every kind takes that path.
 */
package com.skt.jumpvr.dialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SpaceInviteResultHandler implements ActivityResultCallback {
    public final int kind;
    public final SpaceInviteDialog dialog;

    public SpaceInviteResultHandler(SpaceInviteDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            default:
                SpaceInviteDialog.handleActivityResult(this.dialog, (ActivityResult) obj);
                return;
        }
    }
}
