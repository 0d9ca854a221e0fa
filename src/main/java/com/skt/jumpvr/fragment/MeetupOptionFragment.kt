package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel

/**
 * The meetup room's option screen; DismissListener kind 1 (which nothing constructs yet) reports
 * its dialog's dismissal to the room's view model.
 */
class MeetupOptionFragment : Fragment() {
    val meetupViewModel: MeetupRoomViewModel by activityViewModels()
}
