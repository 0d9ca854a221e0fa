/*
 * Wraps a single MomentInfo as the moment setting response payload.
 */
package com.skt.jumpvr.model.dataset.response.moment

data class MomentSetting(
    val moment: MomentInfo
)
