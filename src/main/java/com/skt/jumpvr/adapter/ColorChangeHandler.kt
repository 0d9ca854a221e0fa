/*
 * Applies a picked color to the avatar item in the adapter's selected category, keeping state in
 * the AvatarMyItemManager singleton. It reads the top entry of the manager's item stack for that
 * category, and the item metadata from the stack or else from the defaults. It writes the color,
 * without '#', into the matching entry of myItemSettingList and copies store-item and category
 * numbers onto the stack entry. It then records the choice with setMyItem, redraws every swatch
 * and reports the pick through onColorPicked.
 */
package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import com.skt.jumpvr.model.AvatarItemData
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil

class ColorChangeHandler(
    private val adapter: ColorAdapter
) : ColorAdapter.ColorClickListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onColorClick(itemColorCode: String) {
        LogUtil.logDebug(ColorAdapter.TAG, "item : ${adapter.selectedCategoryKey} / $itemColorCode")
        val itemStack = AvatarMyItemManager.getInstance().peekStack()
        LogUtil.logDebug(ColorAdapter.TAG, "item stack : ${itemStack.data.size}")
        // colorMetaData is the stack's own element, so the assignments below change the stack
        // entry in place; it is null when the top of the stack has no entry for this category.
        val colorMetaData = itemStack.data.firstOrNull { it.categoryKey == adapter.selectedCategoryKey }

        // The stack lookup wins over the default lookup; itemMetaData is null only when neither
        // source has the category.
        val itemMetaData = AvatarMyItemManager.getInstance().getItemFromStackByColorCategory(adapter.selectedCategoryKey) ?: AvatarMyItemManager.getInstance().getItemFromDefaultByColorCategory(adapter.selectedCategoryKey)
        // If itemMetaData is null, the comparison becomes categoryKey == null, so only a setting
        // with a null categoryKey can match.
        val itemData = AvatarMyItemManager.getInstance().myItemSettingList.firstOrNull { it.categoryKey == itemMetaData?.categoryKey }
        if (itemData != null) {
            if (itemData.itemList != null) {
                // Colors are stored without the leading '#', so "#FF8800" is stored as "FF8800".
                itemData.itemList!!.itemColorRGB = itemColorCode.replace("#", "")
            } else {
                // A setting with no item list gets a new one in which itemKey and itemColorRGB
                // both hold the stripped color code.
                val item = AvatarStoreAvatarItemList.AvatarItemList().apply {
                    this.categoryKey = itemData.categoryKey
                    this.categoryNo = itemData.categoryNo
                    this.storItemNo = itemData.storItemNo
                    this.itemKey = itemColorCode.replace("#", "")
                    this.itemColorRGB = itemColorCode.replace("#", "")
                }
                itemData.itemList = item
            }
        }
        // When no setting matches, both numbers on the stack entry are taken from itemMetaData
        // instead.
        colorMetaData?.storItemNo = itemData?.storItemNo ?: itemMetaData?.storItemNo ?: 0
        // Example: with no matching setting and an itemMetaData categoryNo of 7, the entry gets 7;
        // if both are missing it gets 0.
        colorMetaData?.categoryNo = itemData?.categoryNo ?: itemMetaData?.categoryNo ?: 0

        itemData?.categoryKey

        LogUtil.logDebug(ColorAdapter.TAG, "item colorMetaData : $colorMetaData")
        LogUtil.logDebug(ColorAdapter.TAG, "item itemMetaData : $itemMetaData")
        LogUtil.logDebug(ColorAdapter.TAG, "item itemData : $itemData")

        // Both objects carry the same category, numbers and color key; the numbers come from the
        // just-updated stack entry, then itemMetaData, then 0.
        AvatarMyItemManager.getInstance().setMyItem(
            AvatarStoreAvatarItemList.AvatarItemList().apply {
                this.categoryKey = adapter.selectedCategoryKey
                this.categoryNo = colorMetaData?.categoryNo ?: itemMetaData?.categoryNo ?: 0
                this.storItemNo = colorMetaData?.storItemNo ?: itemMetaData?.storItemNo ?: 0
                this.itemKey = itemColorCode.replace("#", "")
                this.itemColorRGB = itemColorCode.replace("#", "")
            },
            AvatarItemData().apply {
                this.categoryKey = adapter.selectedCategoryKey
                this.categoryNo = colorMetaData?.categoryNo ?: itemMetaData?.categoryNo ?: 0
                this.storItemNo = colorMetaData?.storItemNo ?: itemMetaData?.storItemNo ?: 0
                this.itemKey = itemColorCode.replace("#", "")
            },
            true
        )

        adapter.notifyDataSetChanged()
        // The callback runs only when set; at that point selectedCategoryKey must be non-null or
        // the !! throws.
        adapter.onColorPicked?.invoke(adapter.selectedCategoryKey!!, itemColorCode)
    }
}
