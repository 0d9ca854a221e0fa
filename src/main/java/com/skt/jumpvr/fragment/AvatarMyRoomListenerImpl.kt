/*
 * Routes the my-room screen's events to the fragment. Toggle, revert, reset and zoom requests
 * become FragmentEvent values on the view model's fragmentEvent, and a null viewModel or
 * fragmentEvent makes them no-ops. Back and home taps are tracked, then leave through exitView.
 * Buy and exit requests choose their path from the shared AvatarMyItemManager instance: its
 * buyItemList decides between saving and buying, and its stackSize picks which confirm dialog and
 * listener are shown.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

class AvatarMyRoomListenerImpl(private val fragment: AvatarMyRoomFragment) : AvatarMyRoomFragment.MyRoomEventListener {
    override fun onFullColorToggle() {
        fragment.viewModel?.fragmentEvent?.setValue(AvatarMyRoomViewModel.FragmentEvent.FULLCOLORTOGGLE)
    }

    override fun onBackPressed() {
        // Back and home differ only in the tracked event name; both exit the same way.
        AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_MYROOM_BACK", null)
        fragment.exitView()
    }

    override fun onHomePressed() {
        AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_MYROOM_HOME", null)
        fragment.exitView()
    }

    override fun onHideOverlay() {
        // The binding is touched only while the fragment still has a context, so a late event
        // after detach changes nothing.
        if (fragment.context != null) {
            fragment.binding.setOpen(false)
        }
    }

    override fun onIdle() {
    }

    override fun onBuyRequested() {
        //의상 구매 아이템 없을 경우 설정적용
        if (AvatarMyItemManager.getInstance().buyItemList.isEmpty()) {
            // processItemSave gets false, and nothing happens if costumeFragment is null.
            fragment.costumeFragment?.processItemSave(false)
        } else { //구매 아이템이 존재할 경우 구매 진행
            fragment.processItemBuy()
        }
    }

    override fun onRevertRequested() {
        fragment.viewModel?.fragmentEvent?.setValue(AvatarMyRoomViewModel.FragmentEvent.ONREVERT)
    }

    override fun onResetRequested() {
        fragment.viewModel?.fragmentEvent?.setValue(AvatarMyRoomViewModel.FragmentEvent.ONRESET)
    }

    override fun onZoomToggle() {
        fragment.viewModel?.fragmentEvent?.setValue(AvatarMyRoomViewModel.FragmentEvent.TOGGLEZOOM)
    }

    override fun onExitRequested() {
        // The overlay is closed before any dialog is shown.
        if (fragment.context != null) {
            fragment.binding.setOpen(false)
        }
        // A stackSize above 1 shows the code_base_0269 message with AvatarMyRoomDialogListener. A
        // stackSize of 1 or less shows code_base_0268 with AvatarRedirectCallback. Both dialogs
        // use the same cancel and save labels.
        if (AvatarMyItemManager.getInstance().stackSize > 1) {
            val dialog: ConfirmDialog2 = ConfirmDialog2(fragment.activity, fragment.getString(R.string.code_base_0269), fragment.getString(R.string.ifland_cancel), fragment.getString(R.string.ifland_save))
            dialog.listener = AvatarMyRoomDialogListener(fragment)
            dialog.show()
        } else {
            val dialog: ConfirmDialog2 = ConfirmDialog2(fragment.activity, fragment.getString(R.string.code_base_0268), fragment.getString(R.string.ifland_cancel), fragment.getString(R.string.ifland_save))
            dialog.listener = AvatarRedirectCallback(fragment)
            dialog.show()
        }
    }
}
