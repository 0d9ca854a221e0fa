package com.skt.jumpvr.adapter

import android.content.Context
import android.view.View
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.ReportMenuPopup
import com.skt.jumpvr.util.ToastManager

/**
 * kind selects the roles. With 0, owner is a DmChannelListAdapter and target its holder. With any
 * other value, owner is a ReportMenuPopup and target a Context.
 */
class DmChannelClickListener(private val owner : Any, private val target : Any, private val kind : Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind){
            0 -> {

                val channelAdapter = owner as DmChannelListAdapter
                val viewHolder = target as DmChannelListAdapter.DmChannelViewHolder

                // bindingAdapterPosition is -1 when the holder is not bound to a position, and
                // the click is then ignored.
                val position = viewHolder.bindingAdapterPosition
                if (position < 0) return
                channelAdapter.listener.onChannelSelected(channelAdapter.currentList[position])
            }
            else -> {

                val popup = owner as ReportMenuPopup
                val context = target as Context
                // Action 20 is reported before the branch, so it fires even when only the toast
                // follows.
                popup.listener?.onActionSelected(20)
                // When flagOption is set, the toast shows and the popup stays open.
                if(popup.flagOption){

                    ToastManager.getInstance(context).showToastResource(R.string.msg_blacklist_del_default_error)

                }else {
                    ConfirmDialog2(
                        context,
                        context.getString(R.string.label_block),
                        context.getString(R.string.msg_blacklist_set_confirm),
                        context.getString(R.string.label_block_confirm)
                    ).apply {
                        listener = ReportMenuPopup.BlockConfirmListener(popup, this)
                        setCancelable(true)
                    }.show()
                    // Closed after the confirm dialog opens; BlockConfirmListener keeps its own
                    // reference to the popup.
                    popup.dismiss()
                }

            }
        }

    }
}
