/*
 * Serves two unrelated callbacks, and first and second mean different things in each. As a tab
 * strategy, first is the title list and second the ranking activity. As a meetup completion
 * listener, first is the partnership land activity and second the meetup entry. A wrong pair
 * throws ClassCastException in whichever callback runs. The completion path checks the token
 * status and meetup times and, only if nothing blocks, marks the activity busy and requests a
 * meetup alarm.
 */
package com.skt.jumpvr.activity

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.TimeUtil
import app.databinding.TabTitleBinding

class TabTitleConfigurator(
    val first: Any,
    val second: Any,
) : MeetUpRoomRepository2.OnCompleteListener,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        val titles: List<String> = first as List<String>
        val activity: PlayItemRankingListActivity = second as PlayItemRankingListActivity
        // Positions with no title keep the default tab view.
        if (titles.size > position) {
            val titleText: String = titles[position]
            val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
            // Inflated with no parent and not attached, since the tab takes the root as its custom
            // view.
            val tabTitleBinding: TabTitleBinding = DataBindingUtil.inflate<TabTitleBinding>(layoutInflater, R.layout.layout_custom_text_16_tab, null, false)
            tabTitleBinding.tabTitle.setText(titleText)
            tab.customView = tabTitleBinding.root
        }
    }

    override fun onComplete() {
        val activity: PartnershipLandActivity =
            first as PartnershipLandActivity
        val meetupList: RoomMeetupList.MeetupList = second as RoomMeetupList.MeetupList
        // The share-dialog suppression flag is cleared first, on every completion, whatever
        // happens below.
        MeetUpRoomRepository2.getInstance().suppressShareDialog = false
        // A missing status code counts as -1 and goes through fromCode like any other code.
        val statusCode: Int = MeetUpRoomRepository2.getInstance().statusCode.value ?: -1
        if (TokenStatus.Companion.fromCode(statusCode) != TokenStatus.VALID) {
            activity.dismissBottomDialog()
        } else {
            val roomMeetupInfo: RoomMeetupInfo? =
                MeetUpRoomRepository2.getInstance().roomMeetupInfo.value
            // Reads as (info with meetupInfo) or statusCode 712; when the code is 712 and there is
            // no meetupInfo, the time checks are skipped and the alarm is requested directly.
            if (roomMeetupInfo != null && roomMeetupInfo.meetupInfo != null ||
                statusCode == 712
            ) {
                val meetupInfo = roomMeetupInfo?.meetupInfo
                if (meetupInfo != null) {
                    // The fetched start and end times replace the entry's own times before the
                    // bottom dialog rebinds and the checks read them.
                    meetupList.roomStartUtc = meetupInfo.meetupStartUtc
                    meetupList.roomEndUtc = meetupInfo.meetupEndUtc
                    val meetupBottomDialog: MainBottomDialog? = activity.bottomDialog
                    if (meetupBottomDialog != null) {
                        meetupBottomDialog.meetup = meetupList
                        meetupBottomDialog.bindViews()
                    }
                    val roomTimeState: Int = TimeUtil
                        .getRoomTimeState(
                            meetupList.roomStartUtc,
                        )
                    // Checks run in order, and each one shows its popup and returns before the
                    // alarm request: first time state 2, then expiry of the start and end window,
                    // then meetupStatus 4.
                    if (roomTimeState == 2) {
                        androidx.activity.b_2.p(
                            activity,
                            R.string.special_meetup_popup_notime,
                            activity,
                            0,
                        )
                        return
                    } else if (TimeUtil
                            .isExpired(
                                meetupList.roomStartUtc,
                                meetupList.roomEndUtc,
                            )
                    ) {
                        androidx.activity.b_2.p(
                            activity,
                            R.string.special_meetup_popup_expired,
                            activity,
                            0,
                        )
                        return
                    } else if (meetupList.meetupStatus == 4) {
                        androidx.activity.b_2.p(
                            activity,
                            R.string.special_meetup_popup_expired,
                            activity,
                            0,
                        )
                        return
                    }
                }

                // isProcessing is set only on paths that reach the request, just before it is
                // sent.
                activity.isProcessing = true
                activity
                    .mainViewModel
                    .requestMeetupAlarm(activity, meetupList, DelayedTask(activity, 1))
            }
        }
    }
}
