/*
 * Pairs a reward amount type with today's nullable, mutable reward amount.
 */
package com.skt.jumpvr.model.action

data class TodayRewardAmtInfo(val rewardAmtType:String?, var todayRewardAmt:Int?){
    override fun toString(): String {
        return "TodayRewardAmtInfo(rewardAmtType=$rewardAmtType, todayRewardAmt=$todayRewardAmt)"
    }
}
