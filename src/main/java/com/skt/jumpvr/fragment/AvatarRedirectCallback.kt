/*
 * Reacts to a confirm dialog over the avatar room: confirm opens the custom studio, and cancel
 * blanks the session's cached region.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.network.RetrofitClient
import app.prefs.SessionManager

class AvatarRedirectCallback(val fragment: AvatarMyRoomFragment) :
    ConfirmDialog2.ConfirmDialogListener {

    override fun onConfirm(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        // The redirect path is appended to the base URL that the network client reports for this
        // context.
        val redirectUrl = RetrofitClient.getBaseUrl(fragment.requireContext()) + "/redirect/studio_avatar"
        fragment.goCustomStudio(redirectUrl)
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        SessionManager.getInstance(fragment.activity).cachedRegion = ""
        dialogInterface.dismiss()
    }
}
