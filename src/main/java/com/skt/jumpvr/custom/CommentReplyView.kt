/*
 * Shows a list of comment replies inside a frame: init inflates layout_comment_reply attached to
 * this view and adds a spacing decoration to its RecyclerView, and callers then set the adapter,
 * height and nested scrolling on that list. Every public method goes through the binding, which is
 * ready as soon as the constructor returns.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.adapter.CommentListAdapter
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.ext.scrollToStart
import app.databinding.CommentReplyBinding
import com.skt.jumpvr.R

class CommentReplyView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private lateinit var binding: CommentReplyBinding
    private lateinit var context: Context

    fun setNestedScrollEnabled(scrollEnabled: Boolean) {
        binding.rvCommentReply.isNestedScrollingEnabled = scrollEnabled
    }

    fun setupRecyclerView() {
        binding.rvCommentReply.scrollToStart()
    }

    fun setAdapter(adapter: CommentListAdapter) {
        binding.rvCommentReply.adapter = adapter
    }

    /**
     * A positive height is used as a fixed pixel height; zero or any negative value, including
     * MATCH_PARENT's -1, falls back to WRAP_CONTENT.
     */
    fun setCustomHeight(height: Int) {
        binding.rvCommentReply.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = if (height > 0) {
                height
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    // region RecyclerView.ItemDecoration
    private inner class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        /**
         * A 6 dp gap, converted to pixels once per decoration, placed below every item except the
         * last.
         */
        private val spacing = DisplayUtil.dpToPx(context, 6f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            outRect.set(0, 0, 0, 0)
            // no spacing below the last item
            if (parent.getChildAdapterPosition(view) == (state.itemCount - 1)) {
                // The last adapter item gets no gap, so with 5 items positions 0 to 3 get the
                // bottom spacing and position 4 gets none.
                outRect.setEmpty()
            } else {
                outRect.bottom = spacing
            }
        }
    }
    // endregion

    init {
        this.context = context
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_comment_reply, this, true)
        binding.rvCommentReply.addItemDecoration(SpacingItemDecoration(this.context))
    }
}
