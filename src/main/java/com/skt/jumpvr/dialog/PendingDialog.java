/*
 * Fullscreen-themed dialog whose only content is the dialog_upload_file_progress layout. It has no
 * buttons or state and is shown and dismissed by its caller.
 */
package com.skt.jumpvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.LogUtil;

import app.databinding.LottieAnimationBinding;

public class PendingDialog extends Dialog {
    public static final String TAG = PendingDialog.class.getSimpleName();

    public PendingDialog(Context context) {
        super(context, R.style.FullscreenTheme);

        LogUtil.logDebug(TAG, "enter");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.logDebug(TAG, "enter");

        // The view is inflated in onCreate rather than in the constructor, so it exists only once
        // the dialog is first created or shown.
        LottieAnimationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_upload_file_progress, null, false);

        setContentView(binding.getRoot());
    }
}
