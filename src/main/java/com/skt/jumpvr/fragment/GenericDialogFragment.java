/*
 * Builds a one-button message dialog: newMessageInstance stores the text in the fragment's
 * arguments, and onCreateDialog reads it back into an AlertDialog whose confirm button dismisses
 * the fragment.
 */
package com.skt.jumpvr.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.skt.jumpvr.R;

/**
 * A notice: one message with a confirm button that closes it.
 */
public class GenericDialogFragment extends DialogFragment {
    private static final String ARG_MESSAGE = "message";

    /**
     * The message is kept in the arguments bundle rather than a field, so a fragment recreated by
     * the framework rebuilds the dialog with the same text.
     */
    public static GenericDialogFragment newMessageInstance(String message) {
        GenericDialogFragment fragment = new GenericDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString(ARG_MESSAGE))
                .setPositiveButton(R.string.btn_confirm, (dialog, which) -> dismiss())
                .create();
    }
}
