package com.skt.jumpvr.dialog

import android.os.Bundle

class OpenReportUserDialogCallback (private val menu: ReportMenuPopup) : (Bundle) -> Unit{

    override fun invoke(result: Bundle) {
        // A missing status defaults to 1, giving action 11; an unknown status sends no action but
        // still dismisses.
        val reportStatus = result.getInt("extraReportStatus", 1)
        // Forward the report result to the menu listener as an action code
        when(reportStatus){
            1 -> {
                menu?.listener?.onActionSelected(11)
            }
            -1 -> {
                menu?.listener?.onActionSelected(12)
            }
            0 -> {
                menu?.listener?.onActionSelected(13)
            }

        }

        menu.dismiss()
    }

}
