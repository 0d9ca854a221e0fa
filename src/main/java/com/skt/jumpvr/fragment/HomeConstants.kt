package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil

/**
 * Target of ClickHandler kind 0 and, through [ClickHandler], of DialogProcessListener; nothing
 * constructs either yet.
 */
class HomeConstants {
    companion object {
        @JvmField
        val TAG: String = "HomeConstants"
    }

    /** Whether the shown user was blocked from the report menu (DialogProcessListener, action 23). */
    @JvmField
    var userBlocked: Boolean? = null

    /** Hands the owner on to the report menu's listener. */
    class ClickHandler(@JvmField val fragment: HomeConstants)

    /** The click ClickHandler kind 0 forwards; logs whether the user is blocked. */
    fun handleClick() {
        LogUtil.logDebug(TAG, "handleClick : userBlocked = $userBlocked")
    }
}
