/*
 * Handles the delete entry of the feed detail option menu: it logs an analytics event, then builds
 * a full-screen confirmation dialog, stores it on the feed detail dialog and gives both dialogs to
 * a PostDeleteDialogListener.
 */
package com.skt.jumpvr.dialog

import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker

class OptionMenuDeleteAction(
    private val dialog: MySpaceFeedDetailDialog
) : Function0<Unit> {

    override fun invoke() {
        AnalyticsTracker.getInstance(dialog.context).trackEvent("TAP_FEED_DETAIL_MORE_DELETE", null)
        TextDialog2.DialogData().let { dialogData ->
            dialogData.subtitle = dialog.getString(R.string.context_of_post_delete_confirm)
            dialogData.countdownText = dialog.getString(R.string.no)
            dialogData.cancelText = dialog.getString(R.string.yes)
            TextDialog2(dialog.context).apply {
                this@OptionMenuDeleteAction.dialog.deleteDialog = this
            }.let { dialog ->
                dialog.bindData(dialogData)
                // Inside let, dialog is the new TextDialog2 while this.dialog is still the feed
                // detail dialog, because let does not rebind this.
                dialog.setCallback(PostDeleteDialogListener(dialog, this.dialog))
                dialog.setFullScreen()
                dialog.show()
            }
        }
    }
}
