/*
 * Holds one action summary and narrows it to the subset in MyActionInfo. Five fields are copied
 * across, and the point list, timer, retention amount and mission data are dropped.
 */
package com.skt.jumpvr.model.action

import com.skt.jumpvr.model.dataset.IfmeCard

data class MyActionData(
    val pntList: List<PntList>?,
    val isRewardAlarmDot: Boolean,
    val remainTime: Int,
    val retentionAmtInfo: RetentionAmtInfo,
    val todayRewardAmtInfo: TodayRewardAmtInfo,
    val todayRemainAmtInfo: TodayRemainAmtInfo,
    val attendCheckInfo: AttendCheckInfo,
    val surpriseMissionInfo: SurpriseMissionInfo,
    val dailyMissionInfo: DailyMissionInfo,

    // 나중에 설정할 수 있는 아바타 이미지
    var avatarImageSource : com.skt.jumpvr.model.dataset.IfmeCard? = null,
    val buttonShowInfo: List<ButtonShowInfo>?,

    ) {
    // 필요한 필드를 조합하여 MyActionInfo 객체를 생성하는 메서드
    fun getMyActionInfo(): MyActionInfo {
        // The avatar is read when this is called. Assigning avatarImageSource afterwards does not
        // change an already returned MyActionInfo, so call again after setting it.
        return MyActionInfo(
            todayRewardAmtInfo = todayRewardAmtInfo,
            todayRemainAmtInfo = todayRemainAmtInfo,
            attendCheckInfo = attendCheckInfo,
            avatarImageSource = avatarImageSource,
            buttonShowInfo = buttonShowInfo
        )
    }
}
