/*
 * Alert dialog whose layout is bound once, in the constructor, to a no-op TextDialogListener and a
 * TextDialogParams of empty texts and zero sizes. The main text scrolls when it is longer than its
 * view.
 */
package com.skt.jumpvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.skt.jumpvr.R;

import app.databinding.DialogAlertCommonBinding;

public class TextDialog extends Dialog {

    public DialogAlertCommonBinding binding;

    /**
     * Defaults are empty strings and zeros, which the dialog shows unless the bound object's
     * fields are changed.
     */
    public TextDialogParams params = new TextDialogParams();

    public TextDialogListener listener = new TextDialogListener() {
        @Override
        public void onPositiveClick() {
            // no-ops
        }

        @Override
        public void onNegativeClick() {
            // no-ops
        }
    };

    public TextDialog(@NonNull Context context) {
        super(context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_alert_common, null, false);
        // The binding keeps these exact instances; assigning new objects to params or listener
        // later does not reach it.
        binding.setPopupData(listener);
        binding.setPopupButtons(params); // text dialog param default

        // ScrollingMovementMethod lets the user scroll a long main text inside its fixed area.
        binding.textViewMainText.setMovementMethod(new ScrollingMovementMethod());

        setContentView(binding.getRoot());
    }

    public interface TextDialogListener {
        void onPositiveClick();
        void onNegativeClick();
    }

    public static class TextDialogParams {
        public CharSequence title = "";
        public String fontFile = "";
        public float lineSpacing = 0;
        public float letterSpacing = 0;
        public CharSequence text = "";
        public String textColor = "";
        public String buttonText = "";
        public CharSequence subtitle = "";
        public float titleTextSize = 0;
        public float subtitleTextSize = 0;
        public CharSequence mainText = "";
        public String leftText = "";
        public String rightText = "";
        /** Image above the title and its size (bindings of dialog_alert_common read them); nothing sets them yet. */
        public String imageUrl = "";
        public float imageWidth = 0;
        public float imageHeight = 0;
    }

}
