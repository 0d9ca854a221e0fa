/*
 * Holds the optional mytabList of MyTabInfo entries read from a response.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

data class ResponseRoomMeetupMytablList(
    @FieldKey("mytabList")
    val mytabList: List<MyTabInfo>? = null,
)
