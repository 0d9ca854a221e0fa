/*
 * Handles two LiveData streams of the meetup creation screen, chosen by the mode passed to the
 * constructor. Mode 0 forwards a meetup request to the activity's static refreshMeetup. Any other
 * mode reacts to an integer response code by finishing the activity, showing a failure toast or
 * re-enabling the create button.
 */
package com.skt.jumpvr.activity;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.util.AppUtils;
import com.skt.jumpvr.util.LogUtil;

public final class RoomMeetupCreateObserver implements Observer {
    // 0: meetup request, otherwise: response code
    public final int mode;
    public final RoomMeetupCreateActivity activity;

    public RoomMeetupCreateObserver(RoomMeetupCreateActivity roomMeetupCreateActivity, int i) {
        this.mode = i;
        this.activity = roomMeetupCreateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                RoomMeetupCreateActivity.refreshMeetup(this.activity, (RequestPutRoomMeetup) obj);
                return;
            default:
                RoomMeetupCreateActivity roomMeetupCreateActivity = this.activity;
                // The value must be a non-null Integer, since it is unboxed below. Codes other
                // than 2, 4 and 5 are ignored.
                Integer num = (Integer) obj;
                LogUtil.logDebug("RoomMeetupCreateActivity", "resp: " + num);
                int intValue = num.intValue();
                if (intValue == 2) {
                    roomMeetupCreateActivity.finish();
                    return;
                } else if (intValue != 4) {
                    if (intValue == 5) {
                        // Code 5 re-enables the create button and clears the loading flag
                        // together, so the user can submit again.
                        roomMeetupCreateActivity.binding.meetRoomCreateCreate.setEnabled(true);
                        roomMeetupCreateActivity.binding.setLoading(Boolean.FALSE);
                        return;
                    }
                    return;
                } else {
                    Context context = roomMeetupCreateActivity.context;
                    String message = roomMeetupCreateActivity.getString(R.string.meetup_delete_fail_opne);
                    // A null context skips the toast. AppUtils.toast is a shared field, and
                    // cancelling the previous toast first keeps at most one toast from this path
                    // on screen. Any exception is only printed.
                    if (context != null) {
                        try {
                            // Replace any toast that is still showing
                            Toast currentToast = AppUtils.toast;
                            if (currentToast != null) {
                                currentToast.cancel();
                                AppUtils.toast = null;
                            }
                            (AppUtils.toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
        }
    }
}
