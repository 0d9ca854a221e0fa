/*
 * Passes the owner flag, which may be null, straight to the feed detail dialog's binding.
 */
package com.skt.jumpvr.dialog

class OwnerBindingCallback(
    private val dialog: MySpaceFeedDetailDialog
) : Function1<Boolean?, Unit> {

    override fun invoke(isOwner: Boolean?) {
        dialog.binding.setOwner(isOwner)
    }
}
