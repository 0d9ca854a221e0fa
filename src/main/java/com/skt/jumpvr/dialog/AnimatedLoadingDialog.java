package com.skt.jumpvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.skt.jumpvr.R;

/**
 * The shared loading dialog of ActivityDialogs: a fullscreen-themed window that loops a lottie
 * animation read from the assets, when a file is given.
 */
public class AnimatedLoadingDialog extends Dialog {
    public final String fileName;

    public AnimatedLoadingDialog(Context context) {
        this(context, null);
    }

    public AnimatedLoadingDialog(Context context, String fileName) {
        super(context, R.style.FullscreenTheme);
        this.fileName = fileName;
        setOnDismissListener(ResetOnDismissListener.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LottieAnimationView animationView = new LottieAnimationView(getContext());
        if (fileName != null) {
            animationView.setAnimation(fileName);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.playAnimation();
        }
        setContentView(animationView);
    }

    /**
     * Drops the shared reference when it still points at this dialog, so the next show builds a new one.
     */
    public void clearSelfRef() {
        if (ActivityDialogs.loadingDialog == this) {
            ActivityDialogs.loadingDialog = null;
        }
    }
}
