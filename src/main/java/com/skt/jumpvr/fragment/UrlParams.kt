/*
 * Analytics parameters prefilled with a URL entry holding the given url, which may be null.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams

class UrlParams(url: String?) : AnalyticsParams() {
    init {
        put("URL", url)
    }
}
