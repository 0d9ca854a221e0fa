/*
 * Dialog that holds the soft-input layout. createSoftInputView must run before setLayoutHidden,
 * because that method dereferences softInputView. ownerView must be set before clicks or touches
 * arrive. Clicking the layout's button asks the owner to hide the input. The touch override
 * swallows events when the owner refuses dismissal.
 */
package com.unity3d.player;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class SoftInputDialog extends Dialog implements android.view.View.OnClickListener
{
    public Context context;
    public SoftInputLayout softInputView;
    public UnityPlayer player;
    public SoftInputView ownerView;

    public SoftInputDialog(Context context, UnityPlayer player)
    {
        super(context);
        this.context = context;
        this.player = player;
    }

    public void onStop()
    {
        super.onStop();
    }

    /**
     * Hiding shrinks the wrapper and the button to height 1, applies hiddenPadding and sets
     * visibility 4. Showing does the reverse in the opposite order: visibility 0 first, then
     * visiblePadding, then both heights set to -2.
     */
    public void setLayoutHidden(boolean hidden)
    {
        if(hidden)
        {
            SoftInputLayout layout = softInputView;
            android.widget.RelativeLayout.LayoutParams wrapParams = (android.widget.RelativeLayout.LayoutParams)layout.inputWrapper.getLayoutParams();
            wrapParams.height = 1;
            layout.inputWrapper.setLayoutParams(wrapParams);
            android.widget.RelativeLayout.LayoutParams buttonParams = (android.widget.RelativeLayout.LayoutParams)layout.button.getLayoutParams();
            buttonParams.height = 1;
            layout.button.setLayoutParams(buttonParams);
            Rect padding = layout.hiddenPadding;
            int left = padding.left;
            int top = padding.top;
            int right = padding.right;
            int bottom = padding.bottom;
            layout.setPadding(left, top, right, bottom);
            layout.setVisibility(4);
        }
        else
        {
            SoftInputLayout layout = softInputView;
            layout.setVisibility(0);
            Rect padding = layout.visiblePadding;
            int left = padding.left;
            int top = padding.top;
            int right = padding.right;
            int bottom = padding.bottom;
            layout.setPadding(left, top, right, bottom);
            android.widget.RelativeLayout.LayoutParams wrapParams = (android.widget.RelativeLayout.LayoutParams)layout.inputWrapper.getLayoutParams();
            wrapParams.height = -2;
            layout.inputWrapper.setLayoutParams(wrapParams);
            android.widget.RelativeLayout.LayoutParams buttonParams = (android.widget.RelativeLayout.LayoutParams)layout.button.getLayoutParams();
            buttonParams.height = -2;
            layout.button.setLayoutParams(buttonParams);
        }
        // Forces a redraw and a new layout pass so that the changed heights and padding take
        // effect right away.
        softInputView.invalidate();
        softInputView.requestLayout();
    }

    public void onClick(View view)
    {
        // Passes false, the same as key code 66 on a single-line field.
        ownerView.requestHide(ownerView.isHidden(), false);
    }

    /**
     * Registers this dialog as the button's click listener and makes the layout the content view.
     * The caller must store the returned layout in softInputView.
     */
    public SoftInputLayout createSoftInputView(EditText editText){
        SoftInputLayout layout = new SoftInputLayout(context, editText);
        layout.button.setOnClickListener(this);
        setContentView(layout);
        return layout;
    }

    /**
     * The event is consumed without dispatch when the owner cannot be dismissed and the action
     * code is 4 or the owner is hidden. Example: canDismiss false and hidden true swallows every
     * touch, while canDismiss true always dispatches normally.
     */
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        boolean seen = true;
        if(!ownerView.canDismiss() && (event.getAction() == 4 || ownerView.hidden))
            seen = true;
        else
            seen = super.dispatchTouchEvent(event);

        return seen;
    }
}
