/*
 * Holds one shared log tag, the simple class name of ProfileTalkWriteFetchFragment.
 */
package com.skt.jumpvr.fragment

object FragmentLogTags {
    val TAG: String = ProfileTalkWriteFetchFragment::class.java.simpleName
}
