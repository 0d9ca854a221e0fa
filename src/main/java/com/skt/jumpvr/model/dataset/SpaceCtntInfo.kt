/*
 * Pairs a space content number with its URL; neither may be null.
 */
package com.skt.jumpvr.model.dataset

data class SpaceCtntInfo(
    val spaceCtntNo: Int,
    val spaceCtntUrl: String
)
