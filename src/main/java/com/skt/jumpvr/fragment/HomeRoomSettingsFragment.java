/*
 * Shows two switches for a meetup room's entry restrictions, panel and audience, and pushes
 * changes through the activity-scoped MeetupRoomViewModel. The view reads the restriction in
 * roomEnterRestrictLiveData, shows each switch as the inverse of its flag, and watches the live
 * data for later changes. The static toggle handlers edit that same restriction object, park it in
 * roomEnterRestrictPayload as the pending change and set send state 25. While a payload is
 * pending, any further toggle is undone.
 */
package com.skt.jumpvr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ChatSettingBindingBase;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.unity.RoomEnterRestrict;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

/**
 * 미팅룸 입장 제한(패널/관객) 설정
 */
public class HomeRoomSettingsFragment extends Fragment {
    public ChatSettingBindingBase binding;
    public MeetupRoomViewModel viewModel;
    /**
     * Restriction flags as read at view creation; true means that group is kept out, and both stay
     * false when no restriction is loaded.
     */
    public boolean panelOn;
    public boolean audienceOn;

    public interface BindingCallback {
        /** The settings fragment the binding's switches and back button act on. */
        HomeRoomSettingsFragment getFragment();
    }

    /**
     * Handed to the layout binding so its switches and back button reach this fragment instance.
     */
    public final BindingCallback callback = new BindingCallback() {
        @Override
        public HomeRoomSettingsFragment getFragment() {
            return HomeRoomSettingsFragment.this;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_join_mode, container, false);
        this.binding.setSettings(this.callback);

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this fragment sees the same restriction and payload as other
        // screens of that activity.
        this.viewModel = new ViewModelProvider(requireActivity()).get(MeetupRoomViewModel.class);

        RoomEnterRestrict enterRestrictData = this.viewModel.roomEnterRestrictLiveData.getValue();
        if (enterRestrictData != null) {
            this.panelOn = enterRestrictData.getPanel();
            this.audienceOn = enterRestrictData.getAudnc();
        }

        // A checked switch means entry is allowed, hence the inversion: a panel flag of true shows
        // the panel switch off.
        this.binding.panelSwitch.setChecked(!this.panelOn);
        this.binding.audioSwitch.setChecked(!this.audienceOn);

        this.viewModel.roomEnterRestrictLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(this, 3));
    }

    // 패널과 관객 입장을 동시에 막을 수는 없다
    public static boolean applyPanelToggle(HomeRoomSettingsFragment fragment, boolean checked) {
        // A non-null payload means an earlier change is still pending, and a null value means no
        // restriction has arrived yet, so the toggle is rejected until both clear.
        if (fragment.viewModel.roomEnterRestrictPayload != null || fragment.viewModel.roomEnterRestrictLiveData.getValue() == null) {
            // Puts the switch back where it was before this toggle, since checked is the new
            // state.
            fragment.binding.panelSwitch.setChecked(!checked);
            return false;
        }
        // The live data has a value here, as the check above rejects a null one.
        RoomEnterRestrict enterRestrictData = fragment.viewModel.roomEnterRestrictLiveData.getValue();
        // Unchecking panel means restricting it; if audience is already restricted, both would be
        // blocked, so the change is refused. Example: audnc is true and the user turns panel off,
        // so the toast shows and the switch returns to on.
        if (!checked && enterRestrictData.getAudnc()) {
            Toast.makeText(fragment.getContext(), R.string.error_audience_panel_off_same_time, Toast.LENGTH_SHORT).show();
            fragment.binding.panelSwitch.setChecked(true);
            return false;
        } else {
            // Mutates the object held by the live data in place, then keeps that same reference as
            // the pending payload.
            enterRestrictData.setPanel(!checked);
            fragment.viewModel.roomEnterRestrictPayload = fragment.viewModel.roomEnterRestrictLiveData.getValue();
            fragment.viewModel.setMeetupSendMessageState(25);
        }
        return true;
    }

    public static boolean applyAudienceToggle(HomeRoomSettingsFragment fragment, boolean checked) {
        if (fragment.viewModel.roomEnterRestrictPayload != null || fragment.viewModel.roomEnterRestrictLiveData.getValue() == null) {
            fragment.binding.audioSwitch.setChecked(!checked);
            return false;
        }
        RoomEnterRestrict enterRestrictData = fragment.viewModel.roomEnterRestrictLiveData.getValue();
        // Mirror of the panel rule: the audience switch cannot go off while panel entry is already
        // restricted.
        if (!checked && enterRestrictData.getPanel()) {
            Toast.makeText(fragment.getContext(), R.string.error_audience_panel_off_same_time, Toast.LENGTH_SHORT).show();
            fragment.binding.audioSwitch.setChecked(true);
            return false;
        } else {
            enterRestrictData.setAudnc(!checked);
            fragment.viewModel.roomEnterRestrictPayload = fragment.viewModel.roomEnterRestrictLiveData.getValue();
            fragment.viewModel.setMeetupSendMessageState(25);
        }
        return true;
    }
}
