/*
 * Three kinds of list row, each fixed to an integer from 0 to 2 in declaration order.
 */
package com.skt.jumpvr.model.specialland

enum class SpecialLandItemType(val value: Int) {
    ITEM_MEETUP(0),
    ITEM_CATEGORY(1),
    ITEM_ERROR(2)
}
