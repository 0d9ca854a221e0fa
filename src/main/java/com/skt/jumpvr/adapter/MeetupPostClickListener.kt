/*
 * A click listener for two adapters, with the behaviour fixed by which constructor builds it. The
 * meetup form records the alert position on MeetupRoomAdapter and reports the meetup to its
 * callback. The short-form form passes the post and its position to ShortFormAdapter's item click
 * lambda.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.response.PostData

class MeetupPostClickListener : View.OnClickListener {
    private val _kind: Int
    private val _position: Int
    private val _holder: Any
    private val _owner: Any

    override fun onClick(v: View?) {
        when (_kind) {
            0 -> {
                with(_owner as MeetupRoomAdapter) {
                    val meetup = _holder as RoomMeetupList.MeetupList
                    // The position is stored one lower than the value passed in; for example, 3
                    // becomes 2.
                    alertPosition = (_position - 1)
                    // The `!!` throws NullPointerException if the adapter's callback has not been
                    // set.
                    callback!!.onMeetupClick(meetup)
                }
            }

            else -> {
                with(_owner as ShortFormAdapter) {
                    val data = _holder as PostData
                    // The safe call makes the click a no-op when no item click listener is set.
                    onItemClickListener?.invoke(data, _position)
                }
            }
        }
    }

    constructor(
        owner: MeetupRoomAdapter,
        position: Int,
        meetup: RoomMeetupList.MeetupList,
    ) {
        _kind = 0
        _owner = owner
        _position = position
        _holder = meetup
    }

    /**
     * The parameter order differs from the meetup constructor, with the data before the position.
     */
    constructor(
        owner: ShortFormAdapter,
        data: PostData,
        position: Int,
    ) {
        _kind = 1
        _owner = owner
        _holder = data
        _position = position
    }
}
