/*
 * Builds a full-width dialog with no title from the dialog_notification layout and exposes its
 * title, content and two buttons. Each button setter shows its button, sets its text and wires a
 * click handler that dismisses the dialog before running the caller's listener.
 */
package app.tid;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import tid.sktelecom.ssolib.R;

public class NoticeDialog extends Dialog {

    public TextView titleView, contentView, submitButton, cancelButton;

    public NoticeDialog(Context context) {
        super(context, 0);
        // requestFeature must come before setContentView, because Android throws once content has
        // been added.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_notification);

        // The width is changed after the content is set and written back with setAttributes so the
        // dialog spans the screen width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        titleView = findViewById(R.id.dialogTitle);
        contentView = findViewById(R.id.dialogContent);
        submitButton = findViewById(R.id.submit);
        cancelButton = findViewById(R.id.cancel);
    }

    public void setSubmitButton(String submitText, final View.OnClickListener listener) {
        // findViewById returns null when the layout lacks the id, and in that case this call does
        // nothing.
        if(submitButton != null) {
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setText(submitText);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the listener runs with the dialog already closed. A
                    // null listener only closes it.
                    NoticeDialog.this.dismiss();
                    if(listener != null)
                        listener.onClick(v);
                }
            });
        }
    }


    public void setCancelButton(String cancelText, final View.OnClickListener listener) {
        if(cancelButton != null) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelText);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NoticeDialog.this.dismiss();
                    View.OnClickListener _listener = listener;
                    if(_listener != null)
                        _listener.onClick(v);
                }
            });
        }
    }
}
