package deeplink

import android.app.Activity
import com.skt.jumpvr.util.LinkRouter

/**
 * Opens an app page through the link check screen, with the page's parameters as the link's query.
 */
object DeepLinkNavigator {
    @JvmStatic
    fun navigate(activity: Activity, page: String, params: Map<String, String>) {
        LinkRouter.openLinkCheck(activity, page, *params.flatMap { listOf(it.key, it.value) }.toTypedArray())
    }
}
