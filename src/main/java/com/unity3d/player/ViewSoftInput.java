/*
 * Puts the text field directly into the player's view hierarchy instead of a dialog. show adds and
 * focuses the field, then posts ShowKeyboardTask on the main looper after 400 ms. The scheduled
 * flag stops repeated show calls until remove cancels the pending task, detaches the field and
 * clears the flag. canDismiss always returns false here.
 */
package com.unity3d.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

class ViewSoftInput extends SoftInputView
{
    private Runnable showKeyboardTask;
    private boolean scheduled = false;
    private Handler handler;

    public ViewSoftInput(Context context, UnityPlayer player)
    {
        super(context, player);
    }

    public EditText createEditText(SoftInputView owner)
    {
        return new ViewSoftInputEditText(this, context, owner);
    }

    /**
     * Hides with visibility 4, so the field keeps its layout space, and shows with 0. It then
     * redraws and relayouts.
     */
    public void setHidden(boolean hidden)
    {
        boolean hide = hidden;
        this.hidden = hide;
        if(hide)
        {
            EditText text = editText;
            text.setVisibility(4);
        }
        else
        {
            EditText text = editText;
            text.setVisibility(0);
        }
        editText.invalidate();
        editText.requestLayout();
    }
    
    public boolean canDismiss(){
        return false;
    }

    public void show()
    {
        // Prevents the field from being added to the player a second time, which addView would
        // reject with an exception.
        if(!scheduled)
        {
            player.addView(editText);
            player.bringChildToFront(editText);
            editText.setVisibility(0);

            editText.requestFocus();

            ShowKeyboardTask task = new ShowKeyboardTask(this);
            showKeyboardTask = task;

            // A new Handler is created on each show, and remove cancels through the most recent
            // one.
            Handler handler = new Handler(Looper.getMainLooper());
            this.handler = handler;

            // The keyboard request is delayed 400 ms after the field is attached and focused.
            handler.postDelayed(showKeyboardTask, 400);

            scheduled = true;
        }
    }

    public void remove()
    {
        // handler is null until show has run once, so remove does not try to cancel anything
        // before then.
        if(handler != null)
        {
            if(showKeyboardTask != null)
            {
                handler.removeCallbacks(showKeyboardTask);
            }
        }
        
        player.removeView(editText);
        // Cleared so that the next show adds the field and schedules the keyboard again.
        scheduled = false;
    }

}
