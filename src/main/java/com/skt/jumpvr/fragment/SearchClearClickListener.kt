/*
 * Clears one keyword row in the space search list. A click that DeviceUtil.isDoubleClickDefault()
 * reports as a double click is only logged. Otherwise the row's keyword view goes to the adapter's
 * callback, if there is one, and the delete tap is tracked even when there is no callback.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil

class SearchClearClickListener(
    val searchHolder: MySpaceSearchFragment.SpaceListAdapter,
    val itemHolder: MySpaceSearchFragment.SpaceListAdapter.KeywordViewHolder
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (DeviceUtil.isDoubleClickDefault()) {
            LogUtil.logDebug(MySpaceSearchFragment.TAG, "btnClearKeyword : isDoubleClick true")
            return
        }
        searchHolder.callback?.onClearKeyword(itemHolder.binding.tvKeyword)
        AnalyticsTracker.getInstance(v.context)
            .trackEvent("TAP_QUEST_SEARCH_NICKNAME_DELETE", null)
    }
}
