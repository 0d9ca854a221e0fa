/*
 * Shows a message dialog with a ten-second countdown on its button, built on TextDialog2's common
 * layout. onCreate binds the message, installs its own button listener and starts countDownTimer,
 * whose ticks rewrite the countdown text in the bound DialogData. The timer ending or either
 * button dismisses, and dismiss runs dismissAction first unless cancel has cleared it.
 */
package com.skt.jumpvr.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;

import com.skt.jumpvr.R;

public class CountdownDialog extends TextDialog2 {
    public static final String TAG = CountdownDialog.class.getSimpleName();

    public String message;
    public Runnable dismissAction;
    public RecordingStartListener recordingListener;

    public interface RecordingStartListener { void onRecordingStart(); }

    public CountdownDialog(Activity activity, String message, Runnable dismissAction) {
        super(activity);

        this.message = message;
        this.dismissAction = dismissAction;
    }

    /**
     * Fills the button_countdown string with the seconds left, e.g. 10 at start.
     */
    public final String formatCountdown(int cnt) {
        return context.getString(R.string.button_countdown, cnt);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        binding.mainText.setMovementMethod(new ScrollingMovementMethod());

        // A null or empty message falls back to this default text.
        String message2 = "hello world";
        if(this.message != null && this.message.length() > 0) {
            message2 = this.message;
        }
        DialogData dialogData = new DialogData();
        dialogData.subtitle = message2;
        dialogData.cancelText = context.getString(R.string.countdown_button);
        dialogData.countdownText = formatCountdown(10);
        bindData(dialogData);

        ActionListener callback = new ActionListener() {
            @Override
            public void onConfirm() {
                com.skt.jumpvr.util.LogUtil.logDebug(TAG, "no recording");
                // Stopping the timer first keeps onTick and onFinish from running after this
                // dismiss, which would run dismissAction a second time.
                countDownTimer.cancel();
                dismiss();
            }
            @Override
            public void onCancel() {
                countDownTimer.cancel();
                if(recordingListener != null) {
                    com.skt.jumpvr.util.LogUtil.logDebug(TAG, "start recording");
                    recordingListener.onRecordingStart();
                }
                dismiss();
            }
        };
        binding.setRightHandler(callback);

        countDownTimer.start();
    }

    /**
     * Counts down 10 seconds in 1-second ticks; it is built with the instance, so it exists before
     * onCreate starts it.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(10 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds to the nearest second: 9,600 ms left shows 10, 9,400 ms shows 9.
            int sec = Math.round(millisUntilFinished / 1000f);
            // Edits the DialogData bound in onCreate and rebinds it, so only the countdown text
            // changes.
            DialogData dialogData = binding.leftHandler;
            dialogData.countdownText = formatCountdown(sec);
            bindData(dialogData);
        }
        @Override
        public void onFinish() {
            dismiss();
        }
    };

    @Override
    public void cancel() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Stops the countdown and clears dismissAction, so a later dismiss skips it.
        dismissAction = null;
    }

    @Override
    public void dismiss() {
        com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[dismiss]");
        if(dismissAction != null) {
            dismissAction.run();
        }
        super.dismiss();
    }
}
