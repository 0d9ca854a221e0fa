/*
 * Kinds of rows in a friend list, each with an Int code.
 */
package com.skt.jumpvr.viewmodel

enum class FriendItemType(val value: Int) {
    TYPE_ITEM(0),
    TYPE_HEADER(1),
    TYPE_FOOTER(2),
    TYPE_NO_ITEM(3)
}
