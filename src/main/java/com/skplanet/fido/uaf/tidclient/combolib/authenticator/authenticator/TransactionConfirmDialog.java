/*
 * Dialog fragment that shows transaction content as an image decoded from the byte array in its
 * "content" argument. onCreate reads the bytes and keeps the fragment instance across
 * configuration changes. onCreateView inflates the layout, decodes and displays the image, and
 * makes the cancel button and the back key dismiss the dialog. onStart then stretches the dialog
 * window to full width, with the height wrapping its content.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import tid.sktelecom.ssolib.R;

public class TransactionConfirmDialog extends DialogFragment {
    public Button confirmButton;
    public ImageView contentView;
    public byte[] contentBytes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must include a "content" byte array: missing arguments throw a
        // NullPointerException here, and a missing key throws one when the bytes are decoded.
        Bundle extras = this.getArguments();
        this.contentBytes = extras.getByteArray("content");

        // 화면 회전시 프래그먼트 인스턴스 유지 하도록
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fido_combo_transaction_confirmation_dialog_container, container, false);

        contentView = (ImageView) view.findViewById(R.id.fido_combo_tc_content);

        confirmButton = (Button) view.findViewById(R.id.fido_combo_tc_confirm_button);
        view.findViewById(R.id.fido_combo_tc_cancel_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TransactionConfirmDialog.this.dismiss();
                    }
                });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // BitmapFactory returns null for bytes it cannot decode, which leaves the image view empty
        // instead of throwing.
        Bitmap bitmap =
                BitmapFactory.decodeByteArray(this.contentBytes, 0, this.contentBytes.length);

        contentView.setImageBitmap(bitmap);


        // The back key is consumed and dismisses the dialog; other keys return false so their
        // default handling still runs.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    TransactionConfirmDialog.this.dismiss();
                    return true;
                }
                return false;
            }
        });

        return view;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart because the dialog window exists by then; it takes the full width, and
        // the height follows the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
