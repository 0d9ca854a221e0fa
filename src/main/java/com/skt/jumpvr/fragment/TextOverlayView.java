/*
 * Builds a full-screen text overlay by inflating a layout, attaching it straight to the activity's
 * content view and setting the message on its TextView. The view that appears is inflatedView, not
 * this RelativeLayout, which the constructor never attaches anywhere.
 */
package com.skt.jumpvr.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TextOverlayView extends RelativeLayout {
    public View inflatedView;
    public TextView textView;

    public TextOverlayView(Context context, String message) {
        super(context);
        // Inflating with a null root leaves the view unattached until it is added below with
        // MATCH_PARENT FrameLayout params.
        inflatedView = LayoutInflater.from(context).inflate(2131559159, null);
        textView = (TextView) inflatedView.findViewById(2131363623);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A failure to reach or attach to the content view, including a non-Activity context, is
        // printed and swallowed. The text is still set afterwards on the detached view.
        try {
            ViewGroup contentView = (ViewGroup) getActivityContentView();
            contentView.addView(inflatedView, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setText(message);
    }

    private void setText(String message) {
        this.textView.setText(message);
    }

    public View getActivityContentView() {
        try {
            // The context has to be an Activity itself; a wrapping context fails this cast and is
            // rethrown with a message.
            Activity activity = (Activity) getContext();
            Window window = activity.getWindow();
            return window.getDecorView().findViewById(android.R.id.content);
        } catch (ClassCastException e) {
            throw new ClassCastException("Please provide an Activity context for this FloatingActionButton.");
        }
    }
}
