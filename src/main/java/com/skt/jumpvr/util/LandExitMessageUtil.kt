/*
 * Looks up the title and message for an exit popup in the text list held in the session's
 * application status. getExitMessage maps the land type and flags to a text type code.
 * getRetentionPopupMessage then finds the matching entry and returns a Pair with the message first
 * and the title second.
 */
package com.skt.jumpvr.util

import android.content.Context
import android.util.Pair
import com.skt.jumpvr.constant.CommonConstant
import app.prefs.SessionManager

object LandExitMessageUtil {
    private const val TAG = "LandExitMessageUtil"

    @JvmStatic
    fun getExitMessage(context: Context, landType: CommonConstant.LandType, first: Boolean, myIfHome: Boolean): Pair<String?, String?> {
        // myIfHome only chooses between the two IF_HOME codes. When first is false, or for any
        // other land type, type keeps this initial value.
        var type: String? = ""
        when (landType) {
            CommonConstant.LandType.IF_HOME -> {
                if (myIfHome) {
                    if (first) {
                        type = "GUEST_LEAVE_SPACE"
                    }
                } else {
                    if (first) {
                        type = "GUEST_LEAVE_DIFF_SPACE"
                    }
                }
            }
            CommonConstant.LandType.IF_SQUARE -> {
                if (first) {
                    type = "GUEST_LEAVE_SQUARE"
                }
            }
            CommonConstant.LandType.LOUNGE -> {
                if (first) {
                    type = "GUEST_LEAVE_LOUNGE"
                }
            }
            else -> {
            }
        }
        LogUtil.logDebug(TAG, "getExitMessage- landType : $landType, first : $first, myIfHome : $myIfHome")
        return getRetentionPopupMessage(context, type)
    }

    @JvmStatic
    fun getRetentionPopupMessage(context: Context, type: String?): Pair<String?, String?> {
        val appStatus = SessionManager.getInstance(context).applicationStatus
        // A missing application status is treated as an empty list. If no entry matches, both
        // parts of the Pair are null, and if codes repeat, the first matching entry is used.
        val txtList = appStatus?.txtList ?: arrayListOf()
        val item = txtList.find { it.txtTpCd == type }
        val message = item?.txtDescr
        val title = item?.txtTit
        LogUtil.logDebug(TAG, "getRetentionPopupMessage- type : $type, message : $message, title : $title")
        return Pair(message, title)
    }
}
