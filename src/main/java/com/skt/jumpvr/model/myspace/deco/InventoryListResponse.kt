/*
 * Models the server response listing owned decoration props: Gson reads myPropList into Item
 * entries. Each Item maps its raw fields onto the DecoItem properties, derives a management id
 * from productId or storeItemNo depending on whether textureType is set, and returns fixed price
 * values.
 */
package com.skt.jumpvr.model.myspace.deco

import com.google.gson.annotations.SerializedName

/**
MyProperty 서버 응답 object
 */
data class InventoryListResponse (
  @SerializedName("myPropList") val itemList: List<Item>
) {
  /**
   * 인테리어 아이템 클래스
   */
  data class Item(
    @SerializedName("propNo") val propNo: Int,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String,
    @SerializedName("propCtgryNo") val propCategoryNo: Long,
    @SerializedName("purchaseCount") val purchaseCount: Int,
    /** NFT 구매대기 */
    @SerializedName("nftPurWaitCount") val nftPurWaitCount: Int,
    /** NFT 정산중지 */
    @SerializedName("nftStlmStpCd") val nftStlmStpCd: String?,
    // 상품 구분자.
    @SerializedName("productId") val productId: String?,
    @SerializedName("ifhomeArngCount") val ifhomeArngCount: Int,
    // NFT 여부 (Y/N)
    @SerializedName("nftYn") val nftYn: String,
    // NFT 토큰
    @SerializedName("nftTkn") val nftToken: String?,
    // 스토어 아이템 번호
    @SerializedName("storItemNo") val storeItemNo: Int,
    // 텍스쳐 URL
    @SerializedName("textureUrl") val textureUrl: String?,
    // 텍스쳐 타입
    @SerializedName("textureType") val textureType: String?,
    // 아이템 상호작용 타입
    @SerializedName("intactDivCd") val interactionType: Int,
    // 아이템 최대 배치 개수
    @SerializedName("decorateMaxCount") val decorateMaxCount: Int?,
    // 생성 타임스탬프
    @SerializedName("cdate") val createdAt: Long?,
    @SerializedName("backgroundImgUrl") val backgroundImgUrl: String?,
  ) : DecoItem() {

    /**
     * Declared in the class body, so it stays out of the data class's equals, hashCode, toString
     * and copy; a copied Item starts with it null and recomputes it.
     */
    private var storeItemNoStr: String? = null

    // 텍스쳐가 아니고 productId가 있으면 productId, 그 외에는 storeItemNo 문자열(캐시됨)
    override val itemManageId: String
      get() {
        // The .also binds to run only, so the cache is written just when it was empty and no
        // productId was taken. For example, a texture with productId "A1" and storeItemNo 1234
        // yields "1234".
        return if (isTexture) {
          storeItemNoStr ?: run {
            storeItemNo.toString()
          }.also {
            storeItemNoStr = it
          }
        } else {
          productId ?: storeItemNoStr ?: run {
            storeItemNo.toString()
          }.also {
            storeItemNoStr = it
          }
        }
      }

    override val itemPropNo: Int
      get() = propNo

    override val itemStoreNo: Int
      get() = storeItemNo

    override val itemDecoMaxCount: Int?
      get() = decorateMaxCount

    override val itemPurchaseCount: Int?
      get() = purchaseCount

    /**
     * Inventory entries report a fixed -1 for both prices and never a discount.
     */
    override val itemOriginPrice: Int
      get() = -1

    override val itemPrice: Int
      get() = -1

    override val isItemDiscount: Boolean
      get() = false

    /**
     * A null, empty or whitespace-only textureType gives false.
     */
    override val isTexture: Boolean
      get() = !textureType.isNullOrBlank()
  }
}
