package com.skt.jumpvr.model.talk

import com.skt.jumpvr.model.dataset.TalkItemImageInfo
import java.util.function.Predicate

/**
 * kind : 0 => ModifyTalkFilter, other => Function Filter
 *
 */
class ProfileTalkPredicate(
    val function: ((TalkItemImageInfo?) -> Boolean),
    val kind: Int
) : Predicate<Any?> {
    /**
     * kind 0 routes through ProfileTalkList.invokeModifyTalkFilter; any other value casts t to
     * TalkItemImageInfo?, so a different type throws ClassCastException.
     */
    override fun test(t: Any?): Boolean {
        return when(kind) {
            0 -> ProfileTalkList.invokeModifyTalkFilter(function, t)
            else -> function.invoke(t as TalkItemImageInfo?)
        }
    }
}
