/*
 * Switches ProfileModifyFragment between direct and meetup notice modes when the radio selection
 * changes. It shows the matching layout, records "DIRECT" or "MEETUP" in profileData.notiType and
 * reports the change to the modified-state tracking. Focus, keyboard and modified-state steps run
 * only once the fragment is initialized, so a selection made during setup only sets the layout and
 * type.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.widget.RadioGroup
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.ProfileModifyInputType
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil

class ProfileModifyNoticeListener(val profileModifyFragment: ProfileModifyFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val fragment = profileModifyFragment
        LogUtil.logDebug(ProfileModifyFragment.TAG, "rgProfileModifyNotice")
        // Focus is cleared before the layouts change visibility.
        if (fragment.isInitialized) {
            fragment.clearFocus()
        }
        when (checkedId) {
            R.id.direct_radio -> {
                fragment.binding.meetupLayout.visibility = View.GONE
                fragment.binding.noticeLayout.visibility = View.VISIBLE
                fragment.profileData.notiType = "DIRECT"
            }
            R.id.meetup_radio -> {
                fragment.binding.meetupLayout.visibility = View.VISIBLE
                fragment.binding.noticeLayout.visibility = View.GONE
                // The direct-notice guide is hidden only here, and the direct branch does not show
                // it again.
                fragment.binding.directNoticeGuide.visibility = View.GONE
                fragment.profileData.notiType = "MEETUP"
                // The keyboard is hidden only after initialization, since the direct branch is the
                // one with text input.
                if (fragment.isInitialized) {
                    ViewUtil.hideKeyboard(fragment.requireActivity())
                }
            }
        }
        // Runs for any checkedId, so an id matching neither radio still reports the current
        // notiType unchanged.
        if (fragment.isInitialized) {
            fragment.refreshModifiedState(ProfileModifyInputType.NOTICE_TYPE, fragment.profileData.notiType, true)
        }
    }
}
