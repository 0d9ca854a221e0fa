/*
 * Reacts to layout changes according to kind, casting target to the matching fragment type. A
 * mismatched pair throws ClassCastException on the first layout pass. Kind 0 resizes an image
 * grid, kind 1 scrolls the space info view, and any other kind reapplies video crop information.
 */
package com.skt.jumpvr.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.skt.jumpvr.util.LogUtil

/**
 * kind 값에 따라 화면별 레이아웃 변경을 처리.
 */
class LayoutChangeListener2(val target: Fragment,
                            val kind: Int) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
) {
        when (kind) {
            // The grid is resized only when the screen's size changed: resizing lays it out again.
            0 -> if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) (target as MeetupRoomImageSelectFragment).updateGridLayout()
            // Runs on every layout change. While isLoading is true, the scroll view is sent to the
            // bottom; otherwise, including when the value is null, it is sent to the top.
            1 -> (target as MySpaceInfoMainFragment).run{if (mySpaceInfoViewModel.isLoading.value==true) binding!!.scrollSpaceInfo.fullScroll(View.FOCUS_DOWN) else binding!!.scrollSpaceInfo.fullScroll(View.FOCUS_UP)}
            else -> (target as ShortFormEditPreviewFragment).run{
                LogUtil.logDebug(
                    logTag,
                    "gpuPlayerView addOnLayoutChangeListener"
                )
                // With no cropInfo nothing happens. Otherwise the current crop value is set before
                // refreshLayout, so the view lays out with the new crop.
                viewModel.cropInfo?.let {
                    gpuPlayerView.setCropInfo(it.value)
                    gpuPlayerView.refreshLayout()
                }
            }
        }
    }
}
