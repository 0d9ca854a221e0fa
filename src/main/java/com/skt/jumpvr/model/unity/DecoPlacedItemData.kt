package com.skt.jumpvr.model.unity

import serialization.FieldKey

/**
 * 배치된 아이템들의 결과값 저장 데이터
 *
 * @property createType 파라메터가 null 일 경우 기본값 = 0 (MVNO:0, DIY_Mall:1, Platform:2, AR:3)
 * @property placementState 아이템의 상태. 0:신규, 1:수정, 2:삭제
 * @property productId 하우스에 배치된 아이템의 MVNO 아이디.
 * @property instanceId 하우스에 배치된 아이템의 MVNO 아이디별 구분 ID, 1~3 까지 숫자로 하나의 MVNO ID에 대해서 구분한다
 * @property uiCategory 0 : 텍스쳐, 1 : 가구, 2 : 외벽, 3 : 조명, 4 : 완성된하우스
 * @property appVersion Get-only. if createType == 3 , AOS, iOS, or WEB
 */
data class DecoPlacedItemData(
    @FieldKey("createType") val createType: Int,
    @FieldKey("placementState") val placementState: Int,
    @FieldKey("productId") val productId: String,
    @FieldKey("instanceId") val instanceId: Int,
    @FieldKey("uiCategory") val uiCategory: Byte,
    @FieldKey("appVersion") val appVersion: String,
) {
    /**
     * These checks hold only for 0, 1 and 2; any other placementState makes all three return
     * false.
     */
    fun isNewItem() = placementState == 0
    fun isModifiedItem() = placementState == 1
    /**
     * A deleted entry still stays in the list, so callers must filter on this rather than assume
     * every entry is placed.
     */
    fun isDeletedItem() = placementState == 2
}
