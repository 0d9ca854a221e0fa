/*
 * When the decoration sheet transition ends, this reads the sheet's width and sends it to Unity in
 * an item-list-view message, then reselects the sheet's menu tab. The start, cancel, pause and
 * resume callbacks do nothing.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import android.transition.Transition
import com.skt.jumpvr.model.unity.MySpaceOnItemListView
import com.skt.jumpvr.util.UnityManager

class DecoSheetTransitionListener(private val fragment: ScreenModeDecorateFragment) : Transition.TransitionListener {
  override fun onTransitionStart(transition: Transition?) {}
  override fun onTransitionEnd(transition: Transition?) {
    var decoSheetWidth : Int = 0
    fragment.binding.let {
      // The width is read only after the transition has ended. View width is 0 until layout, and a
      // 0 here would be sent to Unity unchanged.
      decoSheetWidth = it.decoSelectLayout.width
      LogUtil.logDebug("MySpaceKaraokeSelectSongFragment", "DecoSheet width : ${decoSheetWidth}")
    }
    UnityManager.getInstance().sendToUnity(
      "N2U_NTY_MySpace_OnItemListView",
      kotlin.jvm.internal.t_2.D(MySpaceOnItemListView(true, decoSheetWidth), false, 1)
    )
    // Nothing is reselected while decoSheetFragment is null.
    fragment.decoSheetFragment?.reselectMenuTab()
  }
  override fun onTransitionCancel(transition: Transition?) {}
  override fun onTransitionPause(transition: Transition?) {}
  override fun onTransitionResume(transition: Transition?) {}
}
