/*
 * Repositions the image list when run. If the list has no layout manager, both branches do nothing
 * because of the ?. calls.
 */
package com.skt.jumpvr.fragment

import android.os.Parcelable

class ScrollOrRestoreRunnable(
    val scrollToTop: Boolean,
    val fragment: MeetupRoomImageSelectFragment,
    val state: Parcelable?,
) : Runnable {
    override fun run() {
        // scrollToTop이면 0번 위치로, 아니면 저장된 상태를 복원
        if (scrollToTop) {
            fragment.binding.imageList.layoutManager?.scrollToPosition(0)
        } else {
            fragment.binding.imageList.layoutManager?.onRestoreInstanceState(state)
        }
    }
}
