/*
 * Shows a list of two kinds of rows, text-with-icon lines and blank spacer lines, picked by each
 * KaraokeSimpleLine's type. The type's value serves as the view type, so onCreateViewHolder and
 * onBindViewHolder must agree on it. Spacer rows take their height in dp from marginValue at bind
 * time.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DisplayUtil
import app.databinding.KaraokeHallBinding
import app.databinding.KaraokeHallMarginBinding

/**
 * 텍스트/아이콘 줄과 여백 줄을 보여주는 어댑터
 */
class SimpleLineAdapter :
    ListAdapter<KaraokeSimpleLine, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<KaraokeSimpleLine>() {
            /**
             * A row keeps its identity while type and title stay the same; changing the title
             * makes it a new row instead of a content change.
             */
            override fun areItemsTheSame(oldItem: KaraokeSimpleLine, newItem: KaraokeSimpleLine): Boolean {
                return oldItem.type == newItem.type && oldItem.title == newItem.title
            }

            /**
             * Type and title are already equal when this runs, so only icon and margin remain to
             * compare.
             */
            override fun areContentsTheSame(oldItem: KaraokeSimpleLine, newItem: KaraokeSimpleLine): Boolean {
                // Compares the icon and margin values, so an item DiffUtil keeps is rebound when
                // either of them changes.
                return oldItem.iconResId == newItem.iconResId && oldItem.marginValue == newItem.marginValue
            }
        }
    ) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown type values fall back to the text/icon holder, so they still get a view.
        return when (viewType) {
            SimpleLineType.TEXT_ICON.value -> {
                TextIconViewHolder.create(parent)
            }
            SimpleLineType.MARGIN.value -> {
                MarginViewHolder.create(parent)
            }
            else -> {
                TextIconViewHolder.create(parent)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (item.type) {
            SimpleLineType.TEXT_ICON -> {
                (holder as? TextIconViewHolder)?.bind(item)
            }

            SimpleLineType.MARGIN -> {
                // The type check guards against a MARGIN item landing on a text/icon holder; in
                // that case nothing is bound.
                if (holder is MarginViewHolder) {
                    val layoutKaraokeHallMargin = holder.binding.layoutKaraokeHallMargin
                    // marginValue is in dp; for example, 8 becomes 8dp converted to pixels for the
                    // current screen density.
                    layoutKaraokeHallMargin.layoutParams.height = DisplayUtil.dpToPx(holder.binding.root.context, item.marginValue)
                    // Reassigning the same params object tells the view its height changed, and
                    // requestLayout then re-measures it.
                    layoutKaraokeHallMargin.layoutParams = layoutKaraokeHallMargin.layoutParams
                    layoutKaraokeHallMargin.requestLayout()
                }
            }

            else -> {
                (holder as? TextIconViewHolder)?.bind(item)
            }
        }
    }

    /**
     * 텍스트/아이콘 줄 뷰홀더
     */
    class TextIconViewHolder(
        val binding: KaraokeHallBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: KaraokeSimpleLine?) {
            // With a null item, both the title and the icon are set to null.
            item.let {
                binding.setTitleText(item?.title)
                binding.setTrophyIcon(item?.iconResId)
            }
        }

        companion object {
            /**
             * Inflates item_karaoke_hall_date_title without attaching it, since RecyclerView
             * attaches the view itself.
             */
            fun create(parent: ViewGroup): TextIconViewHolder {
                val binding: KaraokeHallBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_karaoke_hall_date_title,
                    parent,
                    false
                )
                return TextIconViewHolder(binding)
            }
        }
    }

    /**
     * 여백 줄 뷰홀더
     */
    class MarginViewHolder(
        val binding: KaraokeHallMarginBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Spacer rows start at the layout's own height until onBindViewHolder sets it from
             * marginValue.
             */
            fun create(parent: ViewGroup): MarginViewHolder {
                val binding: KaraokeHallMarginBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_karaoke_hall_empty_margin,
                    parent,
                    false
                )
                return MarginViewHolder(binding)
            }
        }
    }


}
