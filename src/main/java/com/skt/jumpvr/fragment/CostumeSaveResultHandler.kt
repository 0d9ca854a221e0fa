package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ProfileCardDialog
import com.skt.jumpvr.model.dataset.request.RequestAvatarItemWearMy
import com.skt.jumpvr.model.dataset.response.ResponseCostumePurchaseEquip
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.AvatarDataRollbackManager
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

/**
 * Callback for the costume purchase-and-equip save call, given the HTTP-style code, server message
 * and response body.
 */
internal class CostumeSaveResultHandler(
    private val fragment: CostumeFragment,
    private val requestAvatarItemWearMy: RequestAvatarItemWearMy
) : (Int, String?, ResponseCostumePurchaseEquip?) -> Unit {
    override fun invoke(code: Int, msg: String?, resp: ResponseCostumePurchaseEquip?) {

        LogUtil.logDebug(CostumeFragment.TAG, "purchaseEquip API save : $code / $msg / $resp")

        // Any code other than 200 is a failure: show the server dialog, drop the loading overlay
        // and roll the sent avatar data back.
        if (code != 200) {
            LogUtil.logDebug(CostumeFragment.TAG, "== Myroom processBuyItem on result not success $msg")

            ActivityDialogs.showRespDialog(
                fragment.requireActivity(),
                code,
                msg,
                false,
                null,
                null
            )
            ActivityDialogs.hideLoadingProgressByKey(null)
            AvatarDataRollbackManager.rollbackFailedAvatarSend()
        } else if (msg == null || msg.isEmpty()) {
            // Every modified item is marked as purchased before the clothes are excluded from the
            // setting manager, so the list is read first.
            val iterator = AvatarMyItemManager.getInstance().modifyItemList.iterator()
            while (iterator.hasNext()) {
                fragment.updatePurchaseData(iterator.next().storItemNo)
            }

            val tkItemSettingManager = AvatarMyItemManager.getInstance()
            tkItemSettingManager.excludeClothes()

            AppPreferences.setAvatarPreset(false)
            // Old avatar files are removed only after a confirmed save; the failure branches roll
            // back instead.
            AvatarDataRollbackManager.deleteOldAvatarFiles()

            ActivityDialogs.hideLoadingProgressByKey(null)

            LogUtil.logDebug(CostumeFragment.TAG, "4 finish process show result")
            ProfileCardDialog(fragment.requireActivity(), fragment.context).apply {
                // The dismiss callback can run after the fragment is detached, so view model
                // events and the toast are sent only while it is still added.
                setOnDismissListener {
                    if (fragment.isAdded) {
                        fragment.viewModel.fragmentEvent.setValue(
                            AvatarMyRoomViewModel.FragmentEvent.SAVEBTN_TEXT.apply {
                                value = fragment.getString(R.string.str_save)
                            }
                        )

                        fragment.viewModel.fragmentEvent.setValue(
                            AvatarMyRoomViewModel.FragmentEvent.SAVEBTNENABLE.apply {
                                // The save button value is the string "false", not a boolean.
                                value = "false"
                            }
                        )

                        ToastManager.getInstance(fragment.requireContext())
                            .showToastResource(R.string.text_avatar_save_success2)
                    }
                }

                loadAndShow()
            }

            AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_MYROOM_SAVE", null)

            fragment.logCompleteMyRoom(requestAvatarItemWearMy)

            fragment.itemListAdapter.notifyItemRangeChanged(0, fragment.itemListAdapter.itemCount)
            fragment.viewModel.zoomState.setValue(2)
        } else {
            ActivityDialogs.hideLoadingProgressByKey(null)
            AvatarDataRollbackManager.rollbackFailedAvatarSend()
            ActivityDialogs.showRespDialog(
                fragment.requireActivity(),
                code,
                msg,
                false,
                null,
                null
            )
        }
    }
}
