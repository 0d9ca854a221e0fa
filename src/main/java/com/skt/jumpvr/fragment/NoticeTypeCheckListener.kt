/*
 * Switches MomentNoticeSettingFragment between direct and meetup notice modes when a radio button
 * is checked. Each choice toggles the matching layouts and sets noticeType to "DIRECT" or
 * "MEETUP". Clearing focus, hiding the keyboard and updating the changed state run only once
 * isReady is true, so checks made before that change only the layouts and noticeType. Any other
 * checked id changes only focus and the changed state.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.widget.RadioGroup
import com.skt.jumpvr.R
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil

class NoticeTypeCheckListener(val fragment: MomentNoticeSettingFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(rg: RadioGroup, checkedId: Int) {
        LogUtil.logDebug(MomentNoticeSettingFragment.TAG, "rgProfileModifyNotice")
        if (fragment.isReady) {
            fragment.clearInputFocus()
        }
        when (checkedId) {
            R.id.radio_configure_ifstation_entrance_noti -> {
                fragment.binding.meetupLayout.visibility = View.GONE
                fragment.binding.layoutDirect.visibility = View.VISIBLE
                fragment.noticeType = "DIRECT"
            }

            R.id.radio_configure_ifstation_entrance_only_dm -> {
                fragment.binding.meetupLayout.visibility = View.VISIBLE
                fragment.binding.layoutDirect.visibility = View.GONE
                // Only the meetup choice hides the direct-message layout; the direct choice leaves
                // its visibility unchanged.
                fragment.binding.directMessageLayout.visibility = View.GONE
                fragment.noticeType = "MEETUP"
                if (fragment.isReady) {
                    ViewUtil.hideKeyboard(fragment.requireActivity())
                }
            }
        }
        if (fragment.isReady) {
            fragment.updateChangedState()
        }
    }

}
