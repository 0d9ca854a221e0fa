/*
 * Turns nullable server tooltip records into checked Tooltip values, using EMPTY_TOOLTIP as a
 * reject marker that the list overload drops.
 */
package com.skt.jumpvr.model.tooltip

import com.skt.jumpvr.model.dataset.ApplicationTooltip

data class Tooltip(
    val id: String,
    val index: Int,
    val text: String
) {
    companion object {
        /**
         * Int.MIN_VALUE lies outside 0..5, so no accepted tooltip can equal this marker.
         */
        val EMPTY_TOOLTIP = Tooltip("", Int.MIN_VALUE, "")

        fun of(info: ApplicationTooltip.TooltipInfo?): Tooltip {
            val id = info?.tooltipNo ?: return EMPTY_TOOLTIP
            val index = info.showId ?: return EMPTY_TOOLTIP
            if (index !in 0..5) {
                return EMPTY_TOOLTIP
            }
            val text = info.msg ?: return EMPTY_TOOLTIP
            if (text.isBlank()) {
                return EMPTY_TOOLTIP
            }

            return Tooltip(
                id = id.toString(),
                index = index,
                text = text
            )
        }

        /**
         * A null list yields an empty list, and rejected entries are filtered out.
         */
        fun of(list: List<ApplicationTooltip.TooltipInfo>?): List<Tooltip> =
            list.orEmpty().map { of(it) }.filterNot { it == EMPTY_TOOLTIP }
    }
}
