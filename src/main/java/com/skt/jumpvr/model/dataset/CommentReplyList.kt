/*
 * Wraps a mutable ArrayList of CommentReply items under the FieldKey cmentReplyList.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

import java.util.ArrayList

data class CommentReplyList(
    @FieldKey("cmentReplyList") val commentReplyList: ArrayList<CommentReply>
)
