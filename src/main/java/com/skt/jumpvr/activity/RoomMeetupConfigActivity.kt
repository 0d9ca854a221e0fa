package com.skt.jumpvr.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.MeetupTimeDialogFragment
import java.util.Calendar

/**
 * A meetup's reserved start time: tapping the time opens MeetupTimeDialogFragment, whose choice
 * comes back through HomeCallbacks.onTimeSelected and is shown in tvRoomInfoScheduledTime1.
 */
class RoomMeetupConfigActivity : BaseActivity() {
    val TAG = "RoomMeetupConfigActivity"

    class Binding(val root: View) {
        val tvRoomInfoScheduledTime1: TextView = root.findViewById(R.id.tv_room_info_scheduled_time1)!!
    }

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_meetup_config)
        binding = Binding(window.decorView)
        binding.tvRoomInfoScheduledTime1.setOnClickListener {
            val sheet = MeetupTimeDialogFragment()
            sheet.arguments = Bundle().apply { putInt("launch_mode_key", 0) }
            sheet.timeListener = HomeCallbacks(this, 2)
            sheet.show(supportFragmentManager, MeetupTimeDialogFragment::class.java.simpleName)
        }
    }

    /** The reserved time is shown only while it lies ahead. */
    fun setVisibility(calendar: Calendar) {
        binding.tvRoomInfoScheduledTime1.visibility =
            if (calendar.after(Calendar.getInstance())) View.VISIBLE else View.GONE
    }
}
