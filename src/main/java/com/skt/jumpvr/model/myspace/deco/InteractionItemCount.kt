package com.skt.jumpvr.model.myspace.deco

/**
 * Holds the per-type counts as a list, so lookups by type need a scan.
 */
data class InteractionItemCount(
    val list : List<InteractionCountItem>
) {
    /**
     * @param type 데코 아이템 타입
     * @param count 보유 카운트수
     */
    data class InteractionCountItem(
        val type: String,
        val count: Int
    )
}
