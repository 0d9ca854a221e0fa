/*
 * Pairs an amount with its type string; either may be null.
 */
package com.skt.jumpvr.model.action

data class SetRewardAmtInfo(val setRewardAmt:Int?,
                            val setRewardAmtType:String?)
