/*
 * Transparent bottom sheet showing the moment-guide layout with both description texts cleared; it
 * dismisses itself when cancelled.
 */
package com.skt.jumpvr.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.skt.jumpvr.R;

import app.databinding.GuideMomentBinding;

public class SimpleBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = SimpleBottomSheet.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle must run before the dialog is created, so it belongs in onCreate rather than
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates with the inflater passed in, which carries the fragment's Context.
        GuideMomentBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_moment_bottom, null, false);

        // init custom bottom sheet data
        binding.setDescription2(null);
        // Clearing description2 and both text views makes the sheet open empty, whatever text the
        // layout presets.
        binding.descriptionText1.setText(null);
        binding.descriptionText2.setText(null);

        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        // Dismissing after the cancel callback removes the fragment along with its dialog.
        dismiss();
    }
}
