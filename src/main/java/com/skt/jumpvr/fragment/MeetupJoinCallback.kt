/*
 * Reacts to completion of a meetup repository request, and also acts as a fragment result
 * listener. The type value decides how the untyped owner and extra are cast and used. On
 * completion it reads the repository's latest meetup info and copies the start and end times into
 * the meetup entry. It then rebinds any open bottom dialog and enters or joins the room, unless a
 * time check or the token status stops it. A type that does not match the owner and extra fails at
 * the cast.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.TimeUtil

/**
 * 미팅룸 참여 관련 콜백을 처리하는 클래스.
 * type에 따라 다양한 동작을 수행함:
 * - type 0: MySpaceLandFragment - 미팅 정보 요청 완료 처리
 * - type 2: LandFragment - 미팅 시간 확인 후 미팅룸 입장
 * - 그 외: CostumeDialog (the meetup list) - 토큰 및 미팅 시간 확인 후 미팅룸 입장
 */
class MeetupJoinCallback(
    val owner: Any,
    val extra: Any,
    val type: Int,
) : MeetUpRoomRepository2.OnCompleteListener,
    FragmentResultListener,
    EmojiEditTextCursorWatcher.OnSelectionChangedListener {

    /**
     * This secondary constructor swaps the argument order to (meetupList, holder) and uses type 4,
     * which falls into the meetup list (CostumeDialog) branch.
     */
    constructor(
        holder: CostumeDialog.DialogHolder,
        meetupList: RoomMeetupList.MeetupList,
    ) : this(meetupList, holder, 4)

    override fun onComplete() {
        when (type) {
            0 -> {
                val b = owner as RoomMeetupList.MeetupList
                val c = extra as MySpaceLandFragment
                MySpaceLandSubscribeUi18.applyMeetupList(b, c)
            }

            2 -> {
                val b = owner as RoomMeetupList.MeetupList
                val c = extra as LandFragment

                val joinInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value

                // When the repository holds no meetup info, nothing happens here, not even a
                // toast.
                if (joinInfo?.meetupInfo != null) {
                    b.roomStartUtc = joinInfo.meetupInfo!!.meetupStartUtc
                    b.roomEndUtc = joinInfo.meetupInfo!!.meetupEndUtc
                    if (c.mainBottomDialog != null) {
                        c.mainBottomDialog!!.meetup = b
                        c.mainBottomDialog!!.bindViews()
                    }
                    // An expired room only shows a toast, but the bottom dialog above has already
                    // been rebound with the new times.
                    if (TimeUtil.isExpired(
                            b.roomStartUtc,
                            b.roomEndUtc)
                    ) {
                        Toast.makeText(
                            c.activity,
                            c.getString(R.string.end_meetup_room),
                            Toast.LENGTH_SHORT)
                            .show()
                        return
                    }

                    c.enterMeetupRoom(b, false)
                }
            }

            else -> {
                val b = owner as RoomMeetupList.MeetupList
                val c = extra as CostumeDialog.DialogHolder

                // The share-dialog flag is cleared before any of the early returns below, so it is
                // reset even when the join stops.
                MeetUpRoomRepository2.getInstance().suppressShareDialog = false
                val status = MeetUpRoomRepository2.getInstance().statusCode.value
                // A missing status code counts as passing. Only a known code that maps to a
                // non-valid token closes the bottom dialog and stops.
                if (status != null && TokenStatus.fromCode(status) != TokenStatus.VALID) {
                    CostumeDialog.dismissBottomDialog(c.costumeDialog)
                    return
                }
                val joinInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value

                if (joinInfo != null && joinInfo.meetupInfo != null) {
                    b.roomStartUtc = joinInfo.meetupInfo!!.meetupStartUtc
                    b.roomEndUtc = joinInfo.meetupInfo!!.meetupEndUtc
                    c.costumeDialog.bottomDialog?.let {
                        it.meetup = b
                        it.bindViews()
                    }
                    val validTime = TimeUtil.getRoomTimeState(b.roomStartUtc)
                    // This start-time check runs before the expiry check, so its toast is shown
                    // when both could apply.
                    if (validTime == 2) {
                        Toast.makeText(c.costumeDialog.context,
                            c.costumeDialog.getString(R.string.noti_meetup_alert_cancel_refuse),
                            Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                    if (TimeUtil.isExpired(b.roomStartUtc, b.roomEndUtc)) {
                        Toast.makeText(c.costumeDialog.context,
                            c.costumeDialog.getString(R.string.end_meetup_room),
                            Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                } else if (status != 712) {
                    // Without meetup info, the join goes ahead only when the status code is 712; a
                    // null status code also returns here.
                    return
                }

                c.costumeDialog.meetupViewModel.joinMeetupRoom(c.costumeDialog.context,
                    b)
            }
        }
    }

    override fun onFragmentResult(s: String, bundle: Bundle) {
        val b = owner as FragmentManager
        val c = extra as (Bundle) -> Unit
        // The listener is removed before the callback runs, so one registration delivers at most
        // one result for its key.
        b.clearFragmentResultListener(s)
        c.invoke(bundle)
    }

}
