/*
 * Handles the karaoke exit dialog's buttons: confirm only closes the dialog, while cancel posts
 * exit code -1, leaves karaoke mode through the native service, then closes it.
 */
package com.skt.jumpvr.fragment.karaoke

import app.karaoke.KaraokeNativeService
import com.skt.jumpvr.dialog.TextDialog2

class ExitDialogCallback(private val fragment: KaraokeModeFragment) : TextDialog2.ActionListener {
    override fun onConfirm() {
        fragment.exitDialog.dismiss()
    }
    override fun onCancel() {
        fragment.viewModel.exitCode.postValue(-1)
        KaraokeNativeService.getInstance().exitKaraokeMode(fragment.activity)
        fragment.exitDialog.dismiss()
    }
}
