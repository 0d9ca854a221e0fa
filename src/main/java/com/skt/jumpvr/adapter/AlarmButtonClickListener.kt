/*
 * Routes a click to one of three adapters chosen by type: 0 sends an alarm entry and the clicked
 * view's id to AlarmListAdapter's listener, 1 opens the direct message behind a view holder, and
 * any other value sends a banner to HomeSpaceBannerPagerAdapter's listener. target and payload are
 * cast to match type, so a mismatched pair throws ClassCastException on click.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.model.dataset.AlarmMember
import com.skt.jumpvr.model.dataset.DMMessageData
import com.skt.jumpvr.model.home.HomeSpaceBanner
import directmessage.DirectMessageViewHolder

class AlarmButtonClickListener(
    val target: Any,
    val payload: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as AlarmListAdapter).listener.onAlarmItemSelected(
                    payload as AlarmMember.UserAlarmList, v.id
                )
            }
            1 -> {
                target as DirectMessageAdapter
                val holder = payload as DirectMessageViewHolder
                // The message is looked up in currentList at the holder's bindingAdapterPosition
                // when clicked, so it follows moves made since binding.
                target.openLink(target.linkHandler, target.currentList[holder.bindingAdapterPosition] as DMMessageData)
            }
            else -> {
                target as HomeSpaceBannerPagerAdapter
                target.listener.onBannerClick(payload as HomeSpaceBanner)
            }
        }
    }
}
