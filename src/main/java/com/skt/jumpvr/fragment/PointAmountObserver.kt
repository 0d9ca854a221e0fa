/*
 * Shows the point balance in the binding. When the user is not logged in, it also shows a
 * first-visit interior popup at most once.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.dialog.InteriorFirstPopupDialog
import com.skt.jumpvr.util.AppPreferences

class PointAmountObserver(private val fragment: ScreenModeDecorateFragment) : (Long?) -> Unit {
  override fun invoke(t: Long?) {
    fragment.binding.pointAmountValue = t ?: 0L
    // Only an explicit false triggers the popup, so a null login state skips it.
    if (false == fragment.guestLandViewModel.loggedIn.value) {
      if (AppPreferences.preferences.getBoolean("MY_SPACE_LOGIN_FIRST_CHOICE_DECO", true)) {
        // The preference defaults to true and is written false before the dialog opens. Later
        // emissions therefore never show it again.
        with(AppPreferences.preferences.edit()) {
          putBoolean("MY_SPACE_LOGIN_FIRST_CHOICE_DECO", false)
          apply()
        }
        InteriorFirstPopupDialog((t ?: 0L))
          .apply { isCancelable = true }
          .show(fragment.childFragmentManager, null)
      }
    }
  }
}
