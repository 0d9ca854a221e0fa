package com.skt.jumpvr.activity

import com.skt.jumpvr.fragment.MeetupTimeDialogFragment

/**
 * Told that MeetupTimeDialogFragment set a new time; kind 2: RoomMeetupCreateActivity, whose
 * editing meetup (already holding the new start and end) is bound again.
 */
class TimeChangedListener(private val target: Any, private val kind: Int) : MeetupTimeDialogFragment.TimeDialogListener {
    override fun onTimeSelected(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        val activity = target as RoomMeetupCreateActivity
        activity.viewModel.editingMeetup.value?.let { RoomMeetupCreateActivity.refreshMeetup(activity, it) }
    }
}
