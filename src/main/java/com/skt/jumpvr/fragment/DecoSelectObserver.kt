/*
 * Updates the decorate screen's binding whenever the selected decoration changes.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.unity.DecoSelectItem

class DecoSelectObserver(private val fragment: ScreenModeDecorateFragment) : (DecoSelectItem?) -> Unit {
  override fun invoke(result: DecoSelectItem?) {
    // Selecting an item shows the points area and disables undo and redo. A null selection hides
    // both the points area and the purchase area.
    result?.let {
      fragment.binding.apply {
        setPointsVisible(true)
        btnUndo.isEnabled = false
        btnRedo.isEnabled = false
      }
    } ?: run {
      fragment.binding.apply {
        setPointsVisible(false)
        setPurchaseVisible(false)
      }
    }
  }
}
