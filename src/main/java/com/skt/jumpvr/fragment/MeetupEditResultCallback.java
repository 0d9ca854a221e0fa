package com.skt.jumpvr.fragment;

import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

/**
 * Result hook for the meetup edit request.
 */
public class MeetupEditResultCallback implements MeetupRoomViewModel.ResultCallback2 {
    public final MeetupSettingsFragment.MeetupRoomSettingFragmentHost outerFragment;

    public MeetupEditResultCallback(final MeetupSettingsFragment.MeetupRoomSettingFragmentHost outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public void onResult(boolean b) {
        // The save request has ended either way, so the settings take clicks again.
        this.outerFragment.fragment.isRequesting = false;
        // A successful edit clears the dirty flag; on failure the flag is left as it was.
        if (b)
            this.outerFragment.fragment.dataChanged = false;
    }
}
