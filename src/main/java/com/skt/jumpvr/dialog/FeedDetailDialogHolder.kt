/*
 * Keeps one process-wide, mutable reference to a MySpaceFeedDetailDialog, which is null until it
 * is set.
 */
package com.skt.jumpvr.dialog

object FeedDetailDialogHolder {
    @JvmField
    var current: MySpaceFeedDetailDialog? = null
}
