/*
 * Reapplies the view model's crop info to the GPU player view whenever that view's layout changes,
 * for one of two short-form editing fragments picked by mode: 0 for the cut fragment and any other
 * value for the edit fragment. The new and old bounds passed in are not used.
 */
package com.skt.jumpvr.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.skt.jumpvr.util.LogUtil

class LayoutChangeListener(val target: Fragment, val mode: Int) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (mode) {
            0 -> {
                val editCutFrag = target as ShortFormEditCutFragment
                LogUtil.logDebug(ShortFormEditCutFragment.TAG, "gpuPlayerView addOnLayoutChangeListener")
                // With no crop info nothing is applied or refreshed; otherwise the crop is set
                // before refresh so the view redraws with it.
                editCutFrag.viewModel.cropInfo?.let { info ->
                    editCutFrag.gpuPlayerView.setCropInfo(info.value)
                    editCutFrag.gpuPlayerView.refresh()
                }
            }
            else -> {
                val editFrag = target as ShortFormEditFragment
                LogUtil.logDebug("ShortFormEditFragment", "gpuPlayerView addOnLayoutChangeListener")
                editFrag.viewModel.cropInfo?.let { info ->
                    editFrag.gpuPlayerView.setCropInfo(info.value)
                    editFrag.gpuPlayerView.refresh()
                }
            }
        }
    }
}
