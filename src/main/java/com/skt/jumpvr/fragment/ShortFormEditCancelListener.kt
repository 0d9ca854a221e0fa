/*
 * Both buttons close the cancel dialog, but only onCancel also releases the editor, so confirming
 * keeps the edit session open.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.dialog.TextDialog2

class ShortFormEditCancelListener(
    val fragment: ShortFormEditCutFragment
): TextDialog2.ActionListener {
    override fun onConfirm() {
        fragment.cancelDialog.dismiss()
    }

    override fun onCancel() {
        fragment.cancelDialog.dismiss()
        fragment.releaseEditor()
    }
}
