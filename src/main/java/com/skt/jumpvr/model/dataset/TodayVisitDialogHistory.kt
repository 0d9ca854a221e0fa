/*
 * Pairs a millisecond timestamp with a list of user ints; isTodayHistory compares it to now using
 * TimeUtil.isSameDay.
 */
package com.skt.jumpvr.model.dataset

import com.skt.jumpvr.util.TimeUtil

data class TodayVisitDialogHistory (
    val long: Long,
    val userList: ArrayList<Int>
) {
    fun isTodayHistory(): Boolean = TimeUtil.isSameDay(long, System.currentTimeMillis())
}
