/*
 * Builds a one-button dialog from a data-binding layout. The constructor inflates the layout,
 * gives the binding the default DialogStringModel and the no-op DialogViewCallback, makes the main
 * text scrollable, and sets the inflated root as the dialog's content.
 */
package com.skt.jumpvr.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.ConfirmDialogBinding;
import com.skt.jumpvr.R;

public class AlertDetailDialogOneButton extends Dialog {
    public ConfirmDialogBinding binding;
    /**
     * Field initializers run before the constructor body, so this object is the one the binding
     * receives; assigning a new model to this field later does not reach the binding.
     */
    public DialogStringModel data = new DialogStringModel();
    /**
     * The default callback does nothing, and replacing this field after construction leaves the
     * binding with the original instance.
     */
    public DialogViewCallback listener = new DialogViewCallback() {
        @Override
        public void onAction() {

        }
    };

    public interface DialogViewCallback {
        void onAction();
    }

    public static class DialogStringModel {
        public CharSequence title = "";
        public String titleKey = "";
        public float width=0f;
        public float height=0f;
        public CharSequence message = "";
        public String messageKey="";
        public String buttonText = "";
        public CharSequence subtitle = "";
        public float titleTextSize = 0f;
        public float subtitleTextSize = 0f;
        /** Image above the title (the dialog binding shows it when not empty); nothing sets it yet. */
        public String imageUrl = "";
    }

    public AlertDetailDialogOneButton(Context context) {
        super(context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_common_one_button, null, false);
        binding.setPopupCallback(data);
        binding.setItemCallback(listener);
        // Lets a message taller than the view scroll inside it instead of being cut off.
        binding.textViewMainText.setMovementMethod(new ScrollingMovementMethod());


        setContentView(binding.getRoot());

    }


}
