package com.skt.jumpvr.model.unity

import serialization.FieldKey

/**
사용자가 슬라이드로 열기/닫았거나 더보기 -> 닫기 버튼으로 동작했을 때 콜백
 */
data class MySpaceOnItemListView(
    // 슬라이드로 리스트뷰를 열었는지 여부 or 닫기 버튼을 눌렀는지 여부
    @FieldKey("isListOpen") val isListOpen: Boolean,
    // 리스트 영역 픽셀 값
    @FieldKey("listPixel") val listPixel: Int
)
