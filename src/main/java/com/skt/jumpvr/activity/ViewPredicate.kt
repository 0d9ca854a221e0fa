/*
 * View filter whose result depends on kind: kind 0 passes a view only when DeviceUtil doesn't
 * report a double click, and any other kind passes every view.
 */
package com.skt.jumpvr.activity

import android.view.View
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ViewFilter

class ViewPredicate(private val kind: Int) : ViewFilter {

    override fun test(view: View): Boolean {
        return when (kind) {
            0 -> {
                !DeviceUtil.isDoubleClickDefault()
            }
            else -> {
                true
            }
        }
    }

    /**
     * SEARCH_FILTER applies the double click check, while LANGUAGE_FILTER passes every view.
     */
    companion object {
        val SEARCH_FILTER = ViewPredicate(0)
        val LANGUAGE_FILTER = ViewPredicate(1)
    }

}
