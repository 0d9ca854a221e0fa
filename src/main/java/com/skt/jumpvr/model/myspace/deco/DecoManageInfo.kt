package com.skt.jumpvr.model.myspace.deco

import androidx.annotation.IntDef

/**
 * 데코 관리 정보
 *
 * @property status 작업 상태
 * @property instanceId 데코 인스턴스 Id
 * @property purchased 구매 유무(false인 경우 구매 필요)
 * @property productCd 상품 종류(POINT, STONE 등)
 * @property price 아이템 가격
 * @property originPrice 아이템 원래 가격
 * @property isDiscount 아이템 할인 여부
 * @property storeItemNo 아이템 번호
 * @property propCategoryNo 아이템 속성 카테고리 번호
 * @property thumbnailUrl 아이템 썸네일 URL
 * @property manageId 아이템 관리 아이디
 * @property textureType 텍스처 종류
 * @property textureUrl 텍스처 주소
 * @property createType 생성 항목 종류(인벤토리, 상점)
 * @property modified 데코 수정됨 유무
 */
data class DecoManageInfo(
    @DecoItemStatus
    var status: Int,
    val instanceId: Int,
    var purchased: Boolean = true,
    var productCd: String? = null,
    var price: Int = 0,
    var originPrice: Int? = null,
    val isDiscount: Boolean = false,
    val storeItemNo: Int? = null,
    val propCategoryNo: Long? = null,
    val thumbnailUrl: String? = null,
    val manageId: String? = null,
    val textureType: String? = null,
    val textureUrl: String? = null,
    @CreateType
    val createType: Int = CREATE_TYPE_NONE,
    var modified: Boolean = false
) {

    companion object {
        const val STATUS_CREATE = 0
        const val STATUS_MODIFY = 1
        const val STATUS_DELETE = 2
        const val STATUS_PLACED = 3

        const val CREATE_TYPE_NONE = 0
        const val CREATE_TYPE_STORE = 1
        const val CREATE_TYPE_INVENTORY = 2

        /**
         * Store items start as STATUS_CREATE; purchased is true only when itemPrice is negative,
         * so isNeedPurchase() is true for any price of zero or more.
         */
        fun getInfo(instanceId: Int, item: MenuItemListResponse.Item) = DecoManageInfo(
            STATUS_CREATE,
            instanceId,
            purchased = item.itemPrice < 0, // 내부적 가격 구분
            productCd = item.productCd,
            price = item.itemPrice,
            originPrice = item.itemOriginPrice,
            isDiscount = item.isItemDiscount,
            storeItemNo = item.storeItemNo,
            propCategoryNo = item.propCategoryNo,
            thumbnailUrl = item.thumbnailUrl,
            manageId = item.itemManageId,
            textureType = item.textureType,
            textureUrl = item.textureUrl
        )

        /**
         * Inventory items start as STATUS_PLACED, so isNeedPurchase() is always false for them
         * whatever the price; the empty productCd makes isPointType() and isStoneType() compare
         * against an empty string.
         */
        fun getInfo(instanceId: Int, item: InventoryListResponse.Item) = DecoManageInfo(
            STATUS_PLACED,
            instanceId,
            purchased = item.itemPrice < 0,
            productCd = "", // 인벤토리 아이템은 product cd가 없음
            price = item.itemPrice,
            originPrice = item.itemOriginPrice,
            isDiscount = item.isItemDiscount,
            storeItemNo = item.storeItemNo,
            propCategoryNo = item.propCategoryNo,
            thumbnailUrl = item.thumbnailUrl,
            manageId = item.itemManageId,
            textureType = item.textureType,
            textureUrl = item.textureUrl
        )

        /**
         * Only status, instanceId, manageId and createType are set; price stays 0 and purchased
         * stays true, and productId is stored as manageId.
         */
        fun getDeleteInfo(instanceId: Int, productId: String, createType: Int): DecoManageInfo =
            DecoManageInfo(
                STATUS_DELETE,
                instanceId,
                productCd = null,
                manageId = productId,
                createType = createType
            )

        /**
         * SOURCE retention means these checks exist only for lint at compile time; any Int is
         * accepted at run time.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(STATUS_CREATE, STATUS_MODIFY, STATUS_DELETE, STATUS_PLACED)
        annotation class DecoItemStatus

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(CREATE_TYPE_NONE, CREATE_TYPE_STORE, CREATE_TYPE_INVENTORY)
        annotation class CreateType //관리 항목이 생성된 출처 구분 (없음, 상점, 인벤토리)
    }

    /**
     * Requires both conditions, so a MODIFY, DELETE or PLACED entry never needs purchase even when
     * purchased is false.
     */
    fun isNeedPurchase() = status == STATUS_CREATE && !purchased

    fun isPointType() = productCd == DecoItem.PRODUCT_POINT

    fun isStoneType() = productCd == DecoItem.PRODUCT_STONE

    /**
     * A blank or null textureType counts as no texture, even when textureUrl is set.
     */
    fun isTexture() = !textureType.isNullOrBlank()

}
