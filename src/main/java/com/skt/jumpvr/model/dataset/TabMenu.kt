/*
 * Describes one tab by its id and title, with its list of TabMenuSection entries.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class TabMenu(
    @FieldKey("tabId")
    val tabId: String,
    @FieldKey("tabTitle")
    val tabTitle: String,
    @FieldKey("sectList")
    val sectList: ArrayList<TabMenuSection>,
)
