/*
 * A MeetupRoomFragment2 used as a child. Refreshing the parent hides the meetup user list when the
 * parent is a MeetupRoomFragment, and resetting clears the selected, editable and full-room flags.
 */
package com.skt.jumpvr.fragment;

import androidx.fragment.app.Fragment;

public class MeetupRoomChildFragment2 extends MeetupRoomFragment2 {

    @Override
    public void refreshParentRoom() {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MeetupRoomFragment) {
            ((MeetupRoomFragment) parentFragment).hideMeetupUserList();
        }
    }

    @Override
    public void resetFlags() {
        binding.setSelected(false);
        binding.setEditable(false);
        binding.setFullRoom(false);
    }
}
