/*
 * On click, opens ChatInputDialogFragment to edit the title of the vote option at a fixed
 * position. The dialog's result goes to an InputVoteCallback built with the same adapter and
 * position.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.fragment.ChatInputDialogFragment
import com.skt.jumpvr.model.chat.VoteOptionItem
import com.skt.jumpvr.util.withInputArgs

class VoteOptionClickListener(private val adapter : VoteOptionAdapter, private val position:Int) : View.OnClickListener {
    override fun onClick(view: View) {

        // The position is captured when this listener is created and is not read from the view at
        // click time.
        val info: VoteOptionItem? = adapter.currentList[position]

        info?.let {
            val dialog = ChatInputDialogFragment.newInstance()
            dialog.withInputArgs(
                inputValue = if(it.optionTitle == adapter.defaultTitle) {
                    "" // 기본 제목이면 글씨 채워넣지 말고 힌트가 보여야함
                } else {
                    it.optionTitle
                },
                hint = adapter.hintText,
                maxLength =  15,
                anyCallback = InputVoteCallback(adapter, position),
                callback = null
            )
            // Shown on the fragment manager of the adapter's activity.
            dialog.showDialog(adapter.activity.supportFragmentManager)
        }
    }
}
