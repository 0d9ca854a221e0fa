package com.skt.jumpvr.fragment

/**
 * Log tag of the profile talk screens, shared by their helpers in this package.
 */
internal val TAG: String = ProfileTalkBaseFragment::class.java.simpleName
