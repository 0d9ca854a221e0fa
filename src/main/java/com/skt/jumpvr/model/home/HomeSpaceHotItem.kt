package com.skt.jumpvr.model.home

data class HomeSpaceHotItem(
        val itemName: String,               // 아이템명
        val price: Int,
        val dcPrice: Int,
        val productCd: String,              // 상품 코드 PNT, STN
        val thumbnailUrl: String,           // 썸네일
        val storItemNo: Int,                // 스토어 아이템 번호
        val itemMenuNo: Int,                // 아이템 메뉴 번호
        val badgeCd: String,                // 뱃지 아이콘 코드
        val itemType: String,               // 아이템 타입 01 아이폼, 02 의상, 03 모션
        val menuType: String,
        val itemTypeName: String,           // 아이템 타입 이름
        val menuName: String,
        val itemMenuName: String,
        val itemNo: Int,
        val subItemMenuNo: Int,
        val fanCodeList :List<String>
) : HomeSpace, Comparable<HomeSpaceHotItem> {

    /**
     * Exact, case-sensitive match; any other code makes both pnt and stn false.
     */
    val pnt : Boolean
        get() = productCd == HomeSpaceHotItemProductCd.PNT

    val stn : Boolean
        get() = productCd == HomeSpaceHotItemProductCd.STN

    /**
     * Orders by storItemNo, then itemMenuNo on ties, e.g. (5,2) before (5,3) before (6,1). Other
     * fields are ignored, so compareTo can return 0 for items that equals treats as different.
     */
    override fun compareTo(other: HomeSpaceHotItem): Int {
        return compareValuesBy(this, other, {it.storItemNo}, {it.itemMenuNo})
    }
}
