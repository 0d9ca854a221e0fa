/*
 * Reacts to LiveData values for four screens through one Observer type, with kind selecting how
 * target and value are cast. Kind 0 writes a post count into the friends list tab. Kind 1 closes
 * the report screen after a successful response. Kind 2 switches the moment guide text and icon on
 * the meetup create screen. Any other kind starts or pauses a home post video as its view holder
 * gains or loses focus, and a mismatched target or value throws ClassCastException.
 */
package com.skt.jumpvr.activity

import android.app.Activity.RESULT_OK
import android.widget.TextView
import androidx.lifecycle.Observer
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.HomeSpacePostPlayerCallback
import com.skt.jumpvr.adapter.HomeSpacePostItemViewHolder
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.model.home.HomeSpacePost
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.TimeUtil

class HomePostFocusObserver(val target: Any, val kind:Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                val friendsListActivity = target as FriendsListActivity
                // The count is cast to Int? but then forced with !!, so a null count throws
                // NullPointerException.
                val postCountNumber = value as Int?
                val postCountText =
                    TimeUtil.formatCount(postCountNumber!!)
                // The post tab sits at index 1. If that tab or its custom view is missing, the
                // label is left unchanged.
                val postTabIndex = 1
                val tabLayout = friendsListActivity.binding.friendsTabLayout
                val tab = tabLayout.getTabAt(postTabIndex)
                if (tab != null) {
                    val view = tab.customView
                    if (view != null) {
                        val tv = view.findViewById<TextView>(R.id.tab_text)!!
                        // The label is the formatted count, then a space, then the post tab title.
                        tv.setText(
                            String.format(
                                "%s %s",
                                postCountText,
                                friendsListActivity.resources.getString(R.string.jumpvr_space_tab_post_title)
                            )
                        )

                        tab.customView = view
                    }
                }

            }
            1 -> {
                val reportActivity = target as ReportActivity
                val onceValue = value as OnceValue<Int>
                // take() hands out the value once, and a null result skips the whole branch.
                val response = onceValue.take()

                if (response != null) {
                    // The loading progress is hidden for any non-null response. Only 200 sets
                    // RESULT_OK and closes the screen; other codes leave it open.
                    ActivityDialogs.hideLoadingProgressByKey(null)
                    if (response == 200) {
                        reportActivity.setResult(RESULT_OK)
                        reportActivity.finish()
                    }
                }

            }
            2 -> {
                val activity = target as RoomMeetupCreateActivity
                val booleanData = value as Boolean
                LogUtil.logDebug("RoomMeetupCreateActivity", "hasMoment observe [$booleanData]")
                // A true value shows the registered text with ic_icon_create_roll. A false value
                // shows the unregistered text with ic_icon_create_roll_b.
                if (booleanData)  {
                    activity.binding.textGuideMoment.setText(R.string.meetup_create_moment_reg_done)
                    activity.binding.imgGuideMomentMeetup.setImageResource(R.drawable.ic_icon_create_roll)
                } else{
                    activity.binding.textGuideMoment.setText(R.string.meetup_create_moment_reg)
                    activity.binding.imgGuideMomentMeetup.setImageResource(R.drawable.ic_icon_create_roll_b)
                }
            }
            else -> {
                val holder = target as HomeSpacePostItemViewHolder
                val focus = value as Boolean
                val post = holder.item
                if (post != null) {
                    // Logs only on a change, that is, when the observed focus differs from
                    // holder.focused.
                    if (!holder.focused && focus || holder.focused && !focus) {
                        LogUtil.logInfoFormat(
                            "HomeSpacePostViewHolder",
                            "focusObserver:%08X:%d:%s",
                            post.hashCode(),
                            post.mbrPostNo,
                            focus
                        )
                    }
                }

                val binding = holder.binding

                // Without a binding or an item, nothing is played or paused.
                if (binding != null) {
                    val item = holder.item
                    if (item != null) {
                        // Playback follows item.isFocus rather than the observed value, and a null
                        // isFocus counts as unfocused. holder.focused stops calls from repeating:
                        // play runs only on the change from unfocused to focused, and pause only
                        // on the change back. Repeated true or false values therefore do nothing.
                        if (item.isFocus.value == true) {
                            if (!holder.focused) {
                                LogUtil.logInfoFormat(
                                    "HomeSpacePostViewHolder",
                                    "focus:!isPlay:%d",
                                    item.mbrPostNo
                                )
                                // A new player callback for this item and holder is attached
                                // before play() is called.
                                binding.topVideo.playCallbackListener =
                                    HomeSpacePostPlayerCallback(
                                        item,
                                        holder,
                                        binding
                                    )
                                holder.focused = true
                                binding.topVideo.play()
                            }
                        } else if (holder.focused) {
                            LogUtil.logInfoFormat(
                                "HomeSpacePostViewHolder",
                                "!focus:isPlay:%d",
                                item.mbrPostNo
                            )
                            // focused is cleared before pause, mirroring the order used for play.
                            holder.focused = false
                            binding.topVideo.pause()
                        }
                    }
                }


            }
        }

    }

}
