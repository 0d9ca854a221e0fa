/*
 * Runnable that ViewSoftInput.show posts 400 ms after adding the field. It focuses the owner's
 * editText and asks InputMethodManager to show the keyboard for it.
 */
package com.unity3d.player;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask extends Object
        implements Runnable
{
    public final ViewSoftInput owner;

    public ShowKeyboardTask(ViewSoftInput base)
    {
        super();
        this.owner = base;
    }

    public void run()
    {
        this.owner.editText.requestFocus();
        InputMethodManager inputService = (InputMethodManager)this.owner.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 means no extra show options are passed.
        inputService.showSoftInput(this.owner.editText, 0);
    }
}
