package com.skt.jumpvr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.AbstractMicSettingBinding;
import com.skt.jumpvr.R;
import com.skt.jumpvr.repository.UserRepository;

/**
 * Fragment that hosts the user list dialog layout and watches the current user.
 */
public class UserListFragment extends Fragment {

    public AbstractMicSettingBinding binding;

    public interface BindingCallback {
    }

    /**
     * Empty binding listener. The layout needs a listener object even though no callbacks are
     * declared.
     */
    public final BindingCallback callback = new BindingCallback() {
    };

    public static final int defaultValue = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_mic_setting, container, false);
        binding.setListener(callback);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Observer kind 6 is tied to the view lifecycle, so it stops when the view is destroyed,
        // before the fragment itself.
        UserRepository.getInstance(getContext()).getMicFlagLiveData().observe(getViewLifecycleOwner(), new UserObserver(this, 6));
    }
}
