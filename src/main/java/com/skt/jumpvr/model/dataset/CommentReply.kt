/*
 * Immutable record of one reply to a comment, with its text, reaction count and toggle, writer
 * profile fields, status, ignore flags and the cdate and udate values.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

/**
 * FieldKey names differ from the property names for the reply fields, which use the cmentReply
 * prefix; writerFanCodeList is the only nullable property.
 */
data class CommentReply(
    @FieldKey("cmentReplyNo") val commentReplyNo: Long,
    @FieldKey("cmentReplyDescr") val commentReplyDesc: String,
    @FieldKey("cmentReplyReactCount") val commentReplyReactCount: Int,
    @FieldKey("cmentReplyReactToggle") val commentReplyReactToggle: Boolean,
    @FieldKey("writerUserIdx") val writerUserIdx: Int,
    @FieldKey("writerNickname") val writerNickname: String,
    @FieldKey("writerThumbnailUrl") val writerThumbnailUrl: String,
    @FieldKey("writerVipCode") val writerVipCode: String,
    @FieldKey("writerFanCodeList") val writerFanCodeList: List<String>?,
    @FieldKey("status") val status: Int,
    @FieldKey("readIgnore") val readIgnore: Boolean,
    @FieldKey("writeIgnore") val writeIgnore: Boolean,
    @FieldKey("cdate") val cdate: Long,
    @FieldKey("udate") val udate: Long
)
