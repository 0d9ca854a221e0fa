package com.skt.jumpvr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ChatSettingBinding;

import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.repository.UserRepository;

/**
 * Chat settings screen whose toggles are seeded from repository values when the view is created.
 */
public class ProfileSettingsFragment extends Fragment {
    public static final int DEFAULT_STATE = 0b00;

    public ChatSettingBinding binding;
    public final ViewActionListener listener = new ViewActionListener() {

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
        binding = DataBindingUtil.inflate(inflater, 2131558622, container, false);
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

    }

}
