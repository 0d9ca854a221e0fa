/*
 * Shows the activity's loading progress when true, and hides it using a null key when false.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.dialog.ActivityDialogs

class MySpaceLandFragmentSubscribeUI29(private val outer: MySpaceLandFragment) : Function1<Boolean, Unit> {
    override fun invoke(input: Boolean) {
        if (input) {
            ActivityDialogs.showLoadingProgress(outer.activity)
        } else {
            ActivityDialogs.hideLoadingProgressByKey(null)
        }
    }
}
