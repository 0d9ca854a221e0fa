/*
 * Binds paged My Space feed posts and keeps one post highlighted. Paging supplies the items
 * through getItem, and DIFF_CALLBACK matches posts by postNo. highlightPost stores the chosen
 * postNo and redraws the old row and the new one. onBindViewHolder then sets secondFlag on the row
 * whose postNo equals it. context is captured in onCreateViewHolder, so it must be set before any
 * bind runs.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.MySpaceFeedFragment
import com.skt.jumpvr.model.post.FeedListItem
import com.skt.jumpvr.util.DisplayUtil
import app.databinding.MySpaceFeedItemBinding

/**
 * My Space
 * 피드 목록
 */
class FeedListAdapter(private val callback: MySpaceFeedFragment.FeedItemListener) :
    PagingDataAdapter<FeedListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private lateinit var context: Context
    private var selectedPostNo: Long? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeedListAdapter.ItemViewHolder
        viewHolder.binding.feedItem = getItem(position)
        // Expects a loaded item whose processYn is not null. firstFlag is true when processYn
        // starts with "N".
        viewHolder.binding.firstFlag = getItem(position)!!.processYn!!.startsWith("N")
        viewHolder.binding.secondFlag = getItem(position)?.postNo == selectedPostNo
        viewHolder.binding.listener = callback

        // 텍스트 자동 크기 범위를 84dp / 296dp 비율로 조정
        val wantedSize = DisplayUtil.dpToPx(context, 84)
        val baseSize: Float = DisplayUtil.dpToPx(context, 296).toFloat()
        // An Int divided by a Float gives a float ratio of about 0.28 (84/296). Both auto-size
        // bounds are scaled by it, so a 54 px dimension becomes 15 px after toInt.
        val ratio = wantedSize / baseSize
        val minSize = (context.resources.getDimension(R.dimen.text_title_18) * ratio).toInt()
        val maxSize = (context.resources.getDimension(R.dimen.textSizeSmall) * ratio).toInt()
        // Because the step equals the whole range, only the two end sizes are tried. The platform
        // rejects a step below 1, so maxSize must exceed minSize. Unit 0 means pixels.
        viewHolder.binding.textContents.setAutoSizeTextTypeUniformWithConfiguration(
            minSize,
            maxSize,
            maxSize - minSize,
            0
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = MySpaceFeedItemBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(var binding: MySpaceFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The previously highlighted post and the new post are redrawn.
     */
    fun highlightPost(postNo: Long) {
        val previousPostNo = selectedPostNo
        selectedPostNo = postNo
        val snapshot = snapshot()
        /**
         * snapshot.indexOf counts the placeholders before the loaded items, so it gives the
         * adapter position. A post that is not loaded in the snapshot is not redrawn.
         */
        previousPostNo?.let { prev ->
            snapshot.items.find { it.postNo == prev }?.let { notifyItemChanged(snapshot.indexOf(it)) }
        }
        val item = snapshot.items.find { it.postNo == postNo }
        item?.let { notifyItemChanged(snapshot.indexOf(it)) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedListItem>() {
            override fun areItemsTheSame(
                oldItem: FeedListItem,
                newItem: FeedListItem
            ): Boolean = oldItem.postNo == newItem.postNo

            override fun areContentsTheSame(
                oldItem: FeedListItem,
                newItem: FeedListItem
            ): Boolean = oldItem == newItem
        }
    }
}
