/*
 * A Consumer applies an accepted value to a stored target according to kind. Kind 0 copies the
 * current event theme number into an Intent extra, kind 1 enters an artist group's space through a
 * LandLink, and kind 2 logs a home item category tap. Any other kind ignores the value.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.content.Intent
import com.skt.jumpvr.custom.LandLink
import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup
import com.skt.jumpvr.model.home.HomeSpaceHotItemTab
import com.skt.jumpvr.model.home.SpaceTodayShortFormUiState
import com.skt.jumpvr.util.AnalyticsTracker
import org.json.JSONException
import java.util.function.Consumer

class ResultConsumer(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(param: Any?) {
        when (kind) {
            0 -> with (target as Intent) {
                putExtra( "evtThemeNo" ,( param as SpaceTodayShortFormUiState).currentEventThemeNo )
            }
            1 -> with (target as ArtistGroup) {
                val landLink = param as LandLink
                // Enters the space of the spaceInfo user with false as the first argument, passing
                // a HomeCallback of kind 0 bound to this group.
                landLink.enterSpace(false, spaceInfo.userIdx, spaceInfo.userNickname, HomeCallback(this, 0))
            }
            2 -> with (target as HomeFragment.HotItemPageCallback) {
                val tab = param as HomeSpaceHotItemTab
                // Sends TAP_HOME_ITEM_CATE with the order index and the tab's menu type and name;
                // a JSONException is printed instead of being thrown on.
                try {
                    val mixpanel = AnalyticsTracker.getInstance(fragment.activityContext)
                    val browseParams = AnalyticsParams()
                    browseParams.putValue("ORDER_IDX", fragment.orderIdx)
                    browseParams.putValue("CATE_ID", tab.menuType)
                    browseParams.putValue("CATE_NAME", tab.menuName)
                    mixpanel.trackEvent("TAP_HOME_ITEM_CATE", browseParams)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }
}
