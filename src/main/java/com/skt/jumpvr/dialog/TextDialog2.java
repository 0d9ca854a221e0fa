/*
 * Base dialog for the common text layout: init inflates dialog_common, binds a no-op
 * ActionListener as rightHandler and an empty DialogData as leftHandler, and sets the content
 * view, so a subclass can rebind data in onCreate or later. bindData swaps in new DialogData and
 * applies it at once, setCallback replaces the button listener, and setFullScreen hides the system
 * bars.
 */
package com.skt.jumpvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;

import app.databinding.DialogCommonBinding;
import font.TypefaceLoader;

public class TextDialog2 extends Dialog {
    public Context context;
    public DialogCommonBinding binding;
    public DialogData data = new DialogData();
    /**
     * Default handler with empty actions, so the buttons do nothing until setCallback or a
     * subclass binds another.
     */
    public ActionListener callback = new ActionListener() {
        @Override
        public void onConfirm() {
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Values the dialog_common layout reads through leftHandler; the defaults are empty text, no
     * gravity, no image and zero spacing.
     */
    public static class DialogData {
        public CharSequence text = "";

        public int gravity = Gravity.NO_GRAVITY;

        public String fontFile = "";
        public float lineSpacing = 0.0f;
        public float letterSpacing = 0.0f;

        public CharSequence subtitle = "";

        public Integer textColor = Color.parseColor("#222222");

        /**
         * 0 keeps the current font; bindData loads any other id through TypefaceLoader.
         */
        public int fontResId = 0;

        public CharSequence  buttonText = "";

        public String  countdownText = "";
        public String  cancelText = "";

        public boolean  hidden = false;

        /** Image above the title, 0 for none. */
        public int imageResId = 0;
        public CharSequence titleHtml = "";
        public boolean showCloseIcon = false;
        /** Image above the title by URL and its size (the dialog bindings read them); nothing sets them yet. */
        public String imageUrl = "";
        public float imageWidth = 0.0f;
        public float imageHeight = 0.0f;
    }

    public interface ActionListener {
        void onConfirm();
        void onCancel();
    }

    public TextDialog2(Context context) {
        super(context);
        init(context);
    }

    public TextDialog2(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public void init(Context context) {
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common, null, false);

        // ActionHandler
        binding.setRightHandler(callback);
        binding.setLeftHandler(data);

        binding.mainText.setMovementMethod(new ScrollingMovementMethod());

        setContentView(binding.getRoot());
    }

    public void bindData(DialogData data) {
        if (data.fontResId != 0) {
            Typeface font = TypefaceLoader.getFont(this.context, data.fontResId);
            binding.mainText.setTypeface(font);
        }
        // Rebinding replaces the whole DialogData, so fields left at their defaults overwrite what
        // the previous data showed, except the font, which stays when fontResId is 0.
        binding.setLeftHandler(data);
        // Applies the binding now instead of on the next frame, so the text is current before this
        // returns.
        binding.executePendingBindings();
    }

    /** The name some callers give bindData. */
    public void setDialogData(DialogData data) {
        bindData(data);
    }

    /**
     * Android R and later hide the bars through the window's insets controller and let a swipe
     * show them briefly; older versions use the equivalent immersive-sticky system UI flags.
     */
    public void setFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            getWindow().getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Only the binding gets the new listener; the callback field keeps the no-op one.
     */
    public void setCallback(ActionListener callback) {
        binding.setRightHandler(callback);
    }
}
