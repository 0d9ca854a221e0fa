/*
 * Pairs a list of Comment records with a post's reply-count summary, read from the cmentList and
 * post keys.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

import java.util.ArrayList

data class CommentList (
    @FieldKey("cmentList") val commentList: ArrayList<Comment>,
    @FieldKey("post") val commentCountInfo: CommentCountInfo
) {
    /**
     * Identifies the post by its number alongside its reply total.
     */
    data class CommentCountInfo (
        @FieldKey("mbrPostNo") val mbrPostNo: Long,
        @FieldKey("mbrPstReplyCount") val mbrPstReplyCount: Int
    )
}
