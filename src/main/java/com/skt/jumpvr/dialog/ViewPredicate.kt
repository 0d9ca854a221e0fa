/*
 * A ViewFilter whose test accepts every view, shared through one static instance.
 */
package com.skt.jumpvr.dialog

import android.view.View
import com.skt.jumpvr.util.ViewFilter

class ViewPredicate : ViewFilter {
    override fun test(view: View): Boolean {
        return true
    }

    companion object {
        @JvmField
        val instance = ViewPredicate()
    }
}
