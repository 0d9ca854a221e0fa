/*
 * Text field used by the in-view input. It reports each selection change to the player as a start
 * and a length, and it closes the input through requestHide on editor action code 6 and on some
 * keys before the keyboard handles them.
 */
package com.unity3d.player;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

class ViewSoftInputEditText extends EditText{
    public final SoftInputView owner;
    public final ViewSoftInput outer;
    public ViewSoftInputEditText(ViewSoftInput base, Context context, SoftInputView owner)
    {
        super(context);
        this.outer = base;
        this.owner = owner;
    }

    public void onSelectionChanged(int selStart, int selEnd)
    {
        super.onSelectionChanged(selStart, selEnd);
        // EditText's constructor already sets a selection, before owner is assigned.
        if (owner == null)
            return;
        // Reported as start and length: selecting 3 to 7 gives (3, 4), and a caret at 5 gives (5,
        // 0).
        owner.player.reportSoftInputSelection(selStart, selEnd - selStart);
    }

    /**
     * Only action code 6 is handled. Other codes are ignored and are not passed to the superclass.
     */
    public void onEditorAction(int actionCode)
    {
        if(actionCode == 6)
        {
            owner.requestHide(owner.isHidden(), false);
        }
    }

    public boolean onKeyPreIme(int keyCode, KeyEvent event)
    {
        // Returns true, which consumes the key, except where the superclass handles it. Key code 4
        // calls requestHide on outer with true. Key code 84 is swallowed with no action.
        boolean flag = true;
        if(keyCode == 4)
        {
            outer.requestHide(outer.isHidden(), true);
        }
        else
        if(keyCode == 84);
        else
        if(keyCode == 66 && event.getAction() == 0)
        {
            // With the 0x20000 input-type bit set, key code 66 goes to the default handling
            // instead of closing the input.
            if((getInputType() & 0x20000) != 0)
                flag = super.onKeyPreIme(keyCode, event);
            else
            {
                owner.requestHide(owner.isHidden(), false);
            }
        }
        else
        {
            flag = super.onKeyPreIme(keyCode, event);
        }
        return flag;
    }
}
