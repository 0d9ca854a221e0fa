/*
 * Shows karaoke user groups, each row holding a nested RecyclerView of users. ListAdapter diffs
 * the group list, and binding a row submits that group's userInfoList to innerAdapter.
 * innerAdapter is one RankingListAdapter shared by every row. gridMode is fixed at construction
 * and makes every nested list either a two-column grid with edge spacing or a vertical list.
 * listener is copied into innerAdapter when a view holder is created, so it must be set before
 * rows are created.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.ViewUtil
import app.databinding.ThisWeekKaraokeHallBinding

class GroupAdapter(private val gridMode: Boolean) : ListAdapter<KaraokeUserInfoList, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<KaraokeUserInfoList>() {
        override fun areItemsTheSame(oldItem: KaraokeUserInfoList, newItem: KaraokeUserInfoList): Boolean {
            // Type, title, list size and isShowMore identify a row. A group whose list grows from
            // 5 to 6 users therefore counts as a new item, not a changed one.
            return oldItem.type == newItem.type && oldItem.title == newItem.title && oldItem.userInfoList?.size == newItem.userInfoList?.size && oldItem.isShowMore == newItem.isShowMore
        }

        override fun areContentsTheSame(oldItem: KaraokeUserInfoList, newItem: KaraokeUserInfoList): Boolean {
            // A matched row is rebound when its users differ.
            return oldItem.userInfoList == newItem.userInfoList
        }
    }
    ) {

    val innerAdapter = RankingListAdapter(gridMode)
    var listener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            val groupHolder = holder as? GroupViewHolder ?: return
            groupHolder.binding.rvThisWeekKaraokeHallList.apply {
                innerAdapter.submitList(item.userInfoList)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ThisWeekKaraokeHallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupViewHolder(binding)
    }

    class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val outerSpacing = DisplayUtil.dpToPx(context, 16f)
        private val innerSpacing = DisplayUtil.dpToPx(context, 12f)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val params = view.layoutParams as RecyclerView.LayoutParams
            params.viewLayoutPosition
            outRect.set(0, 0, 0, 0)

            // In the two-column grid, even positions are the left column and get 16dp on the
            // outside and 12dp toward the middle. Odd positions get 16dp on the right only. A
            // position of -1 gives a remainder of -1, so it is treated as odd.
            if ((parent.getChildAdapterPosition(view) % 2 == 0)) {
                outRect.left = outerSpacing
                outRect.right = innerSpacing
            } else {
                outRect.right = outerSpacing
            }
        }
    }

    inner class GroupViewHolder(val binding: ThisWeekKaraokeHallBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rvThisWeekKaraokeHallList.apply {
                // Clearing first stops decorations from stacking if the list already carries one.
                ViewUtil.clearItemDecorations(this)
                if (!gridMode) {
                    this.layoutManager = LinearLayoutManager(context)
                } else {
                    addItemDecoration(SpacingDecoration(context))
                    this.layoutManager = GridLayoutManager(context, 2)
                }
                this.adapter = innerAdapter
                innerAdapter.listener = listener
            }
            binding.setThisWeek(gridMode)
        }
    }
}
