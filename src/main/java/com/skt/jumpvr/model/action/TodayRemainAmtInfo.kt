/*
 * Holds a type and a mutable remaining amount; changing the amount alters equals and hashCode.
 */
package com.skt.jumpvr.model.action

data class TodayRemainAmtInfo(val remainAmtType:String?,
                              var todayRemainAmt:Int?)
