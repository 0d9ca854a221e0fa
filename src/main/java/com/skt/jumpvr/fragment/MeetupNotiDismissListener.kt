/*
 * After the meetup notification dialog closes, copies its meetup's notify flag onto the reserved
 * meetup with the same number in that moment's list, then redraws the row with a forcedExpandState
 * payload.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface

class MeetupNotiDismissListener(
    val fragment: ProfileMomentFragment,
    val momentNo: Long,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        val position = fragment.getMomentAdapter().findPositionByMomentNo(momentNo)
        // Stops here if that moment or its reserved meetup list is missing.
        val meetupList = fragment.getMomentAdapter().getMomentAt(position)?.reserveMeetupList ?: return
        meetupList.find {
            it.meetupNo == fragment.mReserveMeetupNotiBottomDialog!!.meetup.meetupNo
        }?.notiYn = fragment.mReserveMeetupNotiBottomDialog!!.meetup.notiYn
        fragment.getMomentAdapter().notifyItemChanged(position, hashMapOf("forcedExpandState" to true))
    }
}
