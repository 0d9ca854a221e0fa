package com.skt.jumpvr.adapter

/**
 * Receives the text typed for one vote option and writes it into that option's title, as the
 * adapter's own editor does.
 */
class InputVoteCallback(private val adapter: VoteOptionAdapter, private val position: Int) : (String) -> Unit {
    override fun invoke(newTitle: String) {
        val newList = adapter.currentList.toMutableList()
        if (position in newList.indices) {
            newList[position] = newList[position].copy(optionTitle = newTitle)
            adapter.submitList(newList)
            adapter.notifyDataSetChanged()
        }
    }
}
