/*
 * Pairs an integer reward amount with its type; either may be null.
 */
package com.skt.jumpvr.model.action

data class RewardAmtInfo(val rewardAmt : Int?, val rewardAmtType : String?)
