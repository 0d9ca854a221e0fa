/*
 * Holds one color category key and the color item keys grouped under it.
 */
package com.skt.jumpvr.model.unity

import serialization.FieldKey
import java.util.ArrayList

data class MySpaceColorCategoryItem(
    @FieldKey("ColorCategoryItemKeyValue") val colorCategoryItemKeyValue: String,
    @FieldKey("ColorItemKeyValue") val colorItemKeyValue: ArrayList<String>
)
