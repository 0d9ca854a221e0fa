/*
 * Non-cancelable CommonDialog whose texts come from leave_group_text, leave_group_cancel and ok.
 * Its right-hand ActionListener dismisses on onConfirm and forwards onCancel to the optional
 * ConfirmListener.
 */
package com.skt.jumpvr.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.skt.jumpvr.R;

public class ConfirmDialog extends CommonDialog {

    public ConfirmListener listener;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither an outside tap nor back closes the dialog, so closing goes through the bound
        // handler's actions.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ActionListener actionListener = new ActionListener() {
            @Override
            public void onConfirm() {
                dismiss();
            }

            @Override
            public void onCancel() {
                // onCancel does not dismiss; closing after the callback is up to the
                // ConfirmListener, and with no listener the tap does nothing.
                if (listener != null) {
                    listener.onConfirm(ConfirmDialog.this);
                }
            }
        };
        binding.setRightHandler(actionListener);

        DialogData params = new DialogData();
        params.subtitle = getContext().getResources().getString(R.string.leave_group_text);
        params.countdownText = getContext().getResources().getString(R.string.leave_group_cancel);
        params.cancelText = getContext().getResources().getString(R.string.ok);
        bindData(params);
    }

    public interface ConfirmListener {
        void onConfirm(DialogInterface dialog);

        /** A button click from a binding whose buttons share this listener (dialog_block_cancel); ignored unless overridden. */
        default void onClick(View view) {
        }
    }
}
