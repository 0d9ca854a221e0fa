/*
 * Turns comments and their replies into one row type, so a single list can show both. Rows are
 * built only through the two factory methods. Each calls a private constructor that copies the
 * writer, reaction, text, status and date fields from its source. A reply row keeps its parent's
 * comment number, while a comment row uses 0 as its reply number and carries its reply count. The
 * source object goes into one of the two observable fields, and the other is set to null.
 */
package com.skt.jumpvr.model.post

import androidx.databinding.ObservableField
import com.skt.jumpvr.model.dataset.Comment
import com.skt.jumpvr.model.dataset.CommentReply

class CommentListItem {

    companion object {
        fun ofComment(comment: Comment): CommentListItem {
            return CommentListItem(comment)
        }

        /**
         * cmentNo is the parent comment's number; the reply itself does not supply it here.
         */
        fun ofReply(cmentNo: Long, reply: CommentReply): CommentListItem {
            return CommentListItem(cmentNo, reply)
        }
    }

    private constructor(cmentNo: Long, reply: CommentReply) {
        this.cmentNo = cmentNo
        cmentReplyNo = reply.commentReplyNo
        isCmentReply = true

        this.comment.set(null)
        this.reply.set(reply)

        writerUserIdx = reply.writerUserIdx
        writerNickname = reply.writerNickname
        writerThumbnailUrl = reply.writerThumbnailUrl
        writerVipCode = reply.writerVipCode
        writerFanCodeList = reply.writerFanCodeList
        reactToggle = reply.commentReplyReactToggle
        reactCount = reply.commentReplyReactCount

        description = reply.commentReplyDesc
        status = reply.status
        readIgnore = reply.readIgnore
        writeIgnore = reply.writeIgnore
        cdate = reply.cdate
        udate = reply.udate
        // Reply rows always start with no replies, no extra loaded items and collapsed.
        replyCount = 0
        loadMoreCount = 0
        expanded = false
    }

    private constructor(comment: Comment) {
        cmentNo = comment.commentNo
        cmentReplyNo = 0L
        isCmentReply = false
        this.comment.set(comment)
        this.reply.set(null)
        writerUserIdx = comment.writerUserIdx
        writerNickname = comment.writerNickname
        writerThumbnailUrl = comment.writerThumbnailUrl
        writerVipCode = comment.writerVipCode
        writerFanCodeList = comment.writerFanCodeList
        reactToggle = comment.commentReactToggle
        reactCount = comment.commentReactCount

        description = comment.commentDesc
        status = comment.status
        readIgnore = comment.readIgnore
        writeIgnore = comment.writeIgnore
        cdate = comment.cdate
        udate = comment.udate
        replyCount = comment.commentReplyCount
        loadMoreCount = 0
        expanded = false
    }

    /**
     * Neither constructor sets this, so it stays 0 until other code assigns it.
     */
    var cmentTotalCount = 0

    val comment = ObservableField<Comment>()
    val reply = ObservableField<CommentReply>()

    val cmentNo: Long
    val cmentReplyNo: Long
    val isCmentReply: Boolean
    val writerUserIdx: Int
    val writerNickname: String?
    val writerThumbnailUrl: String?
    val writerVipCode: String?
    val writerFanCodeList: List<String>?

    var reactToggle: Boolean
    var reactCount: Int

    val description: String?
    val status: Int
    val readIgnore: Boolean
    val writeIgnore: Boolean
    val cdate: Long
    val udate: Long
    val replyCount: Int

    var loadMoreCount: Int
    var expanded: Boolean
}
