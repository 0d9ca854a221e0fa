/*
 * Holds one meetup topic with its name, image URL, and a recommended title and room id. Every
 * property is non-null, and each field carries a FieldKey naming its key.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

data class MeetupTopic(
    @field:FieldKey("meetupTopicNo") val meetupTopicNo: Long,

    @field:FieldKey("meetupTopicName") val meetupTopicName: String,

    @field:FieldKey("meetupTopicImgUrl") val meetupTopicImgUrl: String,

    @field:FieldKey("recommendTitle") val recommendTitle: String,

    @field:FieldKey("recommendRoomId") val recommendRoomId: String,
) {
    /**
     * Prints all five properties in declaration order, using the same shape as a generated data
     * class toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("MeetupTopic(meetupTopicNo=").append(meetupTopicNo)
            .append(", meetupTopicName=").append(meetupTopicName)
            .append(", meetupTopicImgUrl=").append(meetupTopicImgUrl)
            .append(", recommendTitle=").append(recommendTitle)
            .append(", recommendRoomId=").append(recommendRoomId)
            .append(")")
        return sb.toString()
    }
}
