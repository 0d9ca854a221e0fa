/*
 * String code constants held in the companion of an annotation with SOURCE retention, so the
 * annotation can tag Strings and is dropped at compile time.
 */
package com.skt.jumpvr.model.dataset

@Retention(AnnotationRetention.SOURCE)
annotation class TalkEnumSntCd {
    companion object {
        const val NONE = "NONE"
        const val SNS_LOGIN = "SNS_LOGIN"
        const val SNT_TALK_CREATE = "SNT_TALK_CREATE"
        const val SNT_MEETUP_CREATE = "SNT_MEETUP_CREATE"
        const val SNT_MEETUP_JOIN = "SNT_MEETUP_JOIN"
        const val SNT_FOREVER = "SNT_FOREVER"
    }
}
