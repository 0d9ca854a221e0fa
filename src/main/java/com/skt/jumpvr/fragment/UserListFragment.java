package com.skt.jumpvr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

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

        void onClick(View view);

        void onCheckedChanged(CompoundButton button, boolean isChecked);
    }

    /**
     * Binding listener: the back button closes this panel; the host switch shows the mic flag and
     * the all-users switch its inverse, so a toggle writes the flag it stands for.
     */
    public final BindingCallback callback = new BindingCallback() {

        @Override
        public void onClick(View view) {
            getParentFragmentManager().popBackStack();
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            boolean micFlag = button == binding.micHostSwitch ? isChecked : !isChecked;
            UserRepository repository = UserRepository.getInstance(getContext());
            // The equality check drops the echo when the opposite switch follows the same change.
            if (!Boolean.valueOf(micFlag).equals(repository.getMicFlagLiveData().getValue())) {
                repository.setMicFlag(micFlag);
            }
        }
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
