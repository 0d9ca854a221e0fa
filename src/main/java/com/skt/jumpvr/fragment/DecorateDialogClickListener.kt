/*
 * Dismisses the clicked dialog first, then asks the decorate fragment to exit decoration mode,
 * passing true and the stored flag.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface

class DecorateDialogClickListener(val fragment: ScreenModeDecorateFragment, val flag: Boolean) :
    DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, id: Int) {
        d.dismiss()
        fragment.requestUcfExitDecoMode(
            true,
            flag
        )
    }

}
