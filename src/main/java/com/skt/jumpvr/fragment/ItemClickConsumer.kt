/*
 * A java.util.function.Consumer passes an accepted value to a handler chosen by kind, casting both
 * the stored target and the parameter to the types that branch needs. Kinds 0 to 2 cover a home
 * fragment's visit count, rank-play tab analytics and a banner click. Any other kind treats target
 * as a Kotlin function and calls it with the parameter.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter
import com.skt.jumpvr.model.home.HomeSpaceBanner
import com.skt.jumpvr.model.home.HomeSpaceRankPlayItemTab
import com.skt.jumpvr.util.AnalyticsTracker
import org.json.JSONException
import java.util.function.Consumer

class ItemClickConsumer(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(param: Any?) {
        when(kind) {
            0 -> with (target as IfhomeFragment) {
                onVisitCountLoaded(param as Int?)
            }
            // Sends TAP_HOME_PLAYRANK_CATE with the plan order index and the tab's id and name; a
            // JSONException is printed and the event is not sent.
            1 -> with (target as HomeFragment.RankPlayPageCallback) {
                val tab = param as HomeSpaceRankPlayItemTab
                try {
                    val mixpanel = AnalyticsTracker.getInstance(
                        fragment.activityContext
                    )
                    val browseParams = AnalyticsParams()
                    browseParams.putValue("ORDER_IDX", fragment.planOrderIdx)
                    browseParams.putValue("CATE_ID", tab.playitemId)
                    browseParams.putValue("CATE_NAME", tab.name)
                    mixpanel.trackEvent("TAP_HOME_PLAYRANK_CATE", browseParams)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // Here the roles are swapped compared with the other branches: target is the banner
            // and the parameter is the listener, so the banner reports itself to that listener.
            2 -> with (target as HomeSpaceBanner) {
                val listener = param as HomeSpaceBannerPagerAdapter.OnBannerClickListener

                listener.onBannerClick(this)
            }
            else -> with ( target as (Any?) -> Unit) {
                invoke(param)
            }
        }
    }
}
