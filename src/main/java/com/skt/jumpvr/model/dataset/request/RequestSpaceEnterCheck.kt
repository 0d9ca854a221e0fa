/*
 * Holds the request for a space-entry check: a user index and an observer flag as a yes/no string.
 */
package com.skt.jumpvr.model.dataset.request

import android.content.Context
import app.prefs.SessionManager
import com.skt.jumpvr.util.StringUtil

data class RequestSpaceEnterCheck(var spaceUserIdx: Int, var observer:String ) {
    constructor(context: Context) : this(0, "N"){
        // The context constructor starts from 0 and "N", then sets observer from the session's
        // observer mode via StringUtil.toYesNo.
        observer = StringUtil.toYesNo(SessionManager.getInstance(context).menuData.getObserverMode())
    }
}
