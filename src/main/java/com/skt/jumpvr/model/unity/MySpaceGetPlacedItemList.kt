/*
 * Three int fields; any left unset default to 0, 0 and -1 in order.
 */
package com.skt.jumpvr.model.unity

data class MySpaceGetPlacedItemList(
    val uiCategory: Int = 0,
    val itemListType: Int = 0,
    val placementState: Int = -1,
)
