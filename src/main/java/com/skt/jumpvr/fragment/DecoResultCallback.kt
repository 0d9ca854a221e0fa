/*
 * Handles the reply to a decoration-mode change request. It first closes the fragment's loading
 * dialog, then parses the reply and branches on its error code. Success or an
 * already-in-decorate-mode code closes the full-screen fragment when the parent is a
 * MeetupRoomFragment. A network-unreachable code asks the user whether to exit decoration mode,
 * and any other result shows the save-failure dialog. The refresh flag is passed unchanged to both
 * the exit request and the failure dialog.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.ScreenModeDialogListener
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.util.ext.ConfirmDialog
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel

/** Handles Unity's reply to a decoration mode change request. */
class DecoResultCallback(val fragment: ScreenModeDecorateFragment, val refresh: Boolean) : UcfEventManager.EventCallback {
    override fun onResponse(title: String, rtnJson: String, eventId: String) {
        val s = fragment
        val fromOverlay = refresh
        s.loadingDialog?.dismiss()
        s.loadingDialog = null
        // An empty-string "data" value is rewritten to an empty object, so a reply with no payload
        // still parses into Response.
        val response = JsonHelper.parseObject(rtnJson.replace("\"data\":\"\"}", "\"data\":{}}"), Response::class.java)
        if (response.isOk || response.errorCode.equals(MySpaceDecoViewModel.DecoError.ALREADY_DECORATEMODE.value)) {
            val f = s.parentFragment
            (if (f is MeetupRoomFragment) f else null)?.clearFullScreenFragment()
        } else if (response.errorCode.equals(MySpaceDecoViewModel.DecoError.DECORATEMODE_CHANGE_NETWORK_NOT_REACHABLE.value)) {
            val message = s.getString(R.string.myspace_deco_exit_message_network_fail)
            val dialog = ConfirmDialog.create(s.requireContext(), message, "")
            dialog.setCancelable(false)
            dialog.init(s.requireContext())
            dialog.setNegativeButton(R.string.myspace_deco_exit, { _, _ -> s.requestUcfExitDecoMode(false, fromOverlay) })
            dialog.setPositiveButton(R.string.str_cancel, ScreenModeDialogListener.DISMISS_SCREEN_MODE)
            dialog.show()
        } else {
            s.showSaveFailDialog(fromOverlay)
        }
    }
}
