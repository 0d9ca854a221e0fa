/*
 * Gson-mapped category record holding a number, a name and nested PtrshEnpList entries, all
 * Java-serializable.
 */
package com.skt.jumpvr.model.specialland

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryList(
    @SerializedName("categoryNo") val categoryNo: Long,
    @SerializedName("categoryName") val categoryName: String,
    @SerializedName("ptrshEnpList") val ptrshEnpList:List<PtrshEnpList>
): Serializable
