/*
 * Callback contract for reacting to a click on a given view.
 */
package com.skt.jumpvr.custom

import android.view.View

interface ClickListener {
    fun onClick(view: View)
}
