/*
 * Lists either space backgrounds or space structures in the restart dialog. Each kind has its own
 * AsyncListDiffer that reports changes to this adapter. The item count and the bound data come
 * from the background list when it has items, otherwise from the structure list. Selecting an
 * entry submits a rebuilt list of copies with a single selected flag, so the differ sees the
 * changed rows.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SpaceSelectBinding
import com.skt.jumpvr.dialog.MySpaceRestartDialog
import com.skt.jumpvr.model.dataset.SpaceBackground
import com.skt.jumpvr.model.dataset.SpaceStructure

class MySpaceRestartAdapter(private val callback: MySpaceRestartDialog.RestartListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder, so it is unavailable until the first row is created.
     */
    lateinit var context: Context

    private class SpaceBackgroundDiffCallback : DiffUtil.ItemCallback<SpaceBackground>() {
        override fun areItemsTheSame(oldItem: SpaceBackground, newItem: SpaceBackground): Boolean {
            return oldItem.spaceBgrdNo == newItem.spaceBgrdNo
        }

        override fun areContentsTheSame(
            oldItem: SpaceBackground,
            newItem: SpaceBackground
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Both differs post their updates to this same adapter, while positions are counted from
     * whichever list getItemCount picks.
     */
    val backgroundDiffer = AsyncListDiffer(this, SpaceBackgroundDiffCallback())

    private class SpaceStructureDiffCallback : DiffUtil.ItemCallback<SpaceStructure>() {
        override fun areItemsTheSame(oldItem: SpaceStructure, newItem: SpaceStructure): Boolean {
            return oldItem.spaceStruNo == newItem.spaceStruNo
        }

        override fun areContentsTheSame(
            oldItem: SpaceStructure,
            newItem: SpaceStructure
        ): Boolean {
            return oldItem == newItem
        }
    }

    val structureDiffer = AsyncListDiffer(this, SpaceStructureDiffCallback())

    /**
     * With 3 backgrounds and 5 structures, the count is 3, and the structures count only when no
     * backgrounds are held.
     */
    override fun getItemCount(): Int {
        return if (backgroundDiffer.currentList.size > 0) {
            backgroundDiffer.currentList.size
        } else {
            structureDiffer.currentList.size
        }
    }

    fun selectStructure(spaceStruNo: Long) {
        val oldList = structureDiffer.currentList

        // List 깊은 복사
        val newList = ArrayList<SpaceStructure>(oldList.size)
        // Copies are needed because setting selected on the current objects would also change the
        // old list. areContentsTheSame would then compare equal objects, and the differ would
        // report no change.
        for (compStruc in oldList) {
            newList.add(compStruc.copy())
        }

        // 선택 항목 설정
        for (compStruc in newList) {
            // Exactly one item is selected when spaceStruNo values are unique, and none when
            // nothing matches.
            compStruc.selected = compStruc.spaceStruNo == spaceStruNo
        }

        // 리스트 갱신
        structureDiffer.submitList(newList, null)
    }

    /** Shows the given backgrounds (the structure list must be empty for them to be counted). */
    @JvmName("setBackgroundList")
    fun setList(list: List<SpaceBackground>) {
        backgroundDiffer.submitList(list)
    }

    /** Shows the given structures. */
    @JvmName("setStructureList")
    fun setList(list: List<SpaceStructure>) {
        structureDiffer.submitList(list)
    }

    /**
     * Marks exactly one background as selected, matching spaceBgrdNo, copying items as
     * [selectStructure] does.
     */
    fun selectBackground(spaceBgrdNo: Long) {
        // Copies each item for the same reason as selectStructure, so the differ can see the
        // change of selected.
        val newList = backgroundDiffer.currentList.map { it.copy() }
        for (background in newList) {
            background.selected = background.spaceBgrdNo == spaceBgrdNo
        }
        backgroundDiffer.submitList(newList, null)
    }

    /**
     * When both lists hold items, the structure binding runs second and its selected value is the
     * one left on the binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SpaceRestartViewHolder
        if (backgroundDiffer.currentList.isNotEmpty()) {
            viewHolder.binding.setSpaceBackground(backgroundDiffer.currentList[position])
            viewHolder.binding.setSelected(backgroundDiffer.currentList[position].selected)
        }

        if (structureDiffer.currentList.isNotEmpty()) {
            viewHolder.binding.setSpaceStructure(structureDiffer.currentList[position])
            viewHolder.binding.setSelected(structureDiffer.currentList[position].selected)
        }
        viewHolder.binding.setSelectedIndex(position)
        viewHolder.binding.setRestartCallback(callback)

    }

    /**
     * viewType is ignored, and every row is inflated from SpaceSelectBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding: SpaceSelectBinding =
            SpaceSelectBinding.inflate(inflater, parent, false)

        return SpaceRestartViewHolder(binding)
    }

    inner class SpaceRestartViewHolder(
        val binding: SpaceSelectBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
