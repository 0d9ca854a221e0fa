package com.skt.jumpvr.model.dataset

import a8.b_2

data class PostReact (
    @b_2("post") val reactInfo: ReactInfo
) {
    /**
     * Post number with its react count, read from the "post" key.
     */
    data class ReactInfo (
        @b_2("mbrPostNo") val mbrPostNo: Long,
        @b_2("mbrPstReactCount") val mbrPstReactCount: Int
    )
}
