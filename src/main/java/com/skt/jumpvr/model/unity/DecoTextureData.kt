package com.skt.jumpvr.model.unity

/**
 * 하우스에 배치된 변경 텍스쳐 아이템 정보
 * 하우스에는 텍스쳐가 하나만 들어갈 수 있기 때문에 instanceId는 무조건 전부 1을 써주시면 감사하겠습니다.
 *
 * @property instanceId 텍스쳐 아이템 구분값은 강제로 1로 보내면 됩니다.
 * @property uiCategory 벽은 2, 바닥은 1. 그 외의 것엔 texture갈 수 없습니다.
 * @property textureUrl 적용시킬 텍스쳐의 주소를 넣어주면 됩니다.
 */
data class DecoTextureData(
    val instanceId: Int,
    val uiCategory: Int,
    val textureUrl: String,
)
