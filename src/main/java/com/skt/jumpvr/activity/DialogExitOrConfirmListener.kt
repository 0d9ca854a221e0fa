/*
 * Handles a dialog button by kind. Kind 0 dismisses the dialog and finishes PointShopActivity. Any
 * other kind confirms the wrapped JsResult, so the target must then be a JsResult.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import android.webkit.JsResult

class DialogExitOrConfirmListener(val target: Any, val kind: Int) : DialogInterface.OnClickListener
{
    override fun onClick(dialog: DialogInterface, which: Int)
    {
        when (kind)
        {
            0 ->
            {
                val activity = target as PointShopActivity
                dialog.dismiss()
                activity.finish()
            }
            else ->
            {
                val result = target as JsResult
                result.confirm()
            }
        }
    }
}
