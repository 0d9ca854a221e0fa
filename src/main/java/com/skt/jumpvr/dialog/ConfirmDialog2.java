/*
 * Shows a text confirmation on TextDialog2, built from a main text, an optional title and up to
 * two button labels. onCreate maps these onto DialogData, decides whether the dialog can be
 * cancelled, and installs an ActionListener that forwards to ConfirmDialogListener. The handler's
 * onConfirm is reported as the listener's onCancel, and its onCancel as the listener's onConfirm,
 * each with this dialog as the argument.
 */
package com.skt.jumpvr.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

@SuppressWarnings({"unused"})
public class ConfirmDialog2 extends TextDialog2 {

    public ConfirmDialogListener listener;

    public String title;
    public String mainText;
    public String leftButton;
    public String rightButton;

    // Consulted only when no left button label is given; it is unboxed there, so it must not be
    // null in that case.
    public Boolean cancelable = true;

    public ConfirmDialog2(Context context, String mainText, String leftButton, String rightButton) {
        super(context);

        this.mainText = mainText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;


    }

    // Only this constructor sets a title; with the others it stays null, and onCreate leaves
    // data.text unset.
    public ConfirmDialog2(Context context, String title, String mainText, String leftButton,String rightButton) {
        super(context);

        this.title = title;
        this.mainText = mainText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public ConfirmDialog2(Context context, String mainText, String leftButton, String rightButton, boolean cancelable) {
        super(context);

        this.mainText = mainText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.cancelable = cancelable;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);


        ActionListener listenerField = new ActionListener() {
            @Override
            public void onConfirm() {
                // Closing is left to the listener here; with no listener, this path does nothing
                // and the dialog stays open.
                if (listener != null)
                    listener.onCancel(ConfirmDialog2.this);
            }
            @Override
            public void onCancel() {
                // Without a listener, this path closes the dialog itself.
                if (listener != null)
                    listener.onConfirm(ConfirmDialog2.this);
                else
                    dismiss();
            }
        };

        binding.setRightHandler(listenerField);

        DialogData data = new DialogData();

        if(!TextUtils.isEmpty(title)){
            data.text = title;
        }

        data.subtitle = mainText;

        // A non-empty left label makes the dialog non-cancelable whatever cancelable holds; for
        // example, ("msg", "No", "Yes", true) ends up non-cancelable.
        if(leftButton != null && !TextUtils.isEmpty(leftButton)){
            data.countdownText = leftButton;
            setCancelable(false);
        }else{
            setCancelable(cancelable);
        }

        data.cancelText = rightButton;


        bindData(data);

    }


    public interface ConfirmDialogListener{
        void onConfirm(DialogInterface dialog);
        void onCancel(DialogInterface dialog);
    }


}
