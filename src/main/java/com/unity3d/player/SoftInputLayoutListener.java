/*
 * Global-layout listener that setupDialog adds to the player's view tree, so each layout pass
 * recomputes and reports the soft-input area.
 */
package com.unity3d.player;

class SoftInputLayoutListener extends Object
        implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{

    public final DialogSoftInput owner;

    public SoftInputLayoutListener(DialogSoftInput dialogsoftinput)
    {
        super();
        owner = dialogsoftinput;
    }

    public void onGlobalLayout()
    {
        owner.reportSoftInputArea();
    }
}
