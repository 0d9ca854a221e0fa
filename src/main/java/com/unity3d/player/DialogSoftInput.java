/*
 * Shows the text field inside a dialog window that spans the full width, is pinned to the bottom
 * and is only as tall as its layout. setupDialog builds and configures that window and must run
 * before show, remove, setHidden or reportSoftInputArea, because those all dereference dialog.
 * After setup, every global layout pass of the player view calls reportSoftInputArea, which works
 * out the keyboard and input area and reports it to the player. Cancelling the dialog is forwarded
 * to cancelCallback through SoftInputCancelListener.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

class DialogSoftInput extends SoftInputView
{
    public SoftInputDialog dialog;

    public DialogSoftInput(Context context, UnityPlayer player)
    {
        super(context, player);
    }

    public void setupDialog(String text, int inputType, boolean multiline, boolean autocorrect, boolean secure, boolean alert, String initialText, int positionX, boolean hidden, boolean focusable)
    {
        // A fresh dialog is created on every call and replaces the previous reference.
        dialog = new SoftInputDialog(context, player);
        SoftInputDialog dialog1 = dialog;
        // SoftInputDialog calls back through ownerView for button clicks and touch filtering, so
        // it must be set before the dialog can receive input.
        dialog1.ownerView = this;

        Window softDialog = dialog.getWindow();
        softDialog.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams attributes = softDialog.getAttributes();
        attributes.gravity = 80;
        attributes.x = 0;
        attributes.y = 0;
        softDialog.setAttributes(attributes);

        Drawable colorDrawable = new ColorDrawable(0);
        softDialog.setBackgroundDrawable(colorDrawable);
        // The layout wraps the editText field, becomes the dialog content and is later resized by
        // setLayoutHidden and measured by reportSoftInputArea.
        dialog.softInputView = dialog.createSoftInputView(editText);
        // Set after the content so the window spans the full width and wraps the layout's height.
        softDialog.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        softDialog.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        softDialog.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        softDialog.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // When not focusable, touches outside the dialog reach the windows behind it and are also
        // reported to the dialog, where SoftInputDialog.dispatchTouchEvent decides whether to
        // swallow them.
        if(!focusable)
        {
            softDialog.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            softDialog.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }

        dialog.setLayoutHidden(hidden);
        // The keyboard is requested every time the dialog window takes focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        this.focusable = focusable;
        setupTextInput(text, inputType, multiline, autocorrect, secure, alert, initialText, positionX);
        this.hidden = hidden;

        // Applied again after setupTextInput has configured the field and the hidden flag has been
        // stored.
        dialog.setLayoutHidden(hidden);

        // Adds a listener on each setup call, and each one calls reportSoftInputArea on every
        // layout pass of the player.
        player.getViewTreeObserver().addOnGlobalLayoutListener(new SoftInputLayoutListener(this));

        editText.requestFocus();

        // Cancelling the dialog, such as dismissing it with the back key, runs the owner's
        // cancelCallback if one is set.
        dialog.setOnCancelListener(new SoftInputCancelListener(this));
    }

    public EditText createEditText(SoftInputView owner)
    {
        return new DialogSoftInputEditText(this, context, owner);
    }

    public void setHidden(boolean hidden)
    {
        this.hidden = hidden;
        dialog.setLayoutHidden(hidden);
    }

    public void show()
    {
        dialog.show();
    }

    public void remove()
    {
        dialog.dismiss();
    }

    /**
     * Works only while the dialog is showing. Top is the visible frame height minus the input
     * layout height, and bottom is the player height minus that top. Example: player 2000, display
     * 2000, layout 150, no keyboard, so frame 2000, top 1850, bottom 150, offset 0, and 150 equals
     * 0+150, so the keyboard is reported hidden. With a keyboard of 800, frame 1200, top 1050 and
     * bottom 950, which does not equal 150, so it is reported visible.
     */
    public void reportSoftInputArea()
    {
        if(dialog.isShowing())
        {
            android.graphics.Point point;
            android.graphics.Point displaySize;
            Rect rect;
            int height;
            int displayOffset;
            int bottom;
            point = new Point();
            rect = new Rect();
            dialog.player.getWindowVisibleDisplayFrame(rect);
            int location[] = new int[2];
            dialog.player.getLocationOnScreen(location);
            // Horizontal offset of the visible frame relative to the player's left edge on screen.
            point.x = rect.left - location[0];
            point.y = rect.height() - dialog.softInputView.getHeight();
            displaySize = new Point();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getSize(displaySize);
            height = dialog.player.getHeight();
            // Part of the player's height that falls outside the display size, used as the
            // baseline when no keyboard covers the view.
            displayOffset = height - displaySize.y;
            bottom = height - point.y;
            if(bottom != displayOffset + dialog.softInputView.getHeight())
                dialog.player.reportSoftInputIsVisible(true);
            else
                dialog.player.reportSoftInputIsVisible(false);
            // The values are passed to Rect in left, top, right, bottom order: left is the frame
            // offset, top is the input top, right is the layout width and bottom is the computed
            // bottom.
            Rect area = new Rect(point.x, point.y, dialog.softInputView.getWidth(), bottom);
            player.reportSoftInputArea(area);
        }
    }

}
