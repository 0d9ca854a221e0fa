/*
 * One list row pairing a mutable type tag with two nullable payloads. Nothing here ties the tag to
 * which payload is set.
 */
package com.skt.jumpvr.model.specialland

import java.io.Serializable

data class SpecialLandListModel(
    var type: SpecialLandItemType,
    // Category Value
    val categoryList: CategoryList?,
    // Room Value
    val startMeetupList: StarMeetupList?
) : Serializable
