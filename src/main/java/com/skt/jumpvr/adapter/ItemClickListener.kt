/*
 * Forwards a row click to the adapter it was built with, casting that adapter and the payload to
 * the pair that kind selects. If kind, adapter and payload do not match, the click fails with
 * ClassCastException rather than at construction.
 */
package com.skt.jumpvr.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.response.SpecialSpaceData

class ItemClickListener(
    adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val payload: Any,
    private val kind: Int
) :
    View.OnClickListener {

    private val owner: Any = adapter

    override fun onClick(v: View) {

        // kind 0: meetup item click, any other kind: special space item click
        when (kind) {
            0 -> {
                val adapter: MeetupRoomAdapter = this.owner as MeetupRoomAdapter
                val data = payload as RoomMeetupList.MeetupList
                // The stored position is one less than the one given, e.g. position 3 records 2.
                // callback must be set before any click, or !! throws.
                adapter.alertPosition = position - 1
                adapter.callback!!.onMeetupClick(data)
            }
            else -> {
                val adapter: SpecialSpaceAdapter = this.owner as SpecialSpaceAdapter
                val data = payload as SpecialSpaceData
                adapter.itemClickListener?.invoke(v.id, Pair(position, data))
            }

        }

    }
}
