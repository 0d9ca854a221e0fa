/*
 * Sets which rows of the my-space settings menu are visible and handles taps on the
 * private-history and reset rows. setupViews shows or hides rows based on showDonationMenu and the
 * inherited guestUser and loggedIn state. It then registers a UserObserver of kind 1 on the
 * repository's room meetup info, and that observer can change the donation row again whenever the
 * info updates. onMenuItemSelected sends the private-history tap to the parent IfhomeFragment and
 * the reset tap to a confirm dialog. onExitRequested asks that parent to hide the menu.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil

class MySpaceMenuFragment : BaseMeetupFragment(){

    /** False hides the donation entry (IfhomeFragment.setMuteVideoButtonVisible). */
    var showDonationMenu = true

    override fun setupViews() {
        // This sets the donation row's root, while the kind 1 observer registered below sets the
        // row's layoutMain from meetup info, so the row appears only when both allow it.
        binding.setDonationItem.root.visibility = if (showDonationMenu) View.VISIBLE else View.GONE

        // Profile change, loft copy, room policy and space settings are shown only when logged in
        // and not a guest user.
        binding.resetMyspaceItem.layoutMain.visibility = if (!guestUser && loggedIn) View.VISIBLE else View.GONE

        binding.btnSettingClose.visibility = View.VISIBLE

        binding.changeHostItem.layoutMain.visibility =   View.GONE

        binding.setMicItem.layoutMain.visibility = View.GONE

        binding.openTraceItem.layoutMain.visibility = if (!guestUser && loggedIn) View.VISIBLE else View.GONE

        binding.joinModeItem.layoutMain.visibility = if (!guestUser && loggedIn) View.VISIBLE else View.GONE

        binding.editLandItem.layoutMain.visibility = if (!guestUser && loggedIn) View.VISIBLE else View.GONE

        binding.editNoticeItem.layoutMain.visibility = View.GONE

        binding.setChatItem.layoutMain.visibility =  View.GONE

        // Tying the observer to viewLifecycleOwner ends updates when the view is destroyed; kind 1
        // makes UserObserver cast this fragment to BaseMeetupFragment and recompute donation
        // visibility.
        MeetUpRoomRepository2.getInstance().roomMeetupInfo.observe(viewLifecycleOwner, UserObserver(this,1))

        binding.setRecordItem.layoutMain.visibility = View.VISIBLE

        binding.btnMeetupEnd.visibility = View.GONE
    }

    override fun onMenuItemSelected(menuType: Int) {
        when(menuType){
             R.id.v_my_private -> {

                 AnalyticsTracker.getInstance(requireContext())
                 .trackEvent(
                         "TAP_MYSPACE_SETTING_PRIVATEHISTORY", null)

                val parentFragment = parentFragment
                if (parentFragment is IfhomeFragment) {
                    val fragment = parentFragment
                    fragment.run {
                        LogUtil.logDebug("IfhomeFragment", "showMySpaceSettingTrace")
                        closeListener?.onClose()
                        // The trace fragment is created on the first tap and kept on the parent,
                        // so later taps reuse the same instance.
                        if(mySpaceSettingTraceFragment == null) mySpaceSettingTraceFragment = MySpaceSettingTraceFragment()
                        addFragmentToContainer(mySpaceSettingTraceFragment!!)
                        // The previous close listener runs before the trace fragment is added, and
                        // only then is it replaced, so the next close request goes to the new
                        // listener.
                        closeListener = MeetupRoomCloseListener2(this,1)
                    }
                }
            }

            R.id.v_my_reset -> {

                AnalyticsTracker.getInstance(requireContext())
                    .trackEvent(
                        "TAP_MYSPACE_SETTING_RESET", null)

                val dialog = ConfirmDialog2(
                    requireContext(),
                    getString(R.string.myspace_setting_reset_confirm_title),
                    getString(R.string.popup_meetup_no),
                    getString(R.string.popup_meetup_yes)
                )
                // The dialog only reports the user's choice to ResetPopupListener; no reset
                // happens in this method.
                dialog.listener = ResetPopupListener(this)
                dialog.show()

                if(requireContext() != null && this.isAdded) {
                    AnalyticsTracker.getInstance(requireContext())
                        .trackEvent(
                            "VIEW_RESET_POPUP", null)
                }
            }
        }
    }

    override fun onExitRequested() {
        // 부모 Fragment의 메서드 직접 호출
        val parentFragmentContainer = parentFragment as? IfhomeFragment
        // With any other kind of parent the cast gives null and the exit request is ignored.
        parentFragmentContainer?.hideSettingMenuView()
    }

}
