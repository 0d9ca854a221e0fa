/*
 * Shows a profile dialog fragment for another user and forwards its closing to callbacks. Once the
 * activity is started, init fetches the activity-scoped ProfileInfoViewModel and observes its
 * closeEvent, passing false to onDismissed and onResult. showPopup rejects finishing activities,
 * the signed-in user's own index, and null or negative indexes. It then removes the prior
 * "ProfilePopup" fragment and shows a fresh ProfilePopupDialog with the index and flag as
 * arguments.
 */
package com.skt.jumpvr.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.R
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel

class ProfilePopup(private val callActivity: FragmentActivity, private val onDismissed: ((Boolean) -> Unit)? = null) {
    private val userRepository: UserRepository by lazy { UserRepository.getInstance(callActivity) }
    /**
     * Null until the activity reaches the started state and the init block runs.
     */
    private var profileViewModel: ProfileInfoViewModel? = null
    /**
     * Set on the first accepted showPopup call; before that, removePopupFragment does nothing.
     */
    private var fragmentManager: FragmentManager? = null

    var onResult: ((Boolean) -> Unit)? = null

    init {
        callActivity.lifecycleScope.launchWhenStarted {
            profileViewModel =
                ViewModelProvider(callActivity).get(ProfileInfoViewModel::class.java)

            profileViewModel?.closeEvent?.observe(callActivity) {
                // Close events that arrive while the activity is finishing are ignored.
                if (isActivityAlive()) {
                    onDismissed?.invoke(false)
                    onResult?.invoke(false)
                }
            }
        }
    }

    fun removePopupFragment() {
        val prevFragment: Fragment? =
            fragmentManager?.findFragmentByTag("ProfilePopup")
        if (prevFragment != null) {
            val ft: FragmentTransaction? = fragmentManager?.beginTransaction()
            ft?.remove(prevFragment)
            ft?.commit()
        }
    }

    // True when the given index is the signed-in user's own index
    private fun isLoggedInUser(userIndex: Int?): Boolean {
        // Returns false whenever isGuestUser() is true, so the own-profile check applies only
        // when isGuestUser() is false.
        if (userRepository.isGuestUser()) return false
        val currentUserIndex: Int = UserRepository.myUserIndex
        return userIndex != null && userIndex == currentUserIndex
    }

    private fun isActivityAlive(): Boolean {
        return callActivity != null && !callActivity.isFinishing
    }

    private fun isValidUserIndex(userIndex: Int?): Boolean {
        // For example, -1 or null is rejected and 0 is accepted.
        return if (userIndex != null && userIndex > -1) true else false
    }

    fun showPopup(userIndex: Int?, isFromSPLand: Boolean? = false, token: String? = null) {
        if (!isActivityAlive()) return
        // Checked before index validation, so the user's own profile gets a toast instead of a
        // dialog.
        if (isLoggedInUser(userIndex)) {
            callActivity?.let {
                ToastManager.getInstance(it).showToastResource(R.string.profile_my_popup_notice)
            }
            return
        }
        if (!isValidUserIndex(userIndex)) return
        if (callActivity.isFinishing) return
        // Clears a dialog left from an earlier call.
        removePopupFragment()
        fragmentManager = callActivity.supportFragmentManager
        // Not stored while profileViewModel is still null.
        profileViewModel?.token = token
        val _isFromSPLand: Boolean = isFromSPLand ?: false
        val _userIndex = userIndex ?: -1
        val profilePopupDialog = ProfilePopupDialog()
        profilePopupDialog.arguments = Bundle().apply {
            putInt("ProfilePopupUserIndex", _userIndex)
            putBoolean("IsSPLandParam", _isFromSPLand)
        }
        // This tag must match the one removePopupFragment looks up.
        profilePopupDialog.show(callActivity.supportFragmentManager, "ProfilePopup")
    }

}
