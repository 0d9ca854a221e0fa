/*
 * Base for the meetup room settings panel. onCreateView inflates the setting layout and hands it
 * the shared click callback. It then copies the user's host and guest flags and the saved mute-all
 * preference into fields and into the binding, and last lets the subclass finish the views through
 * setupViews. Menu clicks are routed to the parent MeetupRoomFragment, which opens the matching
 * sub-view. Every click that gets past the double-click guard is then reported to the subclass
 * through onMenuItemSelected. The binding is only valid between onCreateView and onDestroyView.
 */
package com.skt.jumpvr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SettingBinding;
import app.text.NetworkEventListenerFactory;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.RoomTouchModeListener;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

public abstract class BaseMeetupFragment extends Fragment {

    public static final String TAG = BaseMeetupFragment.class.getSimpleName();

    public SettingBinding binding;

    /**
     * Mute-all state. onCreateView loads it from the MUTE_ALL_AUDIO preference, and setMuteAll
     * keeps it in step with the mic switch.
     */
    public boolean muted = false;
    /** Video sound mute state; only the setting binding's media switch sets it so far. */
    public boolean mediaMuted = false;
    public boolean settingChanged = false;
    /**
     * Pushed into the binding near the end of onCreateView, so it must be set before the view is
     * created to have any effect there.
     */
    public boolean chatEnabled = false;
    /**
     * Set in onCreateView from the repository's host-active flag, which also turns the sound
     * switch on or off.
     */
    public boolean loggedIn = false;
    /**
     * Set in onCreateView from the repository's guest flag, which also turns the media switch on
     * or off.
     */
    public boolean guestUser = false;

    /**
     * Stores the flag, shows the mic as enabled only when not muted (flag true gives mic off), and
     * passes the flag to the parent room's audio.
     */
    public void setMuteAll(boolean flag) {
        muted = flag;

        // The null check lets this run after onDestroyView has cleared the binding; only the field
        // and the parent are updated then.
        if (binding != null) {
            binding.setMicEnabled(!flag);
            // Applies the mic change at once instead of waiting for the next frame.
            binding.executePendingBindings();
        }

        // Audio is only muted when this fragment is nested in a MeetupRoomFragment; otherwise just
        // the field and switch change.
        Fragment parent = getParentFragment();
        if (parent instanceof MeetupRoomFragment) {
            ((MeetupRoomFragment) parent).muteAudio(flag);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_setting, container, false);
        // clickListener is a field initialised when the fragment is constructed, so it already
        // exists here.
        binding.setSettingCallback(clickListener);

        MeetupRoomViewModel viewModel = new ViewModelProvider(requireActivity()).get(MeetupRoomViewModel.class);

        // The same host-active value drives both the loggedIn field and whether the sound switch
        // is enabled.
        boolean b = UserRepository.getInstance(requireContext()).isHostActive();
        loggedIn = b;
        binding.setSoundEnabled(b);

        boolean flag = UserRepository.getInstance(requireContext()).isGuestUser();
        this.guestUser = flag;
        binding.setMediaEnabled(flag);

        // voice switch binding
        binding.switchSettingVoice.setOnTouchListener(RoomTouchModeListener.FRAGMENT_MOVE);

        binding.switchSettingMedia.setOnTouchListener(ScrollTouchListener.MOVE_CHECK);

        // The preference defaults to false when it was never saved, so audio starts unmuted.
        boolean muteAll = AppPreferences.preferences.getBoolean("MUTE_ALL_AUDIO", false);
        muted = muteAll;
        LogUtil.log(TAG, NetworkEventListenerFactory.newBuilderString("AppPreference muteAllAudio = ").append(muted).toString());

        // Called after inflation so that the mic switch and the parent room's audio both match the
        // stored preference.
        setMuteAll(muteAll);

        binding.setChatEnabled(chatEnabled);

        // Runs last, so subclasses see a bound layout and all flags already filled in.
        setupViews();

        return binding.getRoot();
    }

    /**
     * Marker type that the setting binding accepts as its callback. It declares no methods of its
     * own.
     */
    public interface OnClickCallback {

    }

    /**
     * The form of OnClickCallback this fragment hands to its setting bindings: they forward view
     * clicks to onClick and reach the fragment (its binding and mute state) through getFragment.
     */
    public abstract class ClickCallbackAdapter implements OnClickCallback {
        public BaseMeetupFragment getFragment() {
            return BaseMeetupFragment.this;
        }

        public abstract void onClick(View v);
    }

    /**
     * Subclass hook for finishing the views. It is called once per onCreateView, after the binding
     * and flags are set.
     */
    public abstract void setupViews();

    @Override
    public void onDestroyView() {
        // Cleared before super so that later calls, such as setMuteAll, skip view updates instead
        // of touching a dead layout.
        binding = null;
        super.onDestroyView();
    }

    /**
     * Shared click router for the setting layout. Most items delegate to the parent room fragment,
     * and every id is then forwarded to onMenuItemSelected.
     */
    public final OnClickCallback clickListener = new ClickCallbackAdapter() {
        public void onClick(View v) {
            // A rapid repeat click is dropped entirely, including the onMenuItemSelected call at
            // the end.
            if (DeviceUtil.isDoubleClickDefault())
                return;

            Fragment fragment = getParentFragment();
            Fragment parent = fragment;

            switch (v.getId()) {
                case R.id.btn_meetup_end:
                    if (parent instanceof MeetupRoomFragment) {
                        ((MeetupRoomFragment) parent).showExitPopup(2);
                    }
                    break;
                case R.id.btn_setting_close:
                    onExitRequested();
                    break;
                case R.id.change_host_item:
                    if (parent instanceof MeetupRoomFragment) {
                        ((MeetupRoomFragment) parent).showChangeHostView();
                    }
                    break;
                case R.id.edit_land_item:
                    if (parent instanceof MeetupRoomFragment) {
                        ((MeetupRoomFragment) parent).showEditSettingMeetupView();
                    }
                    break;
                case R.id.edit_notice_item:
                    if (parent instanceof MeetupRoomFragment) {
                        ((MeetupRoomFragment) parent).showNoticeMenuView();
                    }
                    break;
                // This pattern is repeated for chat, mic and record. It closes whatever sub-view
                // the room has open through its current closeListener, creates the sub-fragment on
                // the room the first time and reuses it on later clicks, shows it in the
                // container, and installs a new close listener for it.
                case R.id.join_mode_item:
                    if (parent instanceof MeetupRoomFragment) {
                        MeetupRoomFragment roomFragment = (MeetupRoomFragment) parent;
                        LogUtil.logDebug("MeetupRoomFragment", "showJoinModeMenuView");
                        MeetupRoomFragment.CloseListener closeListener = roomFragment.closeListener;
                        if (closeListener != null) {
                            closeListener.onClose();
                        }
                        if (roomFragment.roomSettingsFragment == null) {
                            roomFragment.roomSettingsFragment = new HomeRoomSettingsFragment();
                        }
                        roomFragment.addFragmentToContainer(roomFragment.roomSettingsFragment);
                        roomFragment.closeListener = new MeetupRoomCloseCallback(roomFragment, 2);
                    }
                    break;
                // Same close, reuse, show and re-register sequence as join mode, but the fragment
                // is stored through the room's bottom-sheet accessor.
                case R.id.set_chat_item:
                    if (parent instanceof MeetupRoomFragment) {
                        MeetupRoomFragment roomFragment = (MeetupRoomFragment) parent;
                        LogUtil.logDebug("MeetupRoomFragment", "showChatSettingMenuView");
                        MeetupRoomFragment.CloseListener closeListener = roomFragment.closeListener;
                        if (closeListener != null) {
                            closeListener.onClose();
                        }
                        if (roomFragment.getBottomSheet() == null) {
                            roomFragment.setBottomSheet(new ProfileSettingsFragment());
                        }
                        roomFragment.addFragmentToContainer(roomFragment.getBottomSheet());
                        roomFragment.closeListener = new MeetupRoomCloseListener(roomFragment, 0);
                    }
                    break;
                case R.id.set_donation_item:
                    if (parent instanceof MeetupRoomFragment) {
                        ((MeetupRoomFragment) parent).showDonationSettingView();
                    }
                    break;
                // Same sequence; the fragment cached in the room's donationController field is a
                // UserListFragment.
                case R.id.set_mic_item:
                    if (parent instanceof MeetupRoomFragment) {
                        MeetupRoomFragment roomFragment = (MeetupRoomFragment) parent;
                        LogUtil.logDebug("MeetupRoomFragment", "showMicSettingMenuView");
                        MeetupRoomFragment.CloseListener closeListener = roomFragment.closeListener;
                        if (closeListener != null) {
                            closeListener.onClose();
                        }
                        if (roomFragment.donationController == null) {
                            roomFragment.donationController = new UserListFragment();
                        }
                        roomFragment.addFragmentToContainer(roomFragment.donationController);
                        roomFragment.closeListener = new RoomCloseCallback(roomFragment, 0);
                    }
                    break;
                // Same sequence for the record settings fragment, which is cached in
                // cameraSettingFragment.
                case R.id.set_record_item:
                    if (parent instanceof MeetupRoomFragment) {
                        MeetupRoomFragment roomFragment = (MeetupRoomFragment) parent;
                        LogUtil.logDebug("MeetupRoomFragment", "showCameraSettingFragment");
                        MeetupRoomFragment.CloseListener closeListener = roomFragment.closeListener;
                        if (closeListener != null) {
                            closeListener.onClose();
                        }
                        if (roomFragment.cameraSettingFragment == null) {
                            roomFragment.cameraSettingFragment = new RecordSettingFragment();
                        }
                        roomFragment.addFragmentToContainer(roomFragment.cameraSettingFragment);
                        roomFragment.closeListener = new MeetupRoomCloseCallback(roomFragment, 0);
                    }
                    break;
                default:
                    break;
            }
            // Receives every clicked id, including ids with no case above and clicks made when the
            // parent is not a room fragment.
            onMenuItemSelected(v.getId());
        }
    };

    /**
     * Subclass hook for the close button.
     */
    public abstract void onExitRequested();

    /**
     * Subclass hook called after the routing above for every click that passed the double-click
     * guard.
     */
    public abstract void onMenuItemSelected(int itemId);

}
