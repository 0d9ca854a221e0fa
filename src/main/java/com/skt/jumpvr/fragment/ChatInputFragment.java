/*
 * Password entry screen for joining a meetup room. onCreate takes the meetup data from the
 * arguments. onCreateView inflates the layout, creates a RoomMeetupJoinViewModel scoped to this
 * fragment, binds the data, view model and click listener, and observes the model's message and
 * statusCode. onViewCreated then wraps the input field, message text, window and that same view
 * model in a PWLimitTimeCounterUI, so the view model must already exist by then. A positive
 * connect limit time in the arguments disables input and starts a countdown with a dialog, and
 * onResume clears the input through the same counter.
 */
package com.skt.jumpvr.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.EmptyActionModeCallback;
import com.skt.jumpvr.custom.PWLimitTimeCounterUI;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;
import com.skt.jumpvr.viewmodel.RoomMeetupJoinViewModel;

import app.databinding.RoomPasswordBinding;

public class ChatInputFragment extends Fragment {
    /**
     * Passed as the flags of hideSoftInputFromWindow, where 0 requests no special hide behaviour.
     */
    public static final int DEFAULT_FLAG = 0;
    public RoomPasswordBinding passwordBinding;
    public RoomMeetupJoinViewModel meetupViewModel;
    public RoomMeetupList.MeetupList meetupData;
    public PWLimitTimeCounterUI counterUi;
    public final ClickListener clickListener = new FragmentCallbackAdapter2(this, 6);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when there are no arguments or no "meetup_data" entry, and is bound to
            // the layout as it is.
            meetupData = getArguments()
                    .getParcelable("meetup_data");
            getArguments()
                    .getBoolean("force_close_last_meetup", true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        passwordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_password, container, false);

        MeetupRoomViewModel meetupRoomViewModel = new ViewModelProvider(requireActivity()).get(
                MeetupRoomViewModel.class);
        // Scoped to this fragment, so each fragment instance gets its own join view model, which
        // counterUi later shares.
        meetupViewModel = new ViewModelProvider(this).get(RoomMeetupJoinViewModel.class);

        passwordBinding.setMeetupList(meetupData);
        passwordBinding.setViewModel(meetupViewModel);
        passwordBinding.setListener(clickListener);
        passwordBinding.etRoomPasswordInput.requestFocus();
        // Focus is requested first, and DelayedActionRunnable then runs on the input view's queue
        // about 100 ms later.
        passwordBinding.etRoomPasswordInput.postDelayed(new DelayedActionRunnable(this, 5), 100);

        // Both observers follow the view lifecycle, so they stop when the view is destroyed.
        meetupViewModel.message.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 7));

        meetupViewModel.statusCode.observe(getViewLifecycleOwner(), new ResultObserver(this, 4));
        return passwordBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // counterUi is built in onViewCreated, which runs before onResume, so it is already set
        // here.
        counterUi.clearInput();
    }

    public final void hideKeyboard() {
        ((InputMethodManager) requireContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
        )).hideSoftInputFromWindow(
                passwordBinding.etRoomPasswordInput.getWindowToken(),
                DEFAULT_FLAG
        );
    }

    public interface ClickListener {
        void onClick(View view);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets LiveData expressions in the layout update while the view is alive.
        passwordBinding.setLifecycleOwner(getViewLifecycleOwner());

        counterUi = new PWLimitTimeCounterUI(
                requireContext(),
                passwordBinding.etRoomPasswordInput,
                passwordBinding.txtRoomPasswordMsg,
                requireActivity().getWindow(),
                meetupViewModel
        );

        passwordBinding.etRoomPasswordInput.setOnClickListener(v -> PWLimitTimeCounterUI.keyboardShow(counterUi));
        passwordBinding.etRoomPasswordInput.setCustomInsertionActionModeCallback(new EmptyActionModeCallback());

        if (getArguments() != null) {
            int limitTime = getArguments()
                    .getInt(
                            "room_connect_limit_time",
                            0
                    );

            // A positive limit passed by the caller restarts the connect countdown
            if (limitTime > 0) {
                // For example, a limit of 30 sets retryDelaySeconds to 30, disables the password
                // field, clears it, and starts the countdown and dialog. A missing or 0 value
                // skips all of this.
                meetupViewModel.retryDelaySeconds = limitTime;
                meetupViewModel.setPasswordInputDisabled(true);
                counterUi.clearInput();
                counterUi.startCountDown();
                counterUi.showLimitDialog();
            }
        }
    }
}
