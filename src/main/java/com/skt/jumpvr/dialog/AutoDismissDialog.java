/*
 * Shows a photo dialog that fills the window over a transparent background and closes itself.
 * Tapping the photo calls dismiss through the bound DismissListener, and show schedules
 * dismissTask after 5000 ms on the handler. dismiss always removes that pending task, so an early
 * manual close leaves no second dismiss queued.
 */
package com.skt.jumpvr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.DisplayUtil;

import app.databinding.DialogMeetupRoomPhotoBinding;

public class AutoDismissDialog extends Dialog {

    public static final int DEFAULT_STYLE = 0;

    public DismissListener dismissListener;
    public Context context;

    public String title;

    public Handler handler;
    /**
     * One shared Runnable instance, so removeCallbacks in dismiss can find and cancel exactly what
     * show posted.
     */
    public final Runnable dismissTask = () -> {
        dismiss();
    };

    public DialogMeetupRoomPhotoBinding binding;

    public AutoDismissDialog(@NonNull Context context) {
        super(context);

        this.context = context;

        // Handler() binds to the constructing thread's Looper, so the dialog must be built on a
        // thread that has one, normally the main thread.
        handler = new Handler();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.windowAnimations = R.style.DialogWindowAnimation;

            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
        }

        // create view
        dismissListener = new DismissListener() {
            /** A tap on the photo closes the dialog. */
            @Override
            public void onClick(android.view.View view) {
                dismiss();
            }
        };
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_meetup_room_photo, null, false);
        binding.setCallback(dismissListener);

        // photo takes 80% of the screen in each direction
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.photoView.getLayoutParams();
        // The context is cast to Activity for the screen size, so it must be an Activity or the
        // cast throws; on a 1080 x 1920 screen the photo becomes 864 x 1536.
        params.width = (int) (DisplayUtil.getScreenWidth((Activity)context) * 0.8);
        params.height  = (int) (DisplayUtil.getScreenHeight((Activity)context) * 0.8);
        binding.photoView.setLayoutParams(params);

        setContentView(binding.getRoot());
    }

    @Override
    public void dismiss() {
        super.dismiss();

        handler.removeCallbacks(dismissTask);
    }

    @Override
    public void show() {
        super.show();

        handler.postDelayed(() -> {
        }, 200);
        // The dialog closes 5000 ms after show unless it was dismissed first.
        handler.postDelayed(dismissTask, 5000);
    }

    public interface DismissListener {
        void onClick(android.view.View view);
    }
}
