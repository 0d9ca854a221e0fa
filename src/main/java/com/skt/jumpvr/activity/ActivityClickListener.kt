/*
 * Routes a click to one of fourteen actions chosen by the integer kind, so one OnClickListener
 * class serves many screens and dialogs. The constructor pairs a target with a kind, and onClick
 * casts the target to the type that kind expects before acting on it. The pair must match, or the
 * cast throws ClassCastException. Branches finish activities, dismiss popups after notifying their
 * listeners, forward the click to a listener the target holds, or change view state.
 */
package com.skt.jumpvr.activity

import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import com.skt.jumpvr.custom.CustomToolTip
import com.skt.jumpvr.dialog.AppFinishDialog
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import com.skt.jumpvr.dialog.NftDetailBottomSheetDialog
import com.skt.jumpvr.dialog.ProfileBottomSheet
import com.skt.jumpvr.dialog.SpaceInviteDialog
import com.skt.jumpvr.util.AnalyticsTracker

class ActivityClickListener(val target: Any, val kind: Int): View.OnClickListener
{
    override fun onClick( view: View)
    {
        // Each kind from 0 to 12 has its own branch. Every other value falls through to the
        // SpaceInviteDialog branch at the end.
        when (kind)
        {
            0 ->
            {
                (target as BaseActivity).onBackButtonClick(view)
            }
            1 ->
            {
                val activity = target as CouponMissionActivity
                activity.finish()
            }
            2 ->
            {
                val activity = target as NftDetailActivity
                activity.clickListener.onClick(view)
            }
            3 ->
            {
                val popupMenu = target as NftInventoryActivity.OptionMenuPopup
                // The popup's listener is told about item 0 first, and the popup is dismissed only
                // afterwards.
                popupMenu.listener.onItemSelected(0)
                popupMenu.dismiss()
            }
            4 ->
            {
                val activity = target as ProfileOtherActivity
                // Shows the linear area again, detaches the memorial viewer from its parent, then
                // clears the reference. The null check skips removal when the viewer has no
                // parent.
                activity.binding.linearArea.setVisibility(View.VISIBLE)
                val parent = activity.memorialViewer.getParent() as ViewGroup?
                if (parent != null)
                {
                    parent.removeView(activity.memorialViewer)
                }
                activity.memorialViewer = null
            }
            5 ->
            {
                val activity = target as SearchActivity
                activity.finish()
            }
            6 ->
            {
                val textView = target as EmojiTextView
                textView.setSelected(true)
            }
            7 ->
            {
                val customToolTip = target as CustomToolTip
                customToolTip.binding.layoutTooltip.setVisibility(View.GONE)
            }
            8 ->
            {
                AppFinishDialog.handleClick(target as AppFinishDialog, view)
            }
            9 ->
            {
                val dialog = target as MainBottomDialog
                // The right button style picks which meetup callback runs, and all four pass the
                // dialog's meetup. Any other style does nothing.
                when (dialog.rightBtnStyle)
                {
                    MainBottomDialog.BtnStyle.MEETUP_ENTER ->
                    {
                        dialog.listener.onMeetupEnter(dialog.meetup)
                    }
                    MainBottomDialog.BtnStyle.MEETUP_MODIFY ->
                    {
                        dialog.listener.onMeetupModify(dialog.meetup)
                    }
                    MainBottomDialog.BtnStyle.NOTIFICATION_REGI ->
                    {
                        dialog.listener.onNotificationRegister(dialog.meetup)
                    }
                    MainBottomDialog.BtnStyle.NOTIFICATION_CANCEL ->
                    {
                        dialog.listener.onNotificationCancel(dialog.meetup)
                    }
                    else ->
                    {
                    }
                }
            }
            10 ->
            {
                val menu = target as MySpaceFeedDetailDialog.OptionMenuPopup
                // Reports option 2 to the option listener before dismissing the menu.
                menu.optionListener.onOptionSelected(2)
                menu.dismiss()
            }
            11 ->
            {
                val dialog = target as NftDetailBottomSheetDialog
                dialog.clickListener.onClick(view)

            }
            12 ->
            {
                val sheet = target as ProfileBottomSheet
                // Passes the link text view from the sheet's binding to openUrl.
                sheet.openUrl(sheet.binding.linkText)

            }
            else ->
            {
                val dialog = target as SpaceInviteDialog
                // Dismisses the invite dialog, then logs the invite-popup confirm tap with the
                // dialog's activity and no extra parameters.
                dialog.dismiss()
                AnalyticsTracker.getInstance(dialog.activity).trackEvent(
                    "TAP_HOME_MY_INVITE_POPUP_YES",null)
            }
        }
    }
}
