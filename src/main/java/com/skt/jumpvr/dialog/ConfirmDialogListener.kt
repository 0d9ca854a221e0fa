/*
 * Drives the confirm step of NftBuyDialog. Each checkbox change enables btn_ok only while
 * isAllChecked() holds. btn_cancel dismisses, while btn_ok reports true to onCheckedCallback
 * before dismissing.
 */
package com.skt.jumpvr.dialog

import android.view.View
import android.widget.CompoundButton
import com.skt.sktbslib.R

class ConfirmDialogListener(private val dialog: NftBuyDialog): NftBuyDialog.CheckListener, View.OnClickListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        dialog.binding.btnOk.isEnabled = dialog.isAllChecked()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cancel -> dialog.dismiss()
            R.id.btn_ok -> {
                // The check is repeated on click, so an unchecked box blocks the callback even if
                // the button was enabled.
                if(dialog.isAllChecked()) {
                    dialog.onCheckedCallback?.accept(true)
                    dialog.dismiss()
                }
            }
        }
    }
}
