/*
 * Carries the five fields copied by MyActionData.getMyActionInfo. Every field here is nullable,
 * and the avatar can still be reassigned after construction.
 */
package com.skt.jumpvr.model.action

import com.skt.jumpvr.model.dataset.IfmeCard

data class MyActionInfo(
    val todayRewardAmtInfo: TodayRewardAmtInfo?,
    val todayRemainAmtInfo: TodayRemainAmtInfo?,
    val attendCheckInfo: AttendCheckInfo?,

    // 나중에 설정할 수 있는 아바타 이미지
    var avatarImageSource : com.skt.jumpvr.model.dataset.IfmeCard? = null,
    val buttonShowInfo: List<ButtonShowInfo>?,
)
