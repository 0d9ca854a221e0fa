/*
 * Refreshes the fragment's data on any result, whatever the request key or the bundle contents.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle

class ResultListener(private val fragment: MySpaceLandFragment): (String,Bundle)->Unit{
    override fun invoke(p1: String, p2: Bundle) {
        fragment.refreshData()
    }
}
