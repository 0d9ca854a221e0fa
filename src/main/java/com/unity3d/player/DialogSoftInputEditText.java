/*
 * Text field used inside the dialog input. It intercepts keys before the keyboard handles them, so
 * that some keys close the input through the owner view, and it asks for the keyboard again
 * whenever its window regains focus.
 */
package com.unity3d.player;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class DialogSoftInputEditText extends EditText{
    public final SoftInputView owner;
    public DialogSoftInputEditText(DialogSoftInput base, Context context, SoftInputView owner)
    {
        super(context);
        this.owner = owner;
    }

    /**
     * Returns true, which consumes the key, on every path except those that defer to the EditText
     * default. Key code 4 and key code 111 (on action code 0) call requestHide with true. Key code
     * 66 on action code 0 calls it with false, unless the field is multiline.
     */
    public boolean onKeyPreIme(int keyCode, KeyEvent event)
    {
        boolean flag = true;
        //检查到 点击了返回操作
        if(keyCode == 4)
        {
            owner.requestHide(owner.isHidden(), true);
        }
        else
        if(keyCode == 84)
        {
            // search key is consumed
        } else
        if(keyCode == 66 && event.getAction() == 0)
        {
            // When the 0x20000 input-type bit is set, key code 66 goes to the default handling
            // instead of closing the input.
            if((getInputType() & 0x20000) != 0)
            {
                flag = super.onKeyPreIme(keyCode, event);
            } else
            {
                owner.requestHide(owner.isHidden(), false);
            }
        } else
        if(keyCode == 111 && event.getAction() == 0)
        {
            owner.requestHide(owner.isHidden(), true);
        } else
        {
            flag = super.onKeyPreIme(keyCode, event);
        }
        return flag;
    }

    public void onWindowFocusChanged(boolean hasWindowFocus)
    {
        super.onWindowFocusChanged(hasWindowFocus);
        // Only when focus is gained: the field takes focus and InputMethodManager is asked, with
        // flags 0, to show the keyboard for the owner's editText.
        if(hasWindowFocus)
        {
            requestFocus();
            InputMethodManager inputService = (InputMethodManager)owner.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputService.showSoftInput(owner.editText, 0);
        }
    }
}
