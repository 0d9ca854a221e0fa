/*
 * Fragment result listener that reloads the fragment's data whenever a result arrives, ignoring
 * the key and bundle.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle

class MySpaceLandSubscribeUi2(private val owner: MySpaceLandFragment) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        owner.refreshData()
    }
}
