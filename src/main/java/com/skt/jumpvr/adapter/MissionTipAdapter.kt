/*
 * Lists mission tips in a RecyclerView and ends the list with one footer row. Each tip row shows
 * its description and loads its image URL through the supplied Glide RequestManager. The footer is
 * bound with the tipType given at construction. Tips appear only after data is assigned; until
 * then the list holds just the footer.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.RequestManager
import com.skt.treal.jumpvrm.R
import com.skt.jumpvr.dialog.TipType
import com.skt.jumpvr.model.action.MissionTipInfo
import app.databinding.MissionTipBinding
import app.databinding.TipBinding

class MissionTipAdapter(private val tipType: TipType, private val glide: RequestManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var data: List<MissionTipInfo>
    private lateinit var context: Context

    /**
     * The extra slot is for the footer, so three tips give a count of 4.
     */
    override fun getItemCount(): Int = if (::data.isInitialized) 1 + data.size else 1

    // 마지막 항목은 푸터
    override fun getItemViewType(position: Int): Int {
        // View type 0 marks tip rows and 1 marks the footer; with three tips, positions 0 to 2 are
        // tips and position 3 is the footer.
        return if (position != itemCount - 1) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TipItemViewHolder) {
            // Tip rows never take the last position, so position here always stays below
            // data.size.
            val item = data[position]

            with(holder.binding) {
                setTipText(item.tipDesc)
                glide.load(item.tipImageUrl)
                    .into(ivMissionTipIcon)
            }
        } else if (holder is TipFooterViewHolder) {
            holder.binding.setTipType(tipType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<MissionTipBinding>(LayoutInflater.from(context), R.layout.item_mission_popup_tip, parent, false)
                TipItemViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<TipBinding>(LayoutInflater.from(context), R.layout.item_mission_popup_tip_footer, parent, false)
                TipFooterViewHolder(binding)
            }
        }
    }

    inner class TipFooterViewHolder(val binding: TipBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    inner class TipItemViewHolder(val binding: MissionTipBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
