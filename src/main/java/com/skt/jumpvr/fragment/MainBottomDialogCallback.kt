/*
 * Hooks a bottom dialog's dismissal. When the dialog closes, the tab fragment at the
 * LandFragment's current tab position is looked up. If that fragment is a MainTapFragment, its
 * adapter is told to redraw every item, and any other fragment, or a missing adapter, is left
 * alone.
 */
package com.skt.jumpvr.fragment

import android.app.Dialog
import android.content.DialogInterface

internal class MainBottomDialogCallback(private val fragment: LandFragment) : Function1<Dialog, Unit> {
    override fun invoke(bottomDialog: Dialog) {
        bottomDialog.setOnDismissListener { di -> onMainBottomDialogDismissed(fragment, di) }
    }

    companion object {
        private fun onMainBottomDialogDismissed(fragment: LandFragment, di: DialogInterface) {
            val fragmentAdapter = fragment.tabAdapter
            val activeFragment =
                fragmentAdapter?.fragments?.get(fragment.tabPosition)
            when (activeFragment) {
                is MainTapFragment -> {
                    val adapter = activeFragment.adapter
                    adapter?.notifyDataSetChanged()
                }
                else -> Unit
            }
        }
    }
}
