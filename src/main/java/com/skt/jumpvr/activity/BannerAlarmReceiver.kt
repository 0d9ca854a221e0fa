/*
 * Receives a banner alarm broadcast for a MainActivity, reading a registration status and a meetup
 * number from the intent extras, both defaulting to zero, and the home view model's current main
 * list.
 */
package com.skt.jumpvr.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.paging.PagedList
import com.skt.jumpvr.model.dataset.MainListModel

class BannerAlarmReceiver(val activity: MainActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val regStat = intent.getIntExtra("KEY_BANNER_ALARM_REG_STAT", 0)
        val meetupNum = intent.getLongExtra("KEY_BANNER_ALARM_REG_MEETUP_NUM", 0L)
        val meetups: List<MainListModel>? = activity.homeViewModel!!.mainList!!.value
    }
}
