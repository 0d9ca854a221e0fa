package com.skt.jumpvr.model.unity

import serialization.FieldKey

/**
 * 아이템을 하우스에 배치 시도 후 결과 통보 데이터
 *
 * @property errorCode 배치 결과 에러 코드
 * @property errorMsg 에러코드 설명
 * @property productId 배치한 아이템의 MVNO Id
 * @property instanceId 배치한 아이템의 MVNO Id 의 제품 ID
 */
data class DecoItemPlacement(
    @FieldKey("errorCode") val errorCode: String,
    @FieldKey("errorMsg") val errorMsg: String,
    @FieldKey("instanceId") val instanceId: Int,
    @FieldKey("productId") val productId: String,
) {
    /**
     * Success is signalled by an empty or whitespace-only errorCode; any non-blank code, even "0",
     * counts as a failure.
     */
    fun isOk() = errorCode.isBlank()
}
