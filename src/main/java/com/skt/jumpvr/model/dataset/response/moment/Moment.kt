package com.skt.jumpvr.model.dataset.response.moment

import com.skt.jumpvr.model.dataset.MemorialImageList

data class Moment(
    var reserveMeetupList: List<MomentReserveMeetup>? = null,
    var hotMeetupList: List<MomentGenericMeetup>? = null,
    val momentNo: Long = -1,
    val userIdx: Long = -1,
    var momentTitle: String = "",
    var momentReactCount: Long = 0,
    var momentReactToggle: Boolean = false,
    var momentImageUrl: String = "",
    var isExpandedState: Boolean = true,
    val itemType: Int = 0,
    var memorialImageList: List<MemorialImageList>? = null
) : Comparable<Moment> {
    /**
     * userIdx, isExpandedState, itemType and memorialImageList take no part in the ordering.
     */
    override fun compareTo(other: Moment): Int {
        // A nonzero field comparison is returned as it is; otherwise both list results are summed.
        val fieldResult = compareValuesBy(this, other, { it.momentNo }, { it.momentTitle }, { it.momentReactCount }, { it.momentReactToggle }, { it.momentImageUrl })
        if (fieldResult != 0) return fieldResult
        return compareMeetupList(reserveMeetupList, other.reserveMeetupList)
            .plus(compareMeetupList(hotMeetupList, other.hotMeetupList))
    }

    // Returns 0 when both lists hold equal elements pairwise (or are both empty with equal size), otherwise -1.
    @Suppress("UNCHECKED_CAST")
    private fun <T> compareMeetupList(m1: List<T>?, m2: List<T>?) : Int {
        // A null list and an empty list count as the same, and one empty with one filled gives -1.
        if(m1.isNullOrEmpty() || m2.isNullOrEmpty()) {
            if(m1?.size ?: 0 != m2?.size ?: 0)  { return -1 }
            return 0
        }

        // zip stops at the shorter list, so only the common prefix is checked.
        val allEqual = m1.zip(m2).all {
            val (a, b) = it
            (a as Comparable<T>).compareTo(b) == 0
        }

        return if (allEqual) 0 else -1
    }
}
