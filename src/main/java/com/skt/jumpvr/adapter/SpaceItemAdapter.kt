/*
 * Lists sections of karaoke users, each with a title, an optional "more" control and an inner
 * RankingListAdapter. onBindViewHolder sends each section's users to its holder's inner adapter
 * and shows only three of them while isShowMore is true. A SpaceItemMoreClickListener collapses
 * that flag and refreshes the row. The holder's init passes the outer listener to each inner
 * adapter and records it in innerAdapters.
 */
package com.skt.jumpvr.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrevHallListBinding
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.clearItemDecorations

class SpaceItemAdapter constructor(val expandable: Boolean) :
    ListAdapter<KaraokeUserInfoList, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<KaraokeUserInfoList>() {
            override fun areItemsTheSame(
                oldItem: KaraokeUserInfoList,
                newItem: KaraokeUserInfoList
            ): Boolean {
                // A change to isShowMore or to the list size counts as a different item. Expanding
                // a section therefore shows as a replace, not an in-place update.
                return oldItem.type == newItem.type
                        && oldItem.title == newItem.title
                        && oldItem.userInfoList?.size == newItem.userInfoList?.size
                        && oldItem.isShowMore == newItem.isShowMore
            }

            override fun areContentsTheSame(
                oldItem: KaraokeUserInfoList,
                newItem: KaraokeUserInfoList
            ): Boolean {
                // Only the user lists are compared here, since the other fields were already
                // checked in areItemsTheSame.
                return oldItem.userInfoList == newItem.userInfoList
            }
        }
    ) {

    val innerAdapters = arrayListOf<RankingListAdapter>()
    // Read only when a holder is created, so set it before the list is shown. Later changes don't
    // reach existing inner adapters.
    var listener: OnItemActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = PrevHallListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpaceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        item?.let {
            if (holder is SpaceViewHolder) {
                with(holder.binding) {
                    setTitle(it.title)
                    setHasMore(it.isShowMore)
                    setMoreClickListener(SpaceItemMoreClickListener(it, this@SpaceItemAdapter, position))
                }
                holder.binding.rvPrevKaraokeHallList.apply {
                    // While collapsed, a section of 5 users submits its first 3. Once "more" sets
                    // isShowMore to false, the rebind submits all 5.
                    holder.innerAdapter.submitList(if (it.isShowMore) it.userInfoList?.take(3) else it.userInfoList)
                }
            }
        }

    }

    inner class SpaceViewHolder(val binding: PrevHallListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each section has its own inner adapter, which shares the expandable flag.
         */
        val innerAdapter = RankingListAdapter(expandable)

        init {
            binding.rvPrevKaraokeHallList.apply {
                // Clears any decoration already on the list, so spacing is applied once.
                clearItemDecorations()
                addItemDecoration(BottomSpacingDecoration())
                adapter = innerAdapter
                innerAdapter.listener = listener

                innerAdapters.add(innerAdapter)
            }
        }
    }

    // Adds a fixed 10dp gap below every inner item.
    class BottomSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val spacing = DisplayUtil.toPx(parent.context, 10)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            lp.viewLayoutPosition

            // Zeroes all sides first because outRect can hold values from an earlier item.
            outRect.set(0, 0, 0, 0)
            outRect.bottom = spacing
        }
    }
}
