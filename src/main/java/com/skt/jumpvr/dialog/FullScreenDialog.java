/*
 * Full-screen transparent dialog showing one profile photo. The photo layout and the exit icon
 * both dismiss it, and show loads imageUrl with Glide after a 200 ms delay. imageUrl must
 * therefore be set before show; onCreate stretches the window to the whole screen.
 */
package com.skt.jumpvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;

import app.databinding.ProfilePhotoBinding;

public class FullScreenDialog extends Dialog {

    public String title;

    /** The photo shown full screen. */
    public String imageUrl;

    public Context context;
    public Handler handler;

    public ProfilePhotoBinding binding;

    public FullScreenDialog(@NonNull Context context) {
        super(context, R.style.TransparentFullScreenDialog);

        this.context = context;
        // Handler() uses the constructing thread's Looper, so the dialog must be built on a thread
        // that has one.
        handler = new Handler();

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_profile_photo, null, false);
        setContentView(binding.getRoot());

        binding.layoutProfilePhoto.setOnClickListener(view -> {
            FullScreenDialog.onBackClick(this, view);
        });

        binding.imgProfilePhotoExit.setOnClickListener(view -> {
            FullScreenDialog.onCloseClick(this, view);
        });

    }

    @Override
    public void show() {
        super.show();
        // The load runs 200 ms after show on that handler, and whatever imageUrl holds at that
        // moment, null included, is handed to Glide.
        handler.postDelayed(() -> {
            com.bumptech.glide.Glide.with(context).load(imageUrl).into(binding.imgProfilePhoto);
        }, 200);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied after super.onCreate so the window fills the screen in both directions.
        getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
    }

    public static void onBackClick(FullScreenDialog task, View v) {
        task.dismiss();
    }

    public static void onCloseClick(FullScreenDialog task, View v) {
        task.dismiss();
    }
}
