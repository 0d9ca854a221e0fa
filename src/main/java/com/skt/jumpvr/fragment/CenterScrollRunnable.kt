/*
 * Runs one of three UI actions chosen by kind, each on its own target type. Kind 0 moves the
 * mbtiAdapter selection to position and redraws only the old and new rows. Kind 1 smooth-scrolls
 * the invite fragment's randomCountList to position. Any other kind treats position as a string
 * resource for a toast, then disables donating and asks Unity to leave the current space. The
 * caller must pair kind with the matching target, because each branch casts target with no check.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.unity.EndMeetupRoom
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager

class CenterScrollRunnable(private val target: Any, private val position: Int, private val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> { // MySpaceInfoEditFragment: move the adapter selection
                val f = target as MySpaceInfoEditFragment
                // With no adapter yet there is nothing to update, so the run ends quietly.
                val adapter = f.mbtiAdapter ?: return
                val oldSelectedView = adapter.selectedIndex
                // Tapping the row that is already selected needs no redraw.
                if (oldSelectedView == position) {
                    return
                }
                adapter.selectedIndex = position
                // The range check skips the redraw when the old index was negative, meaning no
                // earlier selection, or falls past the end of the list.
                if (oldSelectedView >= 0 && oldSelectedView < adapter.dataList.size) {
                    adapter.notifyItemChanged(oldSelectedView)
                }
                val itemCount = adapter.dataList.size
                val newPosition = adapter.selectedIndex
                if (newPosition >= 0 && newPosition < itemCount) {
                    adapter.notifyItemChanged(newPosition)
                }
            }

            1 -> { // MySpaceInviteFragment: scroll to the position
                val f = target as MySpaceInviteFragment
                f.binding.randomTab.randomCountList.smoothScrollToPosition(position)
            }

            else -> { // UnityManager: show a toast and leave the current room
                val f = target as UnityManager
                // Here position is a string resource id, not a list index.
                ToastManager.getInstance(f.activity).showToastResource(position)
                f.donateViewModel.setEnabled(false)
                // In home mode the MySpace exit request is sent; otherwise the meetup room is
                // ended. Both requests carry the same EndMeetupRoom(true) payload as JSON.
                if (MeetUpRoomRepository2.getInstance().isHomeMode) {
                    f.sendToUnity(
                        "N2U_REQ_MySpace_ExitMySpace",
                        JsonHelper.toJson(EndMeetupRoom(true))
                    )
                } else {
                    f.sendToUnity(
                        "N2U_REQ_MeetupRoomController_EndMeetupRoom",
                        JsonHelper.toJson(EndMeetupRoom(true))
                    )
                }
            }
        }
    }
}
