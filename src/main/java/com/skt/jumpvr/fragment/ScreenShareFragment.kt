/*
 * Provides the screen-sharing control overlay inside a meetup room. On creation it inflates the
 * binding, wires the click callback, fetches the activity-scoped meetup room view model and logs
 * completion. The callback either stops sharing through that view model or toggles audio sharing
 * by muting the parent room fragment's video. Below Android Q it hides the audio share button and
 * the pin description and stretches the stop button to the parent's end.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import app.databinding.FragmentMeetupRoomScreenSharingBinding

class ScreenShareFragment : Fragment() {

    lateinit var binding: FragmentMeetupRoomScreenSharingBinding
    lateinit var mainUnityViewModel: MeetupRoomViewModel
    val isLegacySdk = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    val clickListener = object : ClickCallback {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.stopBtn -> {
                    AnalyticsTracker.getInstance(context).trackRoomEvent("TAP_ROOM_SCREENSHARE_STOP")
                    // Stop sends state 11 to the view model, which onCreateView must already have
                    // assigned before any click arrives.
                    mainUnityViewModel.setMeetupSendMessageState(11)
                }
                R.id.audioShareButton -> {
                    AnalyticsTracker.getInstance(context).trackRoomEvent("TAP_ROOM_SCREENSHARE_AUDIOSHARE")
                    // The button's selected state is the toggle: selected mutes the parent's video
                    // and unselected unmutes it; the parent must be a MeetupRoomFragment or the
                    // cast throws.
                    binding.audioShareButton.isSelected = !binding.audioShareButton.isSelected
                    if (binding.audioShareButton.isSelected) {
                        (parentFragment as MeetupRoomFragment).muteVideo(true)
                    } else {
                        (parentFragment as MeetupRoomFragment).muteVideo(false)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentMeetupRoomScreenSharingBinding>(inflater, R.layout.fragment_meetup_room_screen_sharing, container, false)
        binding.setViewCallback(clickListener)
        binding.setAudioShared(isLegacySdk)
        if (isLegacySdk) {
            val layout = binding.sharingLayout
            val constraintSet = ConstraintSet().apply {
                // Cloning the current constraints first keeps every other view's placement, so
                // only the stop button's end and two visibilities change.
                clone(binding.sharingLayout)
                connect(R.id.stopBtn, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                getConstraint(R.id.audioShareButton).propertySet.visibility = View.GONE
                getConstraint(R.id.pinDescriptionText).propertySet.visibility = View.GONE
            }
            layout.setConstraintSet(constraintSet)
        }
        mainUnityViewModel = ViewModelProvider(requireActivity()).get(MeetupRoomViewModel::class.java)
        AnalyticsTracker.getInstance(context).trackRoomEvent("COMPLETE_SCREENSHARE")
        return binding.root
    }

    interface ClickCallback {
        fun onClick(v: View?)
    }
}
