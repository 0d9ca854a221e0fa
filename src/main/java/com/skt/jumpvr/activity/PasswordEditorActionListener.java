/*
 * Handles the Done action of the meetup password field, joining the room with a four-character
 * password or otherwise starting the activity's limit-time countdown.
 */
package com.skt.jumpvr.activity;

import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.LiveData;

public final class PasswordEditorActionListener implements android.widget.TextView.OnEditorActionListener {

    public final RoomMeetupPasswordInputActivity activity;

    public PasswordEditorActionListener(RoomMeetupPasswordInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(android.widget.TextView view, int actionId, android.view.KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                // When input is disabled or roomPassword is null, the countdown starts and the
                // action counts as handled. A null value, or a value of another length such as
                // "123", returns false, so the default Done handling applies.
                boolean isKeyboardSent = activity.viewModel.getPasswordInputDisabled();
                if (!isKeyboardSent) {
                    LiveData roomPassword = activity.viewModel.roomPassword;
                    if (roomPassword != null) {
                        String password = (String)roomPassword.getValue();
                        if (password != null && password.length() == 4) {
                            activity.joinRoom(password);
                            return true;
                        }
                        return false;
                    }
                }
                activity.limitTimeCounter.startCountDown();
                return true;
        }
        return false;
    }
}
