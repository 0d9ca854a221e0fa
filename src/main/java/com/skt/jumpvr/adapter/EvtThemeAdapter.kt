/*
 * Shows a fixed list of event themes as tabs. The tab at selectedPosition gets an extra-bold font
 * and selected state, and the rest get the regular font. Binding the selected row also fires
 * onThemeSelected, so the callback runs whenever that row is bound, not only on a click. Each
 * tab's container gets a DelegatingClickListener carrying its position and the code 1.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.activity.DelegatingClickListener
import com.skt.jumpvr.model.dataset.response.EvtThemeData
import app.databinding.EventThemeTabBinding
import font.TypefaceLoader

class EvtThemeAdapter(val themes: List<EvtThemeData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onThemeSelected: ((EvtThemeData, Int) -> Unit)? = null

    /**
     * -1 means no tab is selected. A change shows only when rows are bound again.
     */
    var selectedPosition = -1

    inner class EvtThemeViewHolder(val binding: EventThemeTabBinding) : RecyclerView.ViewHolder(binding.root){}

    override fun getItemCount(): Int = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, VIEW_TYPE: Int): RecyclerView.ViewHolder {
        val binding = EventThemeTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EvtThemeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EvtThemeViewHolder).binding.setThemeData(themes[position])
        if (selectedPosition == position){
            onThemeSelected?.invoke(themes[position], position)
            val typeface =  TypefaceLoader.load(
                holder.binding.root.context,
                com.skt.jumpvr.R.font.no_sans_kr_extrabold);
            holder.binding.tabView.setTypeface(typeface);
        }else{
            val typeface =  TypefaceLoader.load(
                holder.binding.root.context,
                com.skt.jumpvr.R.font.no_sans_kr_regular);
            holder.binding.tabView.setTypeface(typeface);
        }
        holder.binding.tabView.isSelected = selectedPosition == position
        val gameBtnCallback = DelegatingClickListener(this, position, 1)
        holder.binding.itemContainer.setOnClickListener(gameBtnCallback)
    }
}
