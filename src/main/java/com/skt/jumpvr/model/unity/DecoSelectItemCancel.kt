package com.skt.jumpvr.model.unity

import serialization.FieldKey

/**
 * 배치된 항목을 선택 후 선택 해제 통보
 *
 * @property errorCode 선택 해제 결과 에러 코드
 * @property errorMsg 에러코드 설명
 * @property instanceId 선택 해제한 아이템의 MVNO Id 의 제품 ID
 */
data class DecoSelectItemCancel(
    @FieldKey("errorCode") val errorCode: String,
    @FieldKey("errorMsg") val errorMsg: String,
    @FieldKey("createType") val createType: Int,
    @FieldKey("instanceId") val instanceId: Int,
)
