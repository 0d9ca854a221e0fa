/*
 * Serves MeetupRoomFragment in two roles. As the MRLisController state listener, it handles the
 * outcome of opening media. As a close listener, it hides one overlay view chosen by type. If
 * opening completes with error code 0 and the media is open, it sets a default image, unmutes, and
 * starts publishing through the image handler's core. If opening completes with an error or the
 * player fails, it sets room state 11 and posts a runnable to the UI thread. type affects only
 * onClose; onStateChanged ignores it.
 */
package com.skt.jumpvr.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.LogUtil;
import com.skt.mr.mrlis.core.MRLisCore;

import java.util.Objects;

import app.text.UnityEventHandler;
import media.ChannelHandler;
import app.player.MRLisController;
import com.skt.jumpvr.util.ext.MRLisControllerUtil;

public final class MeetupMediaListener implements MRLisController.StateChangeListener, MeetupRoomFragment.CloseListener {
    public final int type;
    public final MeetupRoomFragment fragment;

    public MeetupMediaListener(MeetupRoomFragment meetupRoomFragment, int i) {
        this.type = i;
        this.fragment = meetupRoomFragment;
    }

    @Override
    public void onStateChanged(int playerState, int errorCode) {
        MeetupRoomFragment meetupRoomFragment = this.fragment;
        final int DEFAULT_ROOM_TYPE = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
        Objects.requireNonNull(meetupRoomFragment);

        // 503: open completed, 508: player failed
        if (playerState == 503) {
            // The listener is cleared first, so later player state changes no longer reach this
            // object and the open result is handled once.
            MRLisController.getInstance(meetupRoomFragment.getContext()).stateChangeListener = null;

            if (errorCode == 0) {
                boolean isOpened = MRLisController.getInstance(meetupRoomFragment.getContext()).isMediaOpened();

                UnityEventHandler.logBoolean("mrlisOpenMedia  openMedia PLAYER_STATE_OPEN_COMPLETED - ERR_OK : ", isOpened, "MeetupRoomFragment");

                if (isOpened) {
                    try {
                        // A failure to decode or set the default image is caught, so unmuting and
                        // publishing still go ahead without it.
                        Bitmap defaultImage = BitmapFactory.decodeResource(meetupRoomFragment.getResources(), R.drawable.jv_noimage_circle);
                        MRLisController.getInstance(meetupRoomFragment.getContext()).setDefaultImage(defaultImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    MRLisController.getInstance(meetupRoomFragment.getContext()).muteMedia(false);
                    ChannelHandler imageService = MRLisControllerUtil.getImageHandler(MRLisController.getInstance(meetupRoomFragment.getContext()));
                    // Checks that the image handler is initialized before its core is cast to
                    // MRLisCore and publish is called.
                    imageService.checkInitialized();
                    com.skt.jumpvr.util.LogUtil.logDebug("[ImageServiceImpl]", "[start]");
                    ((MRLisCore) imageService.core).publish();
                }

            } else {
                LogUtil.logDebug("MeetupRoomFragment", "mrlisOpenMedia  openMedia PLAYER_STATE_OPEN_COMPLETED - !ERR_OK");
                // Both failure paths set the same room state. UI work then goes through
                // runOnUiThread, which runs it at once on the UI thread and posts it otherwise.
                meetupRoomFragment.getMainViewModel().setRoomState(11);
                meetupRoomFragment.getActivity().runOnUiThread(new MeetupRoomTaskRunnable2(meetupRoomFragment, 1));
            }

        } else if (playerState == 508) {
            LogUtil.logDebug("MeetupRoomFragment", "mrlisOpenMedia  openMedia PLAYER_STATE_FAILED");
            // Cleared here as well, so a failure also ends this listener's work.
            MRLisController.getInstance(meetupRoomFragment.getContext()).stateChangeListener = null;
            meetupRoomFragment.getMainViewModel().setRoomState(11);

            meetupRoomFragment.getActivity().runOnUiThread(new MeetupRoomToastRunnable(meetupRoomFragment, 1));
        }
    }

    @Override
    public void onClose() {
        // Case 1 hides the screen-share start view, case 2 resets the camera settings menu before
        // hiding the edit settings view, case 3 hides the change-host view, and any other type
        // hides the image select view.
        switch (this.type) {
            case 1:
                MeetupRoomFragment meetupRoomFragment = this.fragment;
                final int DEFAULT_ROOM_TYPE = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                meetupRoomFragment.hideScreenShareStartView(false);
                return;
            case 2:
                MeetupRoomFragment meetupRoomFragment2 = this.fragment;
                meetupRoomFragment2.cameraSettingMenuView.reset();
                meetupRoomFragment2.hideEditSettingMeetupView(false);
                return;
            case 3:
                MeetupRoomFragment meetupRoomFragment3 = this.fragment;
                final int DEFAULT_ROOM_TYPE2 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                meetupRoomFragment3.hideChangeHostView(false);
                return;
            default:
                MeetupRoomFragment meetupRoomFragment4 = this.fragment;
                final int DEFAULT_ROOM_TYPE3 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
                meetupRoomFragment4.hideImageSelectView(Boolean.FALSE);
                return;
        }
    }
}
