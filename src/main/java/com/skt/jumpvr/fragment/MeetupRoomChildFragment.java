package com.skt.jumpvr.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.skt.jumpvr.repository.MeetUpRoomRepository2;

/**
 * Child room page whose overlay controls appear only when logged in.
 */
public class MeetupRoomChildFragment extends BaseMeetupFragment {
    /** Whether the settings show the mute-video button. */
    public boolean muteVideoButtonVisible;

    @Override
    public void onExitRequested() {
        // Only a room fragment parent can hide the settings menu; other parents ignore exit.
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
        // Computed once, so a login change needs setupViews to run again.
        int visible = loggedIn ? View.VISIBLE : View.GONE;
        binding.fullscreenLayout.container.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.VISIBLE);
        binding.closeLayout.container.setVisibility(visible);
        binding.voiceVolumeLayout.container.setVisibility(visible);
        binding.optionLayout.container.setVisibility(View.GONE);
        binding.codeNumberLayout.container.setVisibility(visible);
        binding.logoLayout.container.setVisibility(visible);
        binding.arrowLayout.container.setVisibility(visible);

        binding.jumpLogoLayout.container.setVisibility(visible);

        // Observes room info for the view's lifecycle, so observation stops with the view.
        MeetUpRoomRepository2.getInstance().roomMeetupInfo.observe(getViewLifecycleOwner(), new UserObserver(this, 1));

        // Always shown, even when logged out.
        binding.menuLayout.container.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(visible);
    }
}
