/*
 * Wraps an optional list of tooltip entries in which every field is nullable.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class ApplicationTooltip(
    @field:FieldKey("tooltipList") val tooltipList: List<TooltipInfo>?
) {
    /**
     * Callers must null-check each of its three fields.
     */
    data class TooltipInfo(
    @field:FieldKey("tooltipNo") val tooltipNo: Int?,
    @field:FieldKey("showId") val showId: Int?,
    @field:FieldKey("msg") val msg: String?
    )
}
