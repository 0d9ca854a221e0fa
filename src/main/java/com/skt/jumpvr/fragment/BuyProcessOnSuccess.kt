/*
 * Handles the result of the costume purchase-and-equip request and branches on its result code.
 * Any code other than 200 shows a dialog, a toast or a response dialog, then hides loading and
 * rolls back the avatar data that was sent. On 200 it marks the modified and bought items as
 * purchased in the fragment, commits the saved avatar and shows a profile card. Purchase analytics
 * and the next step run when that card is dismissed. That step either finishes the flow or starts
 * the pending motion purchase with the motion totals held by this object.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.AlertDetailDialogOneButton
import com.skt.jumpvr.dialog.CostumeFilterDialog
import com.skt.jumpvr.dialog.ProfileCardDialog
import com.skt.jumpvr.model.AvatarItemData
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList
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
 * The constructor captures the request and the costume and motion totals so they are still there
 * when the deferred dismiss listener runs; the motion totals are only passed on to processBuy.
 */
internal class BuyProcessOnSuccess(
    val fragment: CostumeFragment,
    val requestAvatarItemWearMy: RequestAvatarItemWearMy,
    val costumeBuyList: ArrayList<AvatarItemList>,
    val costumeSumStn: Long,
    val costumeSumPnt: Long,
    val motionSumPnt: Long,
    val motionSumStn: Long,
    val motionPntKey: String,
) : (Int, String?, ResponseCostumePurchaseEquip?) -> Unit {
    override fun invoke(
        result: Int,
        message: String?,
        response: ResponseCostumePurchaseEquip?
    ) {
        LogUtil.logDebug(CostumeFragment.TAG, "purchaseEquip API : $result / $message / $response")
        if (result != 200) {
            LogUtil.logDebug(CostumeFragment.TAG, "== Myroom processBuyItem on result not success $message")
            // result code 예외 처리
            val errorCode = CostumeFragment.errorCodes.indexOf(result)
            // For 208 a non-cancelable dialog is shown. Its button applies the store item list
            // from the response as new prices for the buy list, then hides the progress and closes
            // the dialog.
            if (result == 208) {
                val tracker = AnalyticsTracker.getInstance(fragment.context)
                tracker.trackEvent("VIEW_PRICE_FLUCTUATION_POPUP", null)
                fragment.viewModel.revertBtnEnabled.value = true
                AlertDetailDialogOneButton(fragment.requireContext()).apply {
                    val title =
                        fragment.getString(R.string.dialog_change_title)
                    val contents =
                        fragment.getString(R.string.dialog_submit)
                    binding.setItemCallback {
                        fragment.viewModel.buyListChangePrice(response?.storeItemList)
                        fragment.progressDialog?.hide()
                        this.dismiss()
                    }
                    // Clears the subtitle and message key and zeroes both text sizes before
                    // setting title and message; executePendingBindings then applies them
                    // immediately.
                    data.subtitle = ""
                    data.messageKey = ""
                    data.titleTextSize = 0.0f
                    data.subtitleTextSize = 0.0f
                    data.title = title
                    data.message = contents
                    binding.executePendingBindings()
                    setCancelable(false)
                    show()
                }
            } else if (errorCode > -1) {
                ToastManager.getInstance(fragment.requireContext())
                    .showToastResource(R.string.server_error)
            } else {
                ActivityDialogs.showRespDialog(fragment.requireActivity(), result, message, false, null, null)
            }
            // Runs for every non-200 result after whichever message was chosen, so all three
            // branches hide loading and revert the sent avatar data.
            ActivityDialogs.hideLoadingProgressByKey(null)
            AvatarDataRollbackManager.rollbackFailedAvatarSend()
        } else {
            val itemListAdapter = fragment.itemListAdapter
            // Both the manager's modified items and the view model's current buy list go through
            // updatePurchaseData; a null buy list is skipped.
            AvatarMyItemManager.getInstance().modifyItemList.forEach { avatarItemData: AvatarItemData ->
                fragment.updatePurchaseData(
                    avatarItemData.storItemNo
                )
            }
            itemListAdapter.viewModel.buyItemList.value?.forEach { avatarItem: AvatarItemList ->
                fragment.updatePurchaseData(
                    avatarItem.storItemNo
                )
            }
            AvatarMyItemManager.getInstance().excludeClothes()

            AppPreferences.setAvatarPreset(false)

            //기존 장착 아바타 파일 및 데이터 삭제
            AvatarDataRollbackManager.successAvatarSave()

            LogUtil.logDebug(CostumeFragment.TAG, "4 finish process show result")
            val profileCardDialog =
                ProfileCardDialog(fragment.requireActivity(), fragment.context)
            // Runs on dismissal. The isAdded check keeps requireContext and getString from
            // throwing if the fragment was detached in the meantime.
            profileCardDialog.setOnDismissListener {
                if (fragment.isAdded) {
                    LogUtil.logDebug(
                        CostumeFragment.TAG,
                        "costumeBuyList : $costumeBuyList"
                    )
                    // Counts only STN and PNT items; for example, 3 STN, 1 PNT and 1 item with
                    // another code give TOTAL_COUNT 4.
                    val stnBuyCount =
                        costumeBuyList.count { it.productCd == "STN" }
                    val pntBuyCount =
                        costumeBuyList.count { it.productCd == "PNT" }

                    // Sends one COMPLETE_COSTUME_BUYPOPUP_BUY event per bought item, before the
                    // totals event.
                    for (buyItem in costumeBuyList) {
                        val tracker = AnalyticsTracker.getInstance(fragment.requireContext())
                        val costumeBuyParams = AnalyticsParams()
                        costumeBuyParams.put(
                            "TAP",
                            fragment.viewModel.menuTabIndex.value ?: 0
                        )
                        costumeBuyParams.put("ITEM_ID", buyItem.storItemNo)
                        costumeBuyParams.put("PRICE", buyItem.price)
                        costumeBuyParams.put("TYPE", buyItem.productCd)
                        costumeBuyParams.put("CATEGORY", buyItem.categoryKey)
                        costumeBuyParams.put(
                            "DISCOUNT",
                            if (buyItem.dcPrice != 0) "Y" else "N"
                        )
                        // FILTER is N only when both filter type and order equal their NONE
                        // values; a null value on either side yields Y.
                        costumeBuyParams.put(
                            "FILTER",
                            if (fragment.viewModel.filterType.value?.value == CostumeFilterDialog.CostumeFilterType.TYPE_NONE.value
                                && fragment.viewModel.filterOrder.value?.value == CostumeFilterDialog.CostumeFilterOrder.ORDER_NONE.value
                            ) "N" else "Y"
                        )
                        costumeBuyParams.put(
                            "ORDER_INDEX",
                            buyItem.position
                        )
                        tracker.trackEvent(
                            "COMPLETE_COSTUME_BUYPOPUP_BUY",
                            costumeBuyParams
                        )
                    }

                    val tracker = AnalyticsTracker.getInstance(fragment.requireContext())
                    val buyTotalParams = AnalyticsParams()
                    buyTotalParams.put("STN_COUNT", stnBuyCount)
                    buyTotalParams.put("PNT_COUNT", pntBuyCount)
                    buyTotalParams.put("TOTAL_COUNT", stnBuyCount + pntBuyCount)
                    buyTotalParams.put("STN_TOTAL_PRICE", costumeSumStn)
                    buyTotalParams.put("PNT_TOTAL_PRICE", costumeSumPnt)
                    buyTotalParams.put("STN_BALANCE", fragment.viewModel.stnAmtText.value)
                    buyTotalParams.put("PNT_BALANCE", fragment.viewModel.pntAmtText.value)
                    tracker.trackEvent(
                        "COMPLETE_COSTUME_BUYPOPUP_BUY_TOTAL",
                        buyTotalParams
                    )

                    // A null motion list skips both branches and the list refresh below. An empty
                    // list ends the flow, and a non-empty one chains into buying the motions.
                    val motionBuyItemList = fragment.viewModel.motionBuyItemList.value
                    if (motionBuyItemList != null) {
                        if (motionBuyItemList.isEmpty()) {
                            fragment.progressDialog?.dismiss()
                            ActivityDialogs.hideLoadingProgressByKey(null)

                            // Each FragmentEvent has its value set before it is pushed through
                            // fragmentEvent: first the save label, then the disabled state as the
                            // string false.
                            val saveBtnTextEvent =
                                AvatarMyRoomViewModel.FragmentEvent.SAVEBTN_TEXT
                            saveBtnTextEvent.value =
                                fragment.getString(R.string.str_save)
                            fragment.viewModel.fragmentEvent.value = saveBtnTextEvent

                            val saveBtnEnableEvent =
                                AvatarMyRoomViewModel.FragmentEvent.SAVEBTNENABLE
                            saveBtnEnableEvent.value = "false"
                            fragment.viewModel.fragmentEvent.value = saveBtnEnableEvent

                            ToastManager.getInstance(fragment.requireContext())
                                .showToastResource(R.string.buy_motion_success)
                        } else {
                            // 남은 모션 상품 구매 진행
                            fragment.processBuy(motionSumPnt, motionSumStn, motionPntKey)
                        }
                        // Rebinds every row of the item list after either branch.
                        fragment.itemListAdapter.notifyItemRangeChanged(0, fragment.itemListAdapter.itemCount)
                        fragment.viewModel.zoomState.value = 2
                    }
                }
                LogUtil.logDebug(CostumeFragment.TAG, "costumeBuyList clear")
                // Runs on every dismissal, whether or not the fragment is still added.
                fragment.viewModel.buyItemList.value?.clear()
            }
            // The save event and logCompleteMyRoom run right after the card is shown, without
            // waiting for it to be dismissed.
            profileCardDialog.loadAndShow()
            val tracker =
                AnalyticsTracker.getInstance(fragment.context)
            tracker.trackEvent("TAP_MYROOM_SAVE", null)
            fragment.logCompleteMyRoom(requestAvatarItemWearMy)
        }
    }
}
