/*
 * Handles the three buttons of MeetupUserDialog through the data-bound listener. Cancel only
 * dismisses. The check label flips the bound checked flag. OK sends a user-kick request to Unity
 * as JSON and then dismisses.
 */
package com.skt.jumpvr.dialog;

import android.view.View;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.unity.UserKickInfo;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.UnityManager;

public class MeetupClickListener implements MeetupUserDialog.ClickListener {
    public final MeetupUserDialog owner;

    public MeetupClickListener(MeetupUserDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                owner.dismiss();
                break;

            case R.id.tv_check:
                // The current state is read from cbCheck and the opposite is written through the
                // binding, so tapping the label toggles the box.
                if (owner.binding.cbCheck.isChecked()) {
                    owner.binding.setChecked(false);

                } else {
                    owner.binding.setChecked(true);
                }
                break;

            case R.id.btn_ok:
                // The request carries the user's connect uid, 1, "BLOCKED_BY_HOST" and the
                // checkbox state as 1 or 0. The dialog is dismissed right after sending, without
                // waiting for a reply.
                UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_iflandService_UserKick",
                        JsonHelper.toJson(new UserKickInfo(owner.user.getConnectUid(), 1, "BLOCKED_BY_HOST", owner.binding.cbCheck.isChecked() ? 1 : 0)));

                owner.dismiss();
                break;
        }
    }
}
