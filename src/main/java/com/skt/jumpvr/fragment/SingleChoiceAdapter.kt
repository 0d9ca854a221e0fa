/*
 * Backs a RecyclerView of string options with one index marked as selected. Each bound row gets
 * its position, title, the listener and whether it is the selected one, plus a TitledCheckListener
 * tied to that position and title. A nested decoration puts 20dp below every row but the last.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MbtiItemBinding
import com.skt.jumpvr.util.DisplayUtil

class SingleChoiceAdapter(
    val dataList: List<String>,
    var selectedIndex: Int,
    var listener: OnItemSelectedListener?
) : RecyclerView.Adapter<SingleChoiceAdapter.ItemViewHolder>() {

    /**
     * A null string leaves the selection as it is. An unmatched string falls back to index 0, and
     * with duplicate titles the first match wins. No change is signalled, so rows show the new
     * selection only when they are bound again.
     */
    fun selectItem(str: String?) {
        if (str != null) {
            val selectedIndex = dataList.indexOfFirst { it == str }
            this.selectedIndex = if (selectedIndex >= 0) selectedIndex else 0
        }
    }

    class SpacingItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

        val spacing: Int = DisplayUtil.dpToPx(context, 20.0f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            // Positions before the last one get the bottom gap and the last gets none, so no space
            // is left after the final row.
            if (itemPosition < (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = spacing
            } else {
                outRect.bottom = 0
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Positions outside the list are skipped, leaving that row's earlier binding in place.
        if (position >= 0 && position <= dataList.lastIndex) {
            val title = dataList[position]
            holder.binding.position = position
            holder.binding.title = title
            holder.binding.mbtiOption = listener
            holder.binding.selected = selectedIndex == position
            // The check listener is replaced on each bind, so a recycled row reports its current
            // position and title instead of old ones.
            holder.binding.rbMbti.setOnCheckedChangeListener(TitledCheckListener(this, position, title))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<MbtiItemBinding>(inflater, R.layout.item_mbti, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: MbtiItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, title: String, selected: Boolean)
    }
}
