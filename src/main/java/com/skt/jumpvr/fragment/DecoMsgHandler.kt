/*
 * Turns each deco view-model message into UI work on the owning fragment. It can close the sheet,
 * reset the undo/redo buttons when an item is selected, or show a delayed toast for build and
 * placement errors. Types not matched here are ignored.
 */
package com.skt.jumpvr.fragment

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.skt.jumpvr.R
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel

class DecoMsgHandler(val owner: ScreenModeDecorateFragment): (MySpaceDecoViewModel.Msg) -> Unit {

    override fun invoke(it: MySpaceDecoViewModel.Msg) {
        when(it.type) {
            MySpaceDecoViewModel.Msg.Type.CLOSE -> {
                owner.hideDecoSheet()
            }
            MySpaceDecoViewModel.Msg.Type.SELECT_ITEM -> {

                // Selecting a new item starts a fresh edit, so undo and redo stay disabled until a
                // history acknowledgement updates them.
                owner.binding.setPointsVisible(true)
                with(owner.binding) {
                    btnUndo.isEnabled = false
                    btnRedo.isEnabled = false
                }

                // The button layout is only adjusted when the sheet is open and the purchase
                // button was hidden. It then runs once just before the next draw, after the
                // purchase layout has been measured.
                if(owner.binding.purchaseButtonLayout.visibility != View.VISIBLE && owner.isDecoSheetShown()) {
                    OneShotPreDrawListener.add(owner.binding.purchaseButtonLayout, DecoButtonLayoutRunnable(owner.binding.purchaseButtonLayout, owner))
                }

            }
            MySpaceDecoViewModel.Msg.Type.NO_FREE_SPACE_AROUND_TO_BUILD -> {
                ToastManager.getInstance(owner.requireContext()).showToastDelayed(owner.getString(R.string.deco_build_item_around_no_space_msg_text))
            }
            MySpaceDecoViewModel.Msg.Type.EXCEEDING_THE_MAX_OF_CREATE -> {
                // The limit arrives as text. A null text becomes 0, and text such as "20" is
                // formatted into the message as 20. Non-numeric text throws NumberFormatException.
                val max = it.text?.toInt() ?: 0
                ToastManager.getInstance(owner.requireContext()).showToastDelayed(owner.getString(R.string.deco_create_exceeding_the_max_msg_text, max))
            }
            MySpaceDecoViewModel.Msg.Type.SPACE_EXCEEDING_THE_MAX_OF_CREATE -> {
                ToastManager.getInstance(owner.requireContext()).showToastDelayed(owner.getString(R.string.deco_space_exceeding_the_max_msg_text))
            }
            MySpaceDecoViewModel.Msg.Type.ALREADY_PLACED_ITEM -> {
                ToastManager.getInstance(owner.requireContext()).showToastDelayed(owner.getString(R.string.deco_already_placed_item_msg_text))
            }
            MySpaceDecoViewModel.Msg.Type.GUEST_NOT_USED -> {
                ToastManager.getInstance(owner.requireContext()).showToastDelayed(owner.getString(R.string.my_space_guest_not_use_deco_msg_text))
            }
            MySpaceDecoViewModel.Msg.Type.DECO_ERROR -> {
                ToastManager.getInstance(owner.requireContext()).showToastDelayed(owner.getString(R.string.my_space_deco_error_msg_text))
            }
            MySpaceDecoViewModel.Msg.Type.USING_PROP -> {
                ToastManager.getInstance(owner.requireContext()).showToastDelayed(owner.getString(R.string.backcover_using_not_removed_msg_text))
            }
            else -> {
                //do nothing
            }
        }
    }

}
