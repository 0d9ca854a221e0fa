/*
 * Base for chat metadata: an integer type code drawn from the listed constants plus a payload of
 * type T.
 */
package com.skt.jumpvr.model.chat

import serialization.FieldKey
import androidx.annotation.IntDef

abstract class BaseChatMetadata<T>{
    companion object{
        const val META_TYPE_UNKNOWN = -1
        const val META_TYPE_DONATION = 0
        const val META_TYPE_DONATE_THANK_YOU = 1
        const val META_TYPE_DM = 10
        const val META_TYPE_VOTE = 20

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(value = [META_TYPE_UNKNOWN, META_TYPE_DONATION, META_TYPE_DONATE_THANK_YOU, META_TYPE_DM, META_TYPE_VOTE])
        @Target(AnnotationTarget.TYPE)
        annotation class MetaType

        /**
         * Division binds first, turning timeToken from ten-thousandths of a millisecond into
         * milliseconds; a message under 5000 ms old is fresh.
         */
        fun isMessageFresh(timeToken: Long) = System.currentTimeMillis() - timeToken / 10000 < 5000
    }

    @FieldKey("type")
    var type:Int? = null
    @FieldKey("data")
    var data:T? = null
}
