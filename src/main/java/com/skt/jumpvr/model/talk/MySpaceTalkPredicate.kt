package com.skt.jumpvr.model.talk

import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import java.util.function.Predicate

/**
 * kind : 0 => ModifyReplyFilter, other => Function Filter
 *
 */
class MySpaceTalkPredicate(
    val function: ((TalkItemImageInfo?) -> Boolean),
    val kind: Int
) : Predicate<Any?> {
    /**
     * kind 0 routes through ProfileTalkList.invokeModifyReplyFilter; otherwise t must be a
     * TalkItemImageInfo or null, or the cast throws.
     */
    override fun test(t: Any?): Boolean {
        return when(kind) {
            0 -> ProfileTalkList.invokeModifyReplyFilter(function, t)
            else -> function.invoke(t as TalkItemImageInfo?)
        }
    }
}
