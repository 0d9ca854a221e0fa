package com.skt.jumpvr.model.myspace.deco

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

//데코 및 배경 아이템 목록에 사용하는 공통 객체
sealed class DecoItem {
    /**
     * INTERACTION_* values are compared with itemInteractionType elsewhere, while
     * isItemInteractionType only tests for nonzero, so any new interaction code counts as
     * interactive without changing that check. PRODUCT_POINT and PRODUCT_STONE are plain vals, not
     * const, so they cannot be used in annotations or as when-branch constants needing
     * compile-time values. The property getters branch on the two Item subclasses; where a when
     * has no else, adding a third DecoItem subclass makes it fail to compile until that branch is
     * handled, while getters with else silently return "", null, false or 0L for it. Empty-string
     * defaults for productId, textureType and textureUrl mean callers cannot tell a missing value
     * from an empty one.
     */
    companion object {

        //NFT 불가 상태
        const val NFT_STATE_NONE = 0
        //NFT 변환 성공 상태
        const val NFT_STATE_SUCCESS = 1
        //NFT 변환 대기중 상태
        const val NFT_STATE_WAITING = 2
        //NFT 변환 실패 상태
        const val NFT_STATE_FAIL = 3

        /**
         * SOURCE retention means NftState is dropped at compile time; it only marks nftType as
         * holding one of the four NFT_STATE_* values and adds no runtime check.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE)
        annotation class NftState

        //FLOOR 데코 아이템 타입을 나타냄
        const val FLOOR = "FLOOR"
        //WALLPAPER 데코 아이템 타입을 나타냄
        const val WALLPAPER = "WALLPAPER"


        // 아이템 상호작용 구분값에 따라서 액션 분기 처리를 하기 위한 타입값

        //없음
        const val INTERACTION_NONE = 0
        //사운드
        const val INTERACTION_SOUND = 1
        //조명
        const val INTERACTION_LIGHT = 2
        //잡기(유리구)
        const val INTERACTION_GRAB = 3


        // 상품타입 코드 값

        // 포인트
        val PRODUCT_POINT = "PNT"
        // 유니크 돌
        val PRODUCT_STONE = "STN"
    }


    //아이템 고유 아이디
    abstract val itemManageId: String
    //상점번호
    abstract val itemStoreNo: Int
    //데코 아이템 번호
    abstract val itemPropNo: Int
    //아이템 설치 최대개수
    abstract val itemDecoMaxCount: Int?
    //아이템 구매가격
    abstract val itemPrice: Int
    //아이템 원 가격
    abstract val itemOriginPrice: Int
    //아이템 구매개수
    abstract val itemPurchaseCount: Int?
    //할인 여부
    abstract val isItemDiscount: Boolean
    //텍스쳐 여부
    abstract val isTexture: Boolean

    // 인벤토리 아이템
    val isInventory get() = this is InventoryListResponse.Item

    //아이템 상호작용 구분자
    fun isItemInteractionType() =
        when(this) {
            is MenuItemListResponse.Item -> (this.interactionType != 0)
            is InventoryListResponse.Item -> (this.interactionType != 0)
            else -> false
        }

    //NFT 여부
    val isNftItem
        get() =
            when (this) {
                is MenuItemListResponse.Item -> (this.nftYn == "Y")
                is InventoryListResponse.Item -> (this.nftYn == "Y")
            }

    //DimYn이 "Y" 일때만 NFT 구매 불가
    val isNftSoldOut
        get() =
            when (this) {
                is MenuItemListResponse.Item -> (this.dimYn == "Y")
                else -> false
            }

    //NFT 변환 대기 & 완료 & 실패 수량을 체크
    val nftType: @NftState Int
        get() =
            when (this) {
                is MenuItemListResponse.Item -> NFT_STATE_NONE
                is InventoryListResponse.Item -> {
                    // Only inventory items with nftPurWaitCount above zero read nftStlmStpCd; any
                    // item with a count of zero or less reports NFT_STATE_SUCCESS, even when it
                    // was never converted. Menu items always report NFT_STATE_NONE.
                    if (this.nftPurWaitCount > 0) {

                        // 변환 중, 실패, 성공 케이스
                        val state: Int = this.nftStlmStpCd?.toInt() ?: -1
                        // The tens digit of the step code picks the state: 20..29 fail, 30..39
                        // waiting, 0..9 success. A null code becomes -1, and 10..19, 40 and above
                        // fall through, all giving NFT_STATE_NONE. A non-numeric code throws
                        // NumberFormatException from toInt() instead of reaching the else branch,
                        // so callers reading nftType on such data must expect the exception.
                        when(state) {
                            in 20..29 -> NFT_STATE_FAIL //변환 실패
                            in 30..39 -> NFT_STATE_WAITING //변환 중
                            in 0..9   -> NFT_STATE_SUCCESS //변환 완료
                            else      -> NFT_STATE_NONE
                        }
                    } else {

                        // 변환 조건이 아닌 경우
                        NFT_STATE_SUCCESS
                    }
                }
            }

    //구매를 위한 가격 표시 여부 (메뉴 데코는 가격을 표시 | 인벤토리 데코는 가격을 표시하지 않음)
    val isPriceVisible get() = (this is MenuItemListResponse.Item)

    //배지 코드
    val badgeCode
        get() =
            if (this is MenuItemListResponse.Item) this.badgeCd
            else null

    // 상품번호 획득
    val itemProductId: String
        get() = when(this) {
            is MenuItemListResponse.Item -> this.productId ?: ""
            is InventoryListResponse.Item -> this.productId ?: ""
            else -> ""
        }

    // 텍스쳐 타입 획득
    val itemTextureType: String
        get() = when(this) {
            is MenuItemListResponse.Item -> this.textureType ?: ""
            is InventoryListResponse.Item -> this.textureType ?: ""
            else -> ""
        }

    // 텍스쳐 URL 획득
    val itemTextureUrl: String
        get() = when(this) {
            is MenuItemListResponse.Item -> this.textureUrl ?: ""
            is InventoryListResponse.Item -> this.textureUrl ?: ""
            else -> ""
        }
    // 아이템 썸네일 URL 획득
    val itemThumbnailUrl
        get() =
            when(this) {
                is MenuItemListResponse.Item -> this.thumbnailUrl
                is InventoryListResponse.Item -> this.thumbnailUrl
            }

    // 배경 이미지 URL 획득
    val itemBackgroundUrl
        get() =
            when(this) {
                is MenuItemListResponse.Item -> this.backgroundImgUrl
                is InventoryListResponse.Item -> this.backgroundImgUrl
            }

    // 플로어 아이템 여부
    val isFloor
        get() = when (this) {
            is MenuItemListResponse.Item -> (this.textureType == DecoItem.FLOOR)
            is InventoryListResponse.Item -> (this.textureType == DecoItem.FLOOR)
        }

    // 벽지 여부
    val isWallPaper
        get() =
            when (this) {
                is MenuItemListResponse.Item -> (this.textureType == DecoItem.WALLPAPER)
                is InventoryListResponse.Item -> (this.textureType == DecoItem.WALLPAPER)
            }

    // 플레이 아이템 여부
    val isPlayItem
        get() = when (this) {
            is MenuItemListResponse.Item -> (this.propCategoryNo == 10L)
            is InventoryListResponse.Item -> (this.propCategoryNo == 10L)
        }

    // 아이템 상호작용 구분값 획득
    val itemInteractionType: Int?
        get() = when(this) {
            is MenuItemListResponse.Item -> this.interactionType
            is InventoryListResponse.Item -> this.interactionType
            else -> null
        }
    // 아이템 카테고리 번호 획득
    val itemCategoryNo
        get() = when(this) {
            is MenuItemListResponse.Item -> this.propCategoryNo
            is InventoryListResponse.Item -> this.propCategoryNo
            else -> 0L
        }

    // 아이템 유니크 돌 상품 여부 확인
    val isProductTypeStone
        get() = when(this) {
            is MenuItemListResponse.Item -> this.productCd == DecoItem.PRODUCT_STONE
            else -> false
        }
}
