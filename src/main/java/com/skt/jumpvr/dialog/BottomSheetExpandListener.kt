package com.skt.jumpvr.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.skt.sktbslib.R

/**
 * Bottomsheet Dialog는 화면 하단에 올라오는 형태의 Dialog이다.
 * 표시될 때 STATE_EXPANDED를 설정해서 펼쳐진 상태로 올라오도록 처리해준다.
 *
 */
class BottomSheetExpandListener(private val dialog: Dialog): DialogInterface.OnShowListener {
    /**
     * Looks up the sheet by the Material design id; if the layout lacks it, nothing happens.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
