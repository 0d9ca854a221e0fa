/*
 * Dismisses the dialog, then requests exiting decoration mode with false and the stored enabled
 * flag, whichever button was pressed.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface

/* 확인 알림창 선택 처리 리스너 */
class ScreenModeConfirmListener(
    val fragment: ScreenModeDecorateFragment,
    val enabled: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
        fragment.requestUcfExitDecoMode(false, enabled)
    }
}
