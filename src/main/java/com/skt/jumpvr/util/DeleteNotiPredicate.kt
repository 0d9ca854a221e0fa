/*
 * Matches a notification item whose timestamp equals the given message time.
 */
package com.skt.jumpvr.util

internal class DeleteNotiPredicate(private val msgTime: Long) : (NotiManager.NotiItem) -> Boolean {
    override fun invoke(item: NotiManager.NotiItem): Boolean {
        return item.timestamp == msgTime
    }
}
