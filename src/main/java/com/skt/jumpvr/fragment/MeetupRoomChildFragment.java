/*
 * Settings panel fragment used inside a meetup room. It shows or hides setting rows according to
 * login state, and asks its parent MeetupRoomFragment to close the panel on exit.
 */
package com.skt.jumpvr.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.skt.jumpvr.repository.MeetUpRoomRepository2;

public class MeetupRoomChildFragment extends BaseMeetupFragment {
    /** Whether the settings show the mute-video button. */
    public boolean muteVideoButtonVisible;

    @Override
    public void onExitRequested() {
        // Closing the menu is delegated to the parent only when the parent is a
        // MeetupRoomFragment; otherwise the request is dropped.
        Fragment parent = getParentFragment();
        if (parent instanceof MeetupRoomFragment) {
            ((MeetupRoomFragment) parent).hideSettingMenuView();
        }
    }

    @Override
    public void onMenuItemSelected(int itemId) {
    }

    @Override
    public void setupViews() {
        // Rows tied to room control are shown only to logged-in users; GONE also removes their
        // layout space.
        int visible = loggedIn ? View.VISIBLE : View.GONE;
        binding.resetMyspaceItem.layoutMain.setVisibility(View.GONE);
        binding.btnSettingClose.setVisibility(View.VISIBLE);
        binding.changeHostItem.layoutMain.setVisibility(visible);
        binding.setMicItem.layoutMain.setVisibility(visible);
        binding.openTraceItem.layoutMain.setVisibility(View.GONE);
        binding.joinModeItem.layoutMain.setVisibility(visible);
        binding.editLandItem.layoutMain.setVisibility(visible);
        binding.editNoticeItem.layoutMain.setVisibility(visible);

        binding.setChatItem.layoutMain.setVisibility(visible);

        // The observer is bound to the view lifecycle, so it stops receiving room info once this
        // fragment's view is destroyed.
        MeetUpRoomRepository2.getInstance().roomMeetupInfo.observe(getViewLifecycleOwner(), new UserObserver(this, 1));

        binding.setRecordItem.layoutMain.setVisibility(View.VISIBLE);
        binding.btnMeetupEnd.setVisibility(visible);
    }
}
