/*
 * Presents paged comments and replies. Each row is identified by the pair cmentNo and
 * cmentReplyNo. updateReaction, expandItem and hideCommentReply search snapshot() for that pair,
 * change the found item's fields in place, and then call notifyItemChanged. An in-place change
 * does not go through the diff, so that call is what makes the row rebind. commentCount reads its
 * total from the loaded items, and every row is inflated from one layout.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.CommentListItemBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.CommentActionListener
import com.skt.jumpvr.model.post.CommentListItem

/**
 * 댓글 조회 리스트 어댑터 클래스
 */
class CommentListAdapter(
    private val listType: Int,
    private val columnCount: Int,
    private val isReadOnly: Boolean,
    private val callback: CommentActionListener
) :
    PagingDataAdapter<CommentListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Set in onCreateViewHolder from the parent view, so reading it before the first view holder
     * is created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    companion object {
        // 댓글 목록 비교 콜백
        val DIFF_CALLBACK = CommentListDiffCallback()
    }

    // 댓글 리스트 아이템 비교 콜백 클래스
    class CommentListDiffCallback :
        DiffUtil.ItemCallback<CommentListItem>() {
        /**
         * Identity uses both numbers, so a comment and a reply that share cmentNo are different
         * items when their cmentReplyNo values differ.
         */
        override fun areItemsTheSame(
            oldItem: CommentListItem,
            newItem: CommentListItem
        ): Boolean {

            return oldItem.cmentNo == newItem.cmentNo && oldItem.cmentReplyNo == newItem.cmentReplyNo
        }

        override fun areContentsTheSame(
            oldItem: CommentListItem,
            newItem: CommentListItem
        ): Boolean {
            // Relies on CommentListItem's equals to decide whether a row with the same identity
            // must be rebound.
            return oldItem == newItem
        }
    }

    /**
     * Finds the row by the same key pair as DIFF_CALLBACK, stores reactToggle and moves reactCount
     * by one. For example, a count of 5 with reactToggle true becomes 6, and with false becomes 4.
     */
    fun updateReaction(comment: CommentListItem, reactToggle: Boolean) {
        var position = -1
        // If no item matches, position stays -1 and nothing is updated.
        for (i in 0 until this.snapshot().size) {
            // Null entries (placeholders not yet loaded) are skipped, so only loaded items can
            // match.
            val listComment = this.snapshot()[i]
            if (listComment != null)
                if (listComment.cmentNo == comment.cmentNo && listComment.cmentReplyNo == comment.cmentReplyNo) {
                    position = i
                    break
                }
        }

        if (position == -1) return
        val item: CommentListItem? = this.snapshot()[position]
        item?.reactToggle = reactToggle
        if (item != null) item.reactCount = item.reactCount + if (reactToggle) 1 else -1

        notifyItemChanged(position)
    }

    /**
     * Uses the same lookup as updateReaction, sets expanded to true on the match and rebinds only
     * that row.
     */
    fun expandItem(comment: CommentListItem) {
        var position = -1
        for (i in 0 until this.snapshot().size) {
            val listComment = this.snapshot()[i]
            if (listComment != null)
                if (listComment.cmentNo == comment.cmentNo && listComment.cmentReplyNo == comment.cmentReplyNo) {
                    position = i
                    break
                }
        }

        if (position == -1) return
        this.snapshot()[position]?.expanded = true

        notifyItemChanged(position)
    }

    /**
     * Clears isExpanded on the matching item in place (the reverse of expandItem); the same -1
     * lookup rule applies when nothing matches.
     */
    fun hideCommentReply(comment: CommentListItem) {
        // indexOfFirst gives -1 when no loaded item matches, and null placeholders never match.
        val position = snapshot().indexOfFirst {
            it != null && it.cmentNo == comment.cmentNo && it.cmentReplyNo == comment.cmentReplyNo
        }
        if (position == -1) return
        snapshot()[position]?.expanded = false
        notifyItemChanged(position)
    }

    /**
     * Takes cmentTotalCount from the last loaded item that is not a reply. For loaded items
     * [comment total 12, reply, comment total 13, reply], the result is 13. With nothing loaded,
     * the result is 0.
     */
    fun commentCount(): Int {
        if (this.snapshot().items.isNotEmpty()) {
            val items = this.snapshot().items
            // Gives 0 when every loaded item is a reply.
            return items.lastOrNull { !it.isCmentReply }?.cmentTotalCount ?: 0
        }
        return 0
    }

    /**
     * 댓글 뷰 홀더 클래스
     */
    inner class CommentViewHolder(
        val binding: CommentListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType is ignored, and every row, comment or reply, uses the item_comment_reply layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding =
            DataBindingUtil.inflate<CommentListItemBinding>(inflater, R.layout.item_comment_reply, parent, false)

        return CommentViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates CommentViewHolder. getItem can return
     * null for a placeholder position, and that null is passed to the binding as is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CommentViewHolder

        viewHolder.binding.setCommentItem(getItem(position))
        viewHolder.binding.setViewCount(listType)
        viewHolder.binding.setReactCount(columnCount)
        viewHolder.binding.setReplyExpanded(isReadOnly)
        viewHolder.binding.setStateHolder(callback)
        viewHolder.binding.setReplyCount(position)
    }
}
