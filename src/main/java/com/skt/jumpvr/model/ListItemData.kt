package com.skt.jumpvr.model

/**
 * One numbered row of a simple list: its index and title, as the item binding shows them.
 */
data class ListItemData(val index: Int, val title: String?)
