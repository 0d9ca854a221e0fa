/*
 * Deprecated profile bottom sheet that inflates its layout with the stored context and dismisses
 * itself when cancelled. It attaches a DialogShowListener to the dialog it creates. openUrl opens
 * a link in another app and shows a toast when that fails.
 */
package com.skt.jumpvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.util.ToastManager;

import app.databinding.ProfileBottomBinding;

@Deprecated
public class ProfileBottomSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_FLAGS = 0;

    public ProfileBottomBinding binding;

    public Context context;

    public Profile profile;

    public CallbackHolder callbackHolder;

    public int position;

    /** Receives the sheet's result: the position for select, REPORT_USER or BLOCK_USER. */
    public interface ResultCallback {
        void onResult(int result);
    }

    public static class CallbackHolder {
        public ResultCallback callback;
    }

    public ProfileBottomSheet(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_profile_bottom, null, false);
        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        dismiss();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener is built with this sheet and 0 and runs whenever the dialog is shown.
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    public final void openUrl(String url) {
        // Null or empty URLs are ignored without feedback.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            Uri uri = Uri.parse(url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Request code 127 tags the result for onActivityResult. Any exception, such as no app
            // handling the URI, shows the wrong_order toast instead; requireContext throws if the
            // sheet is detached by then.
            startActivityForResult(intent, 127);
        } catch (Exception e) {
            ToastManager.getInstance(requireContext()).showToastResource(R.string.wrong_order);
        }
    }

}
