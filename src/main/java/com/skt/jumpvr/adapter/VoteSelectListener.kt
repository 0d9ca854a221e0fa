package com.skt.jumpvr.adapter

import android.widget.CompoundButton
import com.skt.jumpvr.model.chat.VoteSelectItem

/**
 * vote item listener
 */
class VoteSelectListener(private val data: VoteSelectItem, private val adapter: VoteSelectAdapter, val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        data.isSelectOption = isChecked

        // Runs when isMultiSelect is false: checking one option unchecks all others and marks
        // them for reset.
        if (isChecked && !adapter.isMultiSelect) {
            val list = adapter.currentList
            for (i in list.indices) {
                val selectItem = list[i] as VoteSelectItem
                selectItem.isSelectOption = (i == position)
                selectItem.isReset = (i != position)
                // Every row is rebound, not only the two whose state changed.
                adapter.notifyItemChanged(i)
            }
        }

        // Reports the count after this change.
        adapter.onSelectionChanged?.let { it(adapter.getSelectedIds().size) }
    }
}
