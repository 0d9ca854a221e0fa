/*
 * Click listener shared by several screens. clickType picks the action, and target is the activity
 * or popup it acts on, cast on each click to the class that type expects. Types 0 to 2 finish
 * their activity, 3 opens the invite date picker, 4 builds and shows the NFT option popup, and any
 * other value dismisses an option popup.
 */
package com.skt.jumpvr.activity

import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.DateTimeSelectionDialog
import com.skt.jumpvr.dialog.SpaceInviteDialog
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil

class MultiClickListener (
    private val target: Any,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> (target as AlertListActivity).finish()
            1 -> (target as ContentsEndActivity).finish()
            2 -> (target as FriendHotNewsActivity).finish()
            3 -> {
                val activity = target as InviteReservationActivity
                if (!DeviceUtil.isDoubleClickDefault()) {
                    // A null in either invite field makes the click do nothing, and the picker is
                    // never built.
                    if (activity.inviteData.inviteUtc == null) return
                    if (activity.inviteData.isInvitingRandom == null) return
                    val dialog = DateTimeSelectionDialog(activity.inviteUtc, activity.inviteData.isInvitingRandom!!, InviteReservationDateListener(activity))
                    dialog.show(activity.supportFragmentManager, SpaceInviteDialog::class.java.simpleName)

                    AnalyticsTracker.getInstance(activity).trackEvent("TAP_INVITEUSERLIST_CHANGEBTN", null)
                }
            }
            4 -> {
                val activity = target as NftInventoryActivity
                if (DeviceUtil.isDoubleClickDefault()) return

                // Closes any popup left open by an earlier tap, because a new one replaces it
                // below.
                activity.nftInventoryBinding.titleLayout.ivOptionMenu.isSelected = true
                activity.optionMenu?.dismiss()
                // Pairs each label with its action. The popup reports the tapped index, and that
                // action is cast to () -> Unit only when it is tapped.
                val pairs = mutableListOf<Pair<String, Any?>>(
                    Pair(activity.getString(R.string.nft_wallet_disconnect), DisconnectWalletAction(activity))
                )
                val items = pairs.map { it.first }
                val location = IntArray(2)
                activity.window?.decorView?.getLocationOnScreen(location)

                NftInventoryActivity.OptionMenuPopup(activity, items, activity.viewModel) { index: Int ->
                    @Suppress("UNCHECKED_CAST")
                    (pairs[index].second as () -> Unit).invoke()
                }.let {
                    it.setOnDismissListener(NftPopupDismissListener(this@MultiClickListener.target as NftInventoryActivity))

                    val anchorX = location[0]
                    val anchorY = location[1]
                    v.getLocationOnScreen(IntArray(2))

                    // Top margin for the list: the px value of 7 dp subtracted from the px value
                    // of 56 dp.
                    val originOffset =
                        DisplayUtil.dpToPx(JumpVrApplication.instance, 56) -
                                DisplayUtil.dpToPx(JumpVrApplication.instance, 7)

                    val margin = DisplayUtil.dpToPx(JumpVrApplication.instance, 16)
                    // Clones the popup's current constraints, changes the top and end margins of
                    // contentsList, then writes them back to rootLayout.
                    val cloend = ConstraintSet()
                    cloend.clone(it.binding.rootLayout)
                    cloend.setMargin(R.id.contentsList, ConstraintSet.TOP, originOffset)
                    cloend.setMargin(R.id.contentsList, ConstraintSet.END, margin)
                    cloend.applyTo(it.binding.rootLayout)

                    // Shown at 0,0 with no gravity, so the margins set above decide where the list
                    // appears.
                    it.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0)

                    // Stored so that the next tap on this button dismisses it first.
                    activity.optionMenu = it
                }
            }
            else -> (target as NftInventoryActivity.OptionMenuPopup).dismiss()
        }
    }
}
