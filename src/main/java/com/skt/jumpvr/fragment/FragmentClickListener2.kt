/*
 * Serves one click listener for several fragments: kind picks the type the stored fragment is cast
 * to and the action to run, so a fragment whose type does not match kind fails at the cast. The
 * actions include dismissing dialogs, starting login, opening search or settings, following a
 * promotion link and showing a profile popup; some log an analytics event first.
 */
package com.skt.jumpvr.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import analytics.EventParams

/**
 * fragment is nullable, but every branch casts it to a non-null type, so a null fragment fails on
 * click.
 */
class FragmentClickListener2(val fragment: Fragment?, val kind: Int) : View.OnClickListener {


    override fun onClick(v: View) {
        when (kind) {
            7 -> {
                val f2 = fragment as ShortFormEditCutFragment
                val binding = f2.binding
                binding.setShowDecoration(true)
            }
            6 -> {
                val f2 = fragment as ProfileFragmentV2
                f2.mainViewModel().requestNormalLogin()
            }
            5 -> {
                val f2 = fragment as MyActionFragment
                AnalyticsTracker.getInstance(f2.getActivity()).trackEvent("TAP_HOME_SEARCH", null)
                f2.openSearch()
            }
            4 -> {
                val f2 = fragment as MeetupRoomFragment
                try {
                    // When isDoubleClickDefault returns true, the tap is ignored entirely,
                    // including its analytics event.
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        AnalyticsTracker.getInstance(f2.requireContext()).trackEvent("TAP_LOUNGE_CHATTING_GO_PROMOTIONURL", null)
                        val intent = Intent(Intent.ACTION_VIEW)
                        var promotionLink =
                            f2.binding.chatHeaderLinkUrl.text.toString()
                        if (!promotionLink.startsWith("http://") && !promotionLink.startsWith("https://")) {
                            promotionLink = String.format("http://%s", promotionLink)
                        }
                        intent.data = Uri.parse(promotionLink)
                        f2.requireActivity().startActivity(intent)
                    }
                } catch (e: Exception) {
                    // Any exception from building or starting the view intent is logged and
                    // dropped, so the click does nothing visible.
                    LogUtil.error("MeetupRoomFragment", e.toString())
                }
            }
            3 -> {
                val f2 = fragment as MeetupTimePickerFragment
                // The handler's target is called only when a listener is set; a listener that is
                // not a MeetupRoomListener throws.
                if (f2.callback != null) {
                    (f2.callback as MeetupRoomListener).fragment.hideDateSelDialog()
                }
            }
            2 -> {
                val f2 = fragment as HomeFragment
                AnalyticsTracker.getInstance(f2.getActivity()).trackEvent("TAP_HOME_SETTING", null)
                f2.openSettings()
            }
            1 -> {
                // Kind 1 works for any DialogFragment; dismissAllowingStateLoss avoids the
                // IllegalStateException that dismiss would throw after the state is saved.
                val f2 = fragment as DialogFragment
                f2.dismissAllowingStateLoss()
            }
            0 -> {
                val f2 = fragment as ContentsEndFragment
                val parentActivity = f2.parentActivity
                val writerUserIdx = f2.postData.writerUserIdx
                parentActivity.profilePopup.showPopup(writerUserIdx)
                // The profile popup is shown before the event is logged, and the event carries the
                // click path, the writer's index and an order index of -1.
                val jumpVrEventLogger = AnalyticsTracker.getInstance(f2.context)
                val eventLogVo = EventParams()
                eventLogVo.putString("CLICK_PATH", "DETAIL_SFORM")
                eventLogVo.putInt("TARGET_USER_IDX", f2.postData.writerUserIdx)
                eventLogVo.putInt("ORDER_IDX", -1)
                jumpVrEventLogger.trackEvent("TAP_PROFILE_IMG", eventLogVo)
            }
            else -> {
                // Any kind outside 0 to 7 closes a PopupMenuFragment.
                val f2 = fragment as PopupMenuFragment
                f2.close()
            }
        }
    }

}
