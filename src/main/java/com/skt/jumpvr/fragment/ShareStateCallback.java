/*
 * Listens to MRLisController state changes for a MeetupRoomFragment and also serves as its close
 * listener. When the second value is 0 or 3 and the first is 503, a
 * RegisterPresentation("MRLis_Screen", 4) is stored as saved data and message state 10 is sent.
 * With the second value 0 or 3 and any other first value, opened media resumes and is unmuted. Any
 * other second value is ignored. Closing hides the fragment's my-space invite view.
 */
package com.skt.jumpvr.fragment;

import app.player.MRLisController;

import com.skt.jumpvr.model.unity.RegisterPresentation;

public final class ShareStateCallback implements MRLisController.StateChangeListener, MeetupRoomFragment.CloseListener {
    public final MeetupRoomFragment fragment;

    public ShareStateCallback(MeetupRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(int i, int i2) {
        MeetupRoomFragment meetupRoomFragment = this.fragment;
        if (i2 == 0 || i2 == 3) {
            if (i == 503) {
                meetupRoomFragment.getMainViewModel().savedData = new RegisterPresentation("MRLis_Screen", 4);
                meetupRoomFragment.getMainViewModel().setMeetupSendMessageState(10);
            } else if (MRLisController.getInstance(meetupRoomFragment.getContext()).isMediaOpened()) {
                MRLisController.getInstance(meetupRoomFragment.getContext()).playMedia();
                MRLisController.getInstance(meetupRoomFragment.getContext()).muteMedia(false);
            }
        }
    }

    @Override
    public void onClose() {
        this.fragment.hideMySpaceInviteFragment();
    }
}
