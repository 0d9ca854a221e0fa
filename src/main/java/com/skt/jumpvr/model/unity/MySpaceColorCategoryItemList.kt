/*
 * Wraps every color category entry in one list under ColorItemList.
 */
package com.skt.jumpvr.model.unity

import serialization.FieldKey
import java.util.ArrayList

data class MySpaceColorCategoryItemList(
    @FieldKey("ColorItemList") val colorItemList: ArrayList<MySpaceColorCategoryItem>
)
