/*
 * Holds one comment record, with each property tagged by a FieldKey naming its serialized key, so
 * short keys such as cmentNo map onto readable property names; the comment's replies are nested as
 * a list of CommentReply entries.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

import java.util.ArrayList

/**
 * Only the reaction count and reaction toggle are var, so they can change on an existing instance;
 * writerFanCodeList alone is nullable, and every other field is non-null.
 */
data class Comment (
    @FieldKey("cmentNo") val commentNo: Long,
    @FieldKey("cmentDescr") val commentDesc: String,
    @FieldKey("cmentReactCount") var commentReactCount: Int,
    @FieldKey("cmentReactToggle") var commentReactToggle: Boolean,
    @FieldKey("cmentReplyCount") val commentReplyCount: Int,
    @FieldKey("writerUserIdx") val writerUserIdx: Int,
    @FieldKey("writerNickname") val writerNickname: String,
    @FieldKey("writerThumbnailUrl") val writerThumbnailUrl: String,
    @FieldKey("writerVipCode") val writerVipCode: String,
    @FieldKey("writerFanCodeList") val writerFanCodeList: List<String>?,
    @FieldKey("status") val status: Int,
    @FieldKey("mbrPostNo") val postNo: Long,
    @FieldKey("readIgnore") val readIgnore: Boolean,
    @FieldKey("writeIgnore") val writeIgnore: Boolean,
    @FieldKey("cdate") val cdate: Long,
    @FieldKey("udate") val udate: Long,

    @FieldKey("cmentReplyList") val commentReplyList : ArrayList<CommentReply>
)
