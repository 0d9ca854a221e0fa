/*
 * Password entry screen for joining a meetup room. `createIntent` packs the meetup and the room
 * info, with the remaining lockout time stored on the room info. `onCreate` wires the binding,
 * `RoomMeetupJoinViewModel` and `PWLimitTimeCounterUI`, and it starts a countdown with input
 * disabled when time remains. `joinRoom` builds the join request from the room number and the
 * entered password and sends it through the view model, whose `roomPassword` and `statusCode`
 * LiveData are observed. Focus is requested on resume and cleared on pause, and the counter's
 * dialog and timer are stopped on destroy.
 */
package com.skt.jumpvr.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.EmptyActionModeCallback;
import com.skt.jumpvr.custom.PWLimitTimeCounterUI;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.dataset.request.RequestRoomMeetupJoin;
import com.skt.jumpvr.model.unity.JoinMeetupRoom;
import com.skt.jumpvr.viewmodel.RoomMeetupJoinViewModel;

import app.databinding.RoomMeetupPasswordBinding;

public class RoomMeetupPasswordInputActivity extends BaseActivity {

    /** Default state value, as LoginSelectActivity.initialValue; the back-click stub reads it. */
    public static final int initialValue = 0x0;

    public RoomMeetupJoinViewModel viewModel;
    public RoomMeetupPasswordBinding binding;
    /**
     * Built in `onCreate`; its `dialog` and `countDownTimer` are released in `onDestroy`.
     */
    public PWLimitTimeCounterUI limitTimeCounter;

    /**
     * Read from the serializable `joinMeetupRoom` extra, and supplies the remaining time and the
     * meetup number.
     */
    public JoinMeetupRoom meetupRoomInfo;

    public final PasswordInputCallback editorActionListener = new HomeCallbacks(this, 3);

    public interface PasswordInputCallback {
        void onPasswordInputResult(String result);
    }

    /**
     * Writes `timeRemaining` into the caller's `meetupRoomInfo` object before packing it; a value
     * of 30, for example, makes `onCreate` start a lockout countdown.
     */
    public static Intent createIntent(Activity callActivity, RoomMeetupList.MeetupList meetup, JoinMeetupRoom meetupRoomInfo, int timeRemaining) {
        Intent intent = new Intent();
        meetupRoomInfo.setTimeRemaining(timeRemaining);
        intent.setClass(callActivity, RoomMeetupPasswordInputActivity.class);
        intent.putExtra("meetupList", meetup);
        intent.putExtra("joinMeetupRoom", meetupRoomInfo);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(RoomMeetupJoinViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_meetup_password_input);

        if (Build.VERSION.SDK_INT < 28) {
            binding.consMainContainer.setFocusable(true);
            binding.consMainContainer.setFocusableInTouchMode(true);
        }

        // When the field has no focus yet, a deferred action is posted on it to run after 500 ms.
        if (binding.etPasswordInput.hasFocus() == false) {
            binding.etPasswordInput.postDelayed(new DeferredAction(this,2), 500);
        }

        // Lets the layout's LiveData bindings update with this activity's lifecycle.
        binding.setLifecycleOwner(this);

        limitTimeCounter = new PWLimitTimeCounterUI(this, binding.etPasswordInput, binding.txtNotiMsg, this.getWindow(), viewModel);
        binding.etPasswordInput.setOnEditorActionListener(new PasswordEditorActionListener(this));

        // Tapping the field goes through `PWLimitTimeCounterUI.keyboardShow` for the counter.
        binding.etPasswordInput.setOnClickListener(v -> PWLimitTimeCounterUI.keyboardShow(limitTimeCounter));
        binding.etPasswordInput.setCustomInsertionActionModeCallback(new EmptyActionModeCallback());

        RoomMeetupList.MeetupList roomMeetup = (RoomMeetupList.MeetupList) getIntent().getParcelableExtra("meetupList");
        // Read without a null check, so the room info extra must be present when this screen
        // starts.
        meetupRoomInfo = (JoinMeetupRoom) getIntent().getSerializableExtra("joinMeetupRoom");
        binding.setViewModel(viewModel);
        binding.setMeetup(roomMeetup);
        binding.setPasswordInputCallback(editorActionListener);
        viewModel.roomPassword.observe(this, new ResultObserver(this, 7));
        viewModel.statusCode.observe(this, new HomeDialogAction(this, 4));

        // initiate countdown
        if (meetupRoomInfo.getTimeRemaining() > 0) {
            viewModel.retryDelaySeconds = meetupRoomInfo.getTimeRemaining();
            viewModel.setPasswordInputDisabled(true);
            limitTimeCounter.clearInput();
            limitTimeCounter.startCountDown();
        }
    }

    /**
     * Dismisses any counter dialog and cancels the timer so neither outlives the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (limitTimeCounter.dialog != null) {
            limitTimeCounter.dialog.dismiss();
        }
        if (limitTimeCounter.countDownTimer != null) limitTimeCounter.countDownTimer.cancel();
    }

    /**
     * Focus is dropped on pause and requested again on resume, so the field takes focus each time
     * the screen returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binding.etPasswordInput.hasFocus()) binding.etPasswordInput.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.etPasswordInput.requestFocus();
    }

    /**
     * `Math.toIntExact` throws an `ArithmeticException` when the meetup number does not fit in an
     * int. With no room info the number is left unset. `meetupMainYn` is always "Y".
     */
    public final void joinRoom(String password) {
        final RequestRoomMeetupJoin requestRoomMeetupJoin = new RequestRoomMeetupJoin(this);
        if (meetupRoomInfo != null) {
            requestRoomMeetupJoin.setMeetupNo(Math.toIntExact(meetupRoomInfo.getMeetupNo()));
        }
        requestRoomMeetupJoin.setpassword(password);
        requestRoomMeetupJoin.setmeetupMainYn("Y");

        viewModel.joinRoomMeetup(this, requestRoomMeetupJoin);
    }

    /**
     * Hides the keyboard using the password field's window token.
     */
    public final void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.etPasswordInput.getWindowToken(), 0);
    }
}
