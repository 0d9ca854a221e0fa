/*
 * Shows a delayed toast of the error_code_message string filled with the stored message, through
 * the host context of the owner's fragment.
 */
package com.skt.jumpvr.fragment;

import android.content.Context;

import java.util.function.Consumer;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ToastManager;

public final class ErrorMessageConsumer implements Consumer {
    public final MeetupRoomHandler owner;
    public final String message;

    public ErrorMessageConsumer(MeetupRoomHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void accept(Object value) {
        MeetupRoomHandler owner = this.owner;
        String message = this.message;
        // The value must be an Integer, or this cast throws ClassCastException.
        Integer statusCode = (Integer) value;
        Context context = owner.fragment.hostContext;
        // With no host context, nothing is shown.
        if (context != null) {
            String text = context.getString(R.string.error_code_message, message);
            ToastManager.getInstance(owner.fragment.hostContext).showToastDelayed(text);
        }

    }
}
