/*
 * Prop selection panel shown inside a meetup room. onCreate asks Unity for the prop list.
 * onCreateView reads from UserRepository whether the user is an active host and a speaker, and
 * builds either a static and a dynamic host adapter or one guest adapter. onViewCreated relies on
 * isHost from that step to observe four PropRepository streams for a host, or the combined list
 * for a guest. The close button and activate switch go through listener, and propCallback keeps
 * the repository's all-disabled flag in step with the host adapters.
 */
package com.skt.jumpvr.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.PropListAdapter;
import com.skt.jumpvr.repository.PropRepository;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.UnityManager;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

import app.databinding.PropSelectBinding;

public class PropListFragment extends Fragment {

    public static final String TAG = PropListFragment.class.getSimpleName();
    public boolean isHost;
    public boolean isAudioUser;

    /**
     * Gates the no-prop analytics event in showNoPropMessage; onCreate resets it to false.
     */
    public boolean trackNoProp;

    /** Set once the first prop list has been shown (LiveDataObserver2 case 8). */
    public boolean isDataLoaded;

    public PropSelectBinding propSelectBinding;

    /**
     * Both host adapters stay null for guests, and propCallback checks for that.
     */
    public PropListAdapter hostStaticAdapter;
    public PropListAdapter hostDynamicAdapter;

    public PropListAdapter guestAdapter;

    public interface PropUiListener {
        void onClick(View view);

        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    public final PropUiListener listener = new PropUiListener() {
        /** The close button: the room removes this panel. */
        @Override
        public void onClick(View view) {
            // If the parent is not a MeetupRoomFragment, the tap does nothing.
            Fragment parent = getParentFragment();
            if (parent instanceof MeetupRoomFragment) {
                ((MeetupRoomFragment) parent).hidePropView();
            }
        }

        /** The activate switch: unchecked disables all props. */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked writes true and checked writes false.
            PropRepository.getInstance().setAllPropDisabled(!isChecked);
        }
    };

    public interface PropChangeCallback {
        /** A prop of an adapter this callback is set on was switched on or off. */
        void onPropChanged();
    }


    /**
     * Swaps the user prop list for the empty message, whose text and analytics event depend on
     * whether the user is a speaker.
     */
    public final void showNoPropMessage() {
        propSelectBinding.llPropListUser.setVisibility(View.GONE);
        propSelectBinding.llPropNoItem.setVisibility(View.VISIBLE);
        int stringId = isAudioUser
                ? R.string.program_select_no_prop_empty_text_audio_masking
                : R.string.program_select_no_prop_empty_text_masking;
        // The string resource is parsed as HTML in legacy mode before display.
        propSelectBinding.tvPropNoItem.setText(Html.fromHtml(getString(stringId), Html.FROM_HTML_MODE_LEGACY));

        if (trackNoProp) {
            AnalyticsTracker.getInstance(getContext())
                    .trackRoomEvent(isAudioUser
                            ? "VIEW_ROOM_PLAY_AUDIO_NOPROP"
                            : "VIEW_ROOM_PLAY_IFME_NOPROP");
        }
    }

    public PropChangeCallback propCallback = new PropChangeCallback() {
        public void onPropChanged() {
            if (!isHost) return;

            if (hostStaticAdapter == null || hostDynamicAdapter == null) return;

            // True only when neither host list has an active prop.
            boolean disable = hostStaticAdapter.countActiveItems() == 0
                    && hostDynamicAdapter.countActiveItems() == 0;

            // Stores the all-disabled flag when it matches the activate switch state
            if (propSelectBinding.switchPropActivate.isChecked() == disable) {
                // For example, with the switch on and the last active prop turned off, disable is
                // true and matches the switch, so true is stored. With the switch on and props
                // still active, disable is false, so nothing is stored.
                PropRepository.getInstance().setAllPropDisabled(disable);
            }

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackNoProp = false;

        // Sent with an empty payload as soon as the fragment is created, before any view or
        // observer exists.
        UnityManager.getInstance().sendToUnity("N2U_REQ_PropController_GetPropList", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        propSelectBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_prop, container, false);
        // The listener is bound as the layout's viewModel variable.
        propSelectBinding.setViewModel(listener);

        MeetupRoomViewModel meetupViewModel = new ViewModelProvider(requireActivity()).get(MeetupRoomViewModel.class);
        isHost = UserRepository.getInstance(requireContext()).isHostActive();
        propSelectBinding.setDynamicAlarmOn(isHost);
        isAudioUser = UserRepository.getInstance(requireContext()).isSpeakerType();
        propSelectBinding.setActivateOn(isAudioUser);

        if (isHost) {
            // 호스트 정적
            hostStaticAdapter = new PropListAdapter(
                    PropListAdapter.USER_TYPE.HOST, PropListAdapter.ITEM_TYPE.STATIC);
            // Both host adapters share propCallback, so a change in either list re-checks the
            // combined count.
            hostStaticAdapter.selectionListener = propCallback;
            propSelectBinding.rvStaticPropList.setAdapter(hostStaticAdapter);
            propSelectBinding.rvStaticPropList.setLayoutManager(new LinearLayoutManager(requireContext()));

            // 호스트 동적
            hostDynamicAdapter = new PropListAdapter(
                    PropListAdapter.USER_TYPE.HOST, PropListAdapter.ITEM_TYPE.DYNAMIC);
            hostDynamicAdapter.selectionListener = propCallback;
            propSelectBinding.rvDynamicPropList.setAdapter(hostDynamicAdapter);
            propSelectBinding.rvDynamicPropList.setLayoutManager(new LinearLayoutManager(requireContext()));
        } else {
            // 스피커 or IFME 일반 유저
            PropListAdapter.USER_TYPE myPropUserType = isAudioUser ?
                    PropListAdapter.USER_TYPE.AUDIO : PropListAdapter.USER_TYPE.IFME;

            // The guest adapter is given no selection listener here, unlike the host adapters.
            guestAdapter = new PropListAdapter(myPropUserType, PropListAdapter.ITEM_TYPE.NONE);
            propSelectBinding.rvUsingPropList.setAdapter(guestAdapter);
            propSelectBinding.rvUsingPropList.setLayoutManager(new LinearLayoutManager(requireContext()));
        }

        return propSelectBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogUtil.logDebug(TAG, "subscribeUi");

        // isHost was set in onCreateView, which runs before this method, so each role observes
        // only the data its adapters were built for.
        if (isHost) {
            PropRepository.getInstance().staticPropListData
                    .observe(getViewLifecycleOwner(), new ObserverWrapper(this, 4));
            PropRepository.getInstance().createdPropListData
                    .observe(getViewLifecycleOwner(), new UserObserver(this, 7));

            PropRepository.getInstance().remainingPropCountData
                    .observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 5));
            PropRepository.getInstance().allPropDisabledData
                    .observe(getViewLifecycleOwner(), new FragmentObserver(this, 5));
        } else {
            PropRepository.getInstance().allPropListData
                    .observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 8));
        }
    }

}
