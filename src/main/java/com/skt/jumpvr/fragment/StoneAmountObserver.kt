/*
 * Copies the stone amount into the binding, showing 0 when the value is null.
 */
package com.skt.jumpvr.fragment

class StoneAmountObserver(private val fragment: ScreenModeDecorateFragment) : (Long?) -> Unit {
  override fun invoke(t: Long?) { fragment.binding.setStoneAmountValue(t ?: 0L) }
}
