/*
 * Handles a tap on a costume store item by deciding whether to wear or remove it and updating the
 * shared AvatarMyItemManager state to match. Motion items are added to or removed from the motion
 * setting list. For other items, removal swaps in the category's default item, and wearing may
 * first have to pass the 20-item cart cap or an NFT status check. Every early return clears the
 * item's loading state through processItemLoading; otherwise processItemClick is launched on the
 * main thread with the wear-or-remove flag. The signing path fetches unsigned NFT orders and hands
 * the matching one to NftManager.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.adapter.CostumeAdapter
import com.skt.jumpvr.model.AvatarItemData
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import com.skt.jumpvr.repository.NftRepository
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NftManager
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.MotionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Toggles one clicked store item on the avatar: motions go through the motion list, other items
 * through the my-item list; isAdd tells processItemClick whether it was worn or taken off.
 */
suspend fun CostumeFragment.itemClickOnClick(
    item: AvatarStoreAvatarItemList.AvatarItemList
) {
    // isAdd ends true when the item is put on and false when it is taken off, and is read only by
    // the final processItemClick call.
    var isAdd = false
    val isFromNFT = false
    // A non-empty motionId routes the item to the motion list; items without one go through the
    // costume branch below.
    if (item.motionId.isNullOrEmpty().not()) {
        // for motion
        var existed = AvatarMyItemManager.getInstance().myMotionItemSettingList.firstOrNull {
            it.motionId == item.motionId
        }

        // With nftType 2 or an already purchased motion, the motion is set again even when existed
        // is non-null, so this path never takes a motion off and isAdd is always true.
        if (binding.nftType == 2 ||
            item.purchaseYn == "Y"
        ) {
            // put on in store
            LogUtil.logDebug(CostumeFragment.TAG, "== motion putOn purchase : $item")
            isAdd = true
            AvatarMyItemManager.getInstance().setMotionItem(item)
        } else {
            // Unpurchased motions toggle: one already in myMotionItemSettingList is removed,
            // otherwise it is added after the cart cap check.
            if (existed != null) {
                // put off
                LogUtil.logDebug(CostumeFragment.TAG, "== motion putOff : $item")
                isAdd = false
                AvatarMyItemManager.getInstance().removeMotionItem(item)
            } else {
                // put on in store
                LogUtil.logDebug(CostumeFragment.TAG, "== motion putOn : $item")
                LogUtil.logDebug(
                    CostumeFragment.TAG, "buyItemList.size : " +
                            AvatarMyItemManager.getInstance().buyItemList.size
                            + " / " + AvatarMyItemManager.getInstance().isBuyable(
                        AvatarMyItemManager.getInstance().buyItemList, item
                    )
                )

                // The cart holds at most 20 items: with 20 entries and isBuyable true for this
                // item, adding is refused, while at 19 entries the item is added. The same check
                // guards the costume branch below.
                if (AvatarMyItemManager.getInstance().buyItemList.size == 20 &&
                    AvatarMyItemManager.getInstance().isBuyable(
                        AvatarMyItemManager.getInstance().buyItemList, item
                    )
                ) {
                    ToastManager.getInstance(requireContext())
                        .showToastResource(R.string.error_msg_exceed_max_count)
                    processItemLoading(this, item, false)
                    // Early returns skip processItemClick, so the loading state is cleared here
                    // instead.
                    return
                }
                isAdd = true
                AvatarMyItemManager.getInstance().setMotionItem(item)
            }
        }
    } else {
        LogUtil.logDebug(
            CostumeFragment.TAG,
            "== checkMyItem " + item.categoryKey + "/" + item.itemKey + "/" + item.storItemNo
        )
        // isMyItem true means the item is currently worn, so this click takes it off.
        if (AvatarMyItemManager.getInstance().isMyItem(
                item.categoryKey, item.itemKey, item.storItemNo
            )
        ) {
            // 탈의
            isAdd = false
            LogUtil.logDebug(CostumeFragment.TAG, "== Myroom item take off : " + item.categoryKey)

            // Removal replaces the item with the default item of the same categoryNo; when
            // defaultItemList is null nothing changes in the manager, though isAdd still reports a
            // removal.
            if (AvatarMyItemManager.getInstance().defaultItemList != null) {
                // default item
                var defaultItem = AvatarMyItemManager.getInstance()
                    .defaultItemList!!.itemList.firstOrNull {
                        it.categoryNo == item.categoryNo
                    }

                // When both the default item and the clicked item use a color, the default takes
                // the itemKey of the lastStack entry in its color category, or empty if none is
                // found, and that entry's storItemNo is pointed at the default item.
                if (defaultItem?.colorCategoryKey.isNullOrEmpty().not() &&
                    item.itemColorRGB.isNullOrEmpty().not()
                ) {
                    defaultItem?.itemColorRGB = item.itemColorRGB
                    var selectedAvatarItemData = AvatarMyItemManager.getInstance()
                        .lastStack.data.firstOrNull {
                            it.categoryKey == defaultItem?.colorCategoryKey
                        }
                    defaultItem?.itemColorRGB = selectedAvatarItemData?.itemKey ?: ""
                    selectedAvatarItemData?.storItemNo = defaultItem?.storItemNo ?: 0
                } else {
                    defaultItem?.itemColorRGB = ""
                }

                // Each field falls back to the clicked item when the category has no default; the
                // replacement is marked as a free DEFAULT product, and the last argument is true
                // only when a default item was found.
                AvatarMyItemManager.getInstance().setMyItem(AvatarStoreAvatarItemList.AvatarItemList().apply {
                    itemKey = defaultItem?.itemKey ?: item.itemKey
                    storItemNo = defaultItem?.storItemNo ?: item.storItemNo
                    itemColorRGB = defaultItem?.itemColorRGB ?: item.itemColorRGB
                    categoryNo = defaultItem?.categoryNo ?: item.categoryNo
                    categoryKey = defaultItem?.categoryKey ?: item.categoryKey
                    productCd = MotionViewModel.ProductCd.DEFAULT.type
                    price = 0
                },
                    AvatarItemData().apply {
                        categoryKey = defaultItem?.categoryKey ?: item.categoryKey
                        itemKey = defaultItem?.itemKey ?: item.itemKey
                        storItemNo = defaultItem?.storItemNo ?: item.storItemNo
                        categoryNo = defaultItem?.categoryNo ?: item.categoryNo
                    },
                    defaultItem != null || isFromNFT
                )
            }
        } else {
            // 장착
            isAdd = true
            LogUtil.logDebug(
                CostumeFragment.TAG, "== Myroom item Put on : " + item.categoryKey + " / " + item.itemKey
            )

            // nftType 2 treats the item as owned: purchaseYn is forced to Y and the cart cap is
            // skipped.
            if (binding.nftType == 2) {
                item.purchaseYn = "Y"
                // Only items carrying both an NFT token and a settlement step are gated by
                // nftProcessCode; other items are worn at once.
                if (item.nftTkn.isNullOrEmpty().not() && item.nftStlmStpCd != null) {
                    when (viewModel.nftProcessCode(item.nftLodingYn, item.nftStlmStpCd)) {
                        CostumeAdapter.NftProcessCode.LOADING -> {
                            ToastManager.getInstance(requireContext())
                                .showToastResource(R.string.alert_processing_nft_items)
                            processItemLoading(this, item, false)
                            return
                        }
                        // SIGNING strips every non-digit from the shown amount, so "1,200" gives
                        // 1200, and starts signing on the view lifecycle scope; the item is not
                        // worn and the click returns at once.
                        CostumeAdapter.NftProcessCode.SIGNING -> {
                            viewModel.stnAmtText.value?.also {
                                val zem = it.replace("\\D".toRegex(), "").toLong()

                                LogUtil.logDebug(CostumeFragment.TAG, "== NFT zem " + zem)
                                viewLifecycleOwner.lifecycleScope.launch {
                                    nftSigning(item, zem)
                                }
                            }
                            processItemLoading(this, item, false)
                            return
                        }
                        CostumeAdapter.NftProcessCode.FAIL -> {
                            processItemLoading(this, item, false)
                            return
                        }
                        // Only SUCCESS wears the NFT item and falls through to processItemClick.
                        CostumeAdapter.NftProcessCode.SUCCESS -> {
                            AvatarMyItemManager.getInstance()
                                .setMyItem(item,
                                    AvatarItemData().apply {
                                        categoryKey = item.categoryKey
                                        itemKey = item.itemKey
                                        itemName = item.itemName
                                        storItemNo = item.storItemNo
                                        categoryNo = item.categoryNo
                                    },
                                    true)
                        }
                    }
                } else {
                    AvatarMyItemManager.getInstance()
                        .setMyItem(item,
                            AvatarItemData().apply {
                                categoryKey = item.categoryKey
                                itemKey = item.itemKey
                                itemName = item.itemName
                                storItemNo = item.storItemNo
                                categoryNo = item.categoryNo
                            },
                            true)
                }
            } else {
                // buyable
                LogUtil.logDebug(
                    CostumeFragment.TAG, "buyItemList.size : " +
                            AvatarMyItemManager.getInstance().buyItemList.size
                            + " / " + AvatarMyItemManager.getInstance().isBuyable(
                        AvatarMyItemManager.getInstance().buyItemList, item
                    )
                )

                if (AvatarMyItemManager.getInstance().buyItemList.size == 20 &&
                    AvatarMyItemManager.getInstance().isBuyable(
                        AvatarMyItemManager.getInstance().buyItemList, item
                    )
                ) {
                    ToastManager.getInstance(requireContext())
                        .showToastResource(R.string.error_msg_exceed_max_count)
                    processItemLoading(this, item, false)
                    return
                }

                // For an item with a color category, the itemKey of the chosen color in lastStack
                // becomes its itemColorRGB (null if none is chosen), and that color entry is
                // relinked to this item's storItemNo; otherwise the color is cleared.
                if (item.colorCategoryItemKeyValue.isNullOrEmpty().not() &&
                    isFromNFT.not()
                ) {
                    val colorItemData =
                        AvatarMyItemManager.getInstance().lastStack.data.firstOrNull {
                            it.categoryKey == item.colorCategoryItemKeyValue
                        }

                    item.itemColorRGB = colorItemData?.itemKey

                    colorItemData?.storItemNo = item.storItemNo
                } else {
                    item.itemColorRGB = ""
                }

                // setMyItem receives both the store item and an AvatarItemData copy of its keys,
                // name and numbers; the same pair is built in the two NFT paths above.
                AvatarMyItemManager.getInstance()
                    .setMyItem(item,
                        AvatarItemData().apply {
                            categoryKey = item.categoryKey
                            itemKey = item.itemKey
                            itemName = item.itemName
                            storItemNo = item.storItemNo
                            categoryNo = item.categoryNo
                        },
                        true)
            }
        }
    }

    // processItemClick runs in a new main-thread scope, so itemClickOnClick returns without
    // waiting for it, and that scope is not tied to the fragment's lifecycle.
    CoroutineScope(Dispatchers.Main).launch {
        processItemClick(this@itemClickOnClick, item, isAdd)
    }
}

/**
 * Offers the buyer's signature for the item's NFT order that is still waiting for it, found among
 * the unsigned orders; zem is the balance shown to the user and is only logged.
 */
private suspend fun CostumeFragment.nftSigning(item: AvatarStoreAvatarItemList.AvatarItemList, zem: Long) {
    LogUtil.logDebug(CostumeFragment.TAG, "nftSigning ${item.nftTkn} zem $zem")
    NftRepository.getInstance().requestTokenUndeciedList()
        .catch { LogUtil.logError(CostumeFragment.TAG, "ERROR - " + it.message) }
        .collect { response ->
            val order = response.data?.firstOrNull { it.nftTkn == item.nftTkn } ?: return@collect
            // requireActivity throws if the fragment is no longer attached when the response
            // arrives.
            NftManager.signItem(requireActivity() as BaseActivity, order.nftTkn, order.orderId)
        }
}
