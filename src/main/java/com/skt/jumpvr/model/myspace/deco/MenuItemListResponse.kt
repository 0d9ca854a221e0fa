/*
 * A page of decoration menu items from a list response: each Item keeps the server fields and
 * turns them into the DecoItem view of the item. That view covers the texture flag, the management
 * ID, prices and counts.
 */
package com.skt.jumpvr.model.myspace.deco

import serialization.FieldKey

data class MenuItemListResponse(
    @FieldKey("totalCount") val totalCount: Int?,
    @FieldKey("pageNo") val pageNo: Int?,
    @FieldKey("rowPerPage") val rowPerPage: Int?,
    @FieldKey("itemList") val itemList: List<Item>
) {
    data class Item(
        @FieldKey("itemName") val propName: String,
        @FieldKey("price") val price: Int,
        @FieldKey("dcPrice") val dcPrice: Int?,
        @FieldKey("productCd") val productCd: String,
        @FieldKey("thumbnailUrl") val thumbnailUrl: String,
        // > storItemNo: 아이템 관리 ID(productId 대신 사용)
        @FieldKey("storItemNo") val storeItemNo: Int,
        @FieldKey("itemNo") val propNo: Int,
        @FieldKey("badgeCd") val badgeCd: String?,
        @FieldKey("dimYn") val dimYn: String,
        @FieldKey("nftYn") val nftYn: String,
        @FieldKey("nftTkn") val nftToken: String?,
        @FieldKey("propCtgryNo") val propCategoryNo: Long,
        @FieldKey("productId") val productId: String?,
        @FieldKey("textureUrl") val textureUrl: String?,
        @FieldKey("textureType") val textureType: String?,
        @FieldKey("intactDivCd") val interactionType: Int?,
        @FieldKey("decorateMaxCount") val decorateMaxCount: Int?,
        @FieldKey("ifhomeArngCount") val ifhomeArngCount: Int?,
        @FieldKey("purchaseCount") val purchaseCount: Int?,

        @FieldKey("backgroundImgUrl") val backgroundImgUrl: String?,
    ) : DecoItem() {
        // Cached string form of storeItemNo
        private var storeItemNoStr: String? = null

        /**
         * An item counts as a texture only when textureType has non-whitespace text; null or blank
         * means a normal prop.
         */
        override val isTexture: Boolean get() = !textureType.isNullOrBlank()

        override val itemPropNo: Int get() = propNo

        override val itemStoreNo: Int get() = storeItemNo

        /**
         * Non-texture items use productId when present. Texture items, or items with a null
         * productId, fall back to storeItemNo as a string, which is built once and cached in
         * storeItemNoStr.
         */
        override val itemManageId: String get() = if (!isTexture) productId ?: storeItemNoStr ?: storeItemNo.toString().also {
            storeItemNoStr = it
        } else storeItemNoStr ?: storeItemNo.toString().also {
            storeItemNoStr = it
        }

        /**
         * With a discount, the original price is the plain price, so price 1000 and dcPrice 800
         * give 1000. With no discount, or for "DEFAULT", the result is -1.
         */
        override val itemOriginPrice get() = if (productCd == "DEFAULT") -1 else dcPrice?.let { price } ?: -1

        /**
         * The same example gives 800. Without dcPrice it gives 1000, and "DEFAULT" items give -1.
         */
        override val itemPrice get() = if (productCd == "DEFAULT") -1 else dcPrice ?: price

        override val itemDecoMaxCount get() = decorateMaxCount

        override val itemPurchaseCount get() = purchaseCount

        override val isItemDiscount: Boolean get() = dcPrice != null

    }
}
