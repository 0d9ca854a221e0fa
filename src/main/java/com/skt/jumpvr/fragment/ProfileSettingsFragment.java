package com.skt.jumpvr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ChatSettingBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.repository.UserRepository;

/**
 * Chat settings screen whose toggles are seeded from repository values when the view is created.
 */
public class ProfileSettingsFragment extends Fragment {
    public static final int DEFAULT_STATE = 0b00;

    public ChatSettingBinding binding;
    public final ViewActionListener listener = new ViewActionListener() {
        @Override
        public void onClickBack(View view) {
            // Closes this settings panel: the meetup room removes it as its child, otherwise the
            // owning fragment manager drops it.
            Fragment parent = getParentFragment();
            if (parent instanceof MeetupRoomFragment) {
                ((MeetupRoomFragment) parent).removeChildFragment(ProfileSettingsFragment.this);
            } else {
                getParentFragmentManager().beginTransaction().remove(ProfileSettingsFragment.this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onClickBubbleTextLayout(View view) {
            // A tap on the row flips its bubble-text switch.
            binding.switchSettingBubbleTextShow.toggle();
        }

        @Override
        public void onChatAllChecked(android.widget.CompoundButton button, boolean checked) {
            // Keeps the binding's chat-all state (and the bubble-text label it drives) in step.
            binding.setChatAllEnabled(checked);
        }
    };
    public boolean isPremium = false;
    public boolean isLiveEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is replaced on every onCreateView, so it stays valid only for the current
        // view lifecycle.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_chat_setting, container, false);
        binding.setListener(listener);
        binding.setChatAllEnabled(MeetUpRoomRepository2.getInstance().homeMode);
        // Unboxing getValue() throws if the LiveData has not been given a value yet; both flags
        // need one before this view is built.
        isPremium = UserRepository.getInstance(getContext()).getRoomChatAuthLiveData().getValue();
        binding.setChatHostEnabled(isPremium);
        isLiveEnabled = UserRepository.getInstance(getContext()).getMeetupInitFlagLiveData().getValue();
        binding.setBubbleTextEnabled(isLiveEnabled);
        binding.switchSettingBubbleTextShow.setOnTouchListener(TouchMoveListener.ACTION_MOVE_TOUCH_0);

        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so no
        // stale binding is updated.
        UserRepository.getInstance(getContext()).getMeetupInitFlagLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver2(this,3));
        return binding.getRoot();
    }

    public interface ViewActionListener {
        /** The back button of the chat settings panel. */
        void onClickBack(View view);

        /** A tap on the bubble-text row. */
        void onClickBubbleTextLayout(View view);

        /** The chat-all switch changed. */
        void onChatAllChecked(android.widget.CompoundButton button, boolean checked);
    }

}
