/*
 * Maps each past-week period to an index, from 0 for this week up to 2 for two weeks ago.
 */
package com.skt.jumpvr.adapter

enum class PastDataType(val value: Int) {
    THIS_WEEK(0),
    LAST_WEEK(1),
    THE_BEFORE_OF_LAST_WEEK(2)
}
