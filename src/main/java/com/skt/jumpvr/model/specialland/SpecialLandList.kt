/*
 * Gson-mapped page that keeps category entries and star meetup entries in separate lists beside
 * PageInfo. Serializing it requires every element type to be serializable too.
 */
package com.skt.jumpvr.model.specialland

import com.google.gson.annotations.SerializedName

import com.skt.jumpvr.model.dataset.PageInfo

import java.io.Serializable

data class SpecialLandList(
    @SerializedName("categoryList")
    val categoryList: List<CategoryList>,
    @SerializedName("starMeetupList")
    val starMeetupList: List<StarMeetupList>,
    @SerializedName("pageInfo")
    val pageInfo: PageInfo
) : Serializable
