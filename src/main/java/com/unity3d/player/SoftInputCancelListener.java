/*
 * Forwards the dialog's cancel event to the owner's cancelCallback. If no callback is set, it does
 * nothing.
 */
package com.unity3d.player;

import android.content.DialogInterface;

class SoftInputCancelListener extends Object
        implements android.content.DialogInterface.OnCancelListener
{
    public final DialogSoftInput owner;

    public SoftInputCancelListener(DialogSoftInput base)
    {
        super();
        owner = base;
    }

    public void onCancel(DialogInterface dialoginterface)
    {
        if(owner.cancelCallback != null)
            owner.cancelCallback.cancel();
    }
}
