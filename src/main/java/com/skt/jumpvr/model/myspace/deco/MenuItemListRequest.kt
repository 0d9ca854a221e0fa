package com.skt.jumpvr.model.myspace.deco

import com.google.gson.annotations.SerializedName

/**
 * 메뉴 아이템 목록 조회 요청
 *
 * @property itemMenuNo 아이템 타입
 * @property storeItemNo 스토어 아이템 번호
 */
data class MenuItemListRequest(
  @SerializedName("itemMenuNo") val itemMenuNo: Int,
  @SerializedName("storItemNo") val storeItemNo: Int?,
  @SerializedName("page") val page: Int? = null,
  @SerializedName("size") val size: Int? = null,
)
