/*
 * Holds the placed-item and texture lists sent with optional prop counts, and picks the floor or
 * wall texture out of the texture list by its uiCategory value.
 */
package com.skt.jumpvr.model.unity

import serialization.FieldKey

import java.util.ArrayList

/**
 * 배치된 아이템들의 결과값 모음
 */
data class DecoPlacedItemList(
    @FieldKey("maxPropNum") var maxPropNum: Int?,
    @FieldKey("currentPropNum") var currentPropNum: Int?,
    @FieldKey("itemList") val itemList: ArrayList<DecoPlacedItemData>,
    @FieldKey("textureItemList") val textureItemList: ArrayList<DecoTextureData>,
) {
    /**
     * Returns the first texture whose uiCategory is 1, or null when the list is empty or has none;
     * any later category-1 entries are ignored.
     */
    fun getFloor(): DecoTextureData? {
        for (i in textureItemList) {
            if (i.uiCategory == 1) {
                return i
            }
        }
        return null
    }

    /**
     * Same scan for uiCategory 2; for categories [1, 2] it returns the second entry.
     */
    fun getWall(): DecoTextureData? {
        for (i in textureItemList) {
            if (i.uiCategory == 2) {
                return i
            }
        }
        return null
    }
}
