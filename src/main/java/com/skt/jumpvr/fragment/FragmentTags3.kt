package com.skt.jumpvr.fragment

/**
 * File-private log tag, so it is visible only inside this file.
 */
private val TAG = ProfileTalkBaseFragment::class.java.simpleName
