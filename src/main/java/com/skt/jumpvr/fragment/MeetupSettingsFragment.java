/*
 * Edit screen for a meetup room's public flag and end time. onCreateView binds the layout to a
 * host callback, gets the view model shared with the activity, and prepares its edit copy.
 * onViewCreated then observes save availability, the save result, the stored room info, and the
 * edit copy. hasDataChanged compares that edit copy with the stored info. The dataChanged,
 * isRequesting and settingApplied flags track the state of the edit and of a pending save.
 */
package com.skt.jumpvr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RoomMeetupEditBinding;
import app.text.UnityEventHandler;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

public class MeetupSettingsFragment extends Fragment {

    public interface OnChangeCallback {

    }

    /**
     * Callback object given to the binding, so that its handlers can reach this fragment through
     * the fragment field.
     */
    public class MeetupRoomSettingFragmentHost implements OnChangeCallback {
        public final MeetupSettingsFragment fragment = MeetupSettingsFragment.this;
    }

    public static final String TAG = MeetupSettingsFragment.class.getSimpleName();

    public RoomMeetupEditBinding binding;

    /**
     * Cleared by reset.
     */
    public boolean settingApplied = false;
    /**
     * Cleared on every pause, on reset, and after a successful save.
     */
    public boolean dataChanged = false;
    /** True while a save request is in flight; FragmentMeetupRoomEditSettingBindingImpl's save click sets it and MeetupEditResultCallback clears it. */
    public boolean isRequesting = false;

    public MeetupRoomViewModel viewModel;

    public final OnChangeCallback listener = new MeetupRoomSettingFragmentHost();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_edit_setting, container, false);
        binding.setViewCallback(listener);

        viewModel = new ViewModelProvider(requireActivity()).get(MeetupRoomViewModel.class);
        // Must run before applyOpubYn and hasDataChanged, both of which read the edit value
        // without a null check.
        viewModel.initEditMeetupData();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The dirty flag is cleared whenever the fragment pauses, even if edits were made.
        dataChanged = false;
    }

    /** Clears the applied and dirty flags when the room closes this view. */
    public void reset() {
        settingApplied = false;
        dataChanged = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.saveEnabledLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 4));
        viewModel.roomMeetupResultLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 2));
        // Observes the repository's shared room info, which hasDataChanged uses as the baseline.
        MeetUpRoomRepository2.getInstance().roomMeetupInfo.observe(getViewLifecycleOwner(), new ObserverRouter(this, 4));
        viewModel.editMeetupLiveData.observe(getViewLifecycleOwner(), new UserObserver(this, 5));
    }

    public static void applyOpubYn(MeetupSettingsFragment fragment, boolean isPublic) {
        MeetupRoomViewModel viewModel = fragment.viewModel;

        // The edit object is changed in place, and that alone does not notify LiveData observers.
        viewModel.editMeetupLiveData.getValue().meetupOpubYn = isPublic ? "Y" : "N";
        // Each call replaces the observer owned by the fragment's view.
        viewModel.editMeetupLiveData.removeObservers(fragment.getViewLifecycleOwner());
        // A new observer receives the current value once the view lifecycle is active, so
        // UserObserver sees the changed flag.
        viewModel.editMeetupLiveData.observe(fragment.getViewLifecycleOwner(), new UserObserver(fragment, 5));
    }

    /**
     * The binding updates immediately. postValue delivers the save-enabled value later on the main
     * thread, and if it is called twice before delivery, only the last value arrives.
     */
    public final void setEnabledState(boolean isEnabled) {
        binding.setRoomPublic(isEnabled);
        viewModel.saveEnabledLiveData.postValue(isEnabled);
    }

    // Compares the edited public flag and end time with the stored meetup info.
    public final boolean hasDataChanged() {
        MeetUpRoomRepository2 repository = MeetUpRoomRepository2.getInstance();
        // Requires the repository's room info and its meetupInfo to be non-null.
        RoomMeetupInfo.MeetupInfo info = repository.roomMeetupInfo.getValue().meetupInfo;
        RequestPutRoomMeetup mutable = viewModel.editMeetupLiveData.getValue();

        String orig = info.meetupOpubYn;
        String repl = mutable.meetupOpubYn;

        // Null is treated as empty, so null against "" counts as unchanged while null against "Y"
        // counts as changed.
        if (orig == null) {
            orig = "";
        }

        if (repl == null) {
            repl = "";
        }

        boolean isDiff = !orig.equals(repl);
        UnityEventHandler.appendStringAndLog(new StringBuilder()
            .append("OpubYn isDiff: ")
            .append(isDiff)
            .append(", old: ")
            .append(orig)
            .append(", changed: "), repl, TAG
        );

        // End times are only compared when the public flag is unchanged. For example, "Y" to "N"
        // returns true straight away, while the same flag with end times 1000 and 2000 also
        // returns true.
        if (!isDiff) {
            long oldUtc = info.meetupEndUtc;
            long newUtc = mutable.meetupEndUtc;

            isDiff = oldUtc != newUtc;
            LogUtil.logDebug(TAG,
                "EndUtc isDiff: " + isDiff + ", old: " + oldUtc + ", changed: " + newUtc);
        }

        UnityEventHandler.logBoolean("hasDataChanged = ", isDiff, TAG);
        return isDiff;
    }
}
