/*
 * Diff callback for the talk list, where each TalkListItem holds a talk or a reply in observable
 * fields. Identity uses talkNo when both items hold a talk, otherwise talkReplyNo when both hold a
 * reply. Content first compares row display state, then the talk or reply objects themselves.
 */
package com.skt.jumpvr.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.skt.jumpvr.model.talk.TalkListItem

object TalkItemDiffUtil {
    val talkItemCallback: DiffUtil.ItemCallback<TalkListItem> =
        object: DiffUtil.ItemCallback<TalkListItem>() {
            override fun areItemsTheSame(oldItem: TalkListItem, newItem: TalkListItem): Boolean {
                var oldItemTalk = oldItem.talk.get()
                var newItemTalk = newItem.talk.get()
                // talkNo is used only when both items hold a talk; otherwise both must hold a
                // reply, and any other mix returns false, so DiffUtil treats the pair as a removal
                // plus an insertion.
                if (oldItemTalk != null && newItemTalk != null) {
                    return oldItemTalk.talkNo == newItemTalk.talkNo
                } else {
                    var oldItemReply = oldItem.reply.get()
                    var newItemReply = newItem.reply.get()
                    if (oldItemReply != null && newItemReply != null) {
                        return oldItemReply.talkReplyNo == newItemReply.talkReplyNo
                    }
                }

                return false
            }

            override fun areContentsTheSame(oldItem: TalkListItem, newItem: TalkListItem): Boolean {
                // Checks run from display fields to the full objects and stop at the first
                // difference; TextUtils.equals counts two null strings as equal.
                if (oldItem.top != newItem.top) {
                    return false
                }

                if (!TextUtils.equals(oldItem.badgeUrl.get(), newItem.badgeUrl.get())) {
                    return false
                }

                if (!TextUtils.equals(oldItem.cdate.get(), newItem.cdate.get())) {
                    return false
                }

                if (!TextUtils.equals(oldItem.udate.get(), newItem.udate.get())) {
                    return false
                }

                if (oldItem.replyCount.get() != newItem.replyCount.get()) {
                    return false
                }

                if (oldItem.showSep.get() != newItem.showSep.get()) {
                    return false
                }

                if (oldItem.state.isExpand.get() != newItem.state.isExpand.get()) {
                    return false
                }

                // Same branch order as areItemsTheSame, but the objects are compared with equals.
                var oldItemTalk = oldItem.talk.get()
                var newItemTalk = newItem.talk.get()
                if (oldItemTalk != null && newItemTalk != null) {
                    return oldItemTalk == newItemTalk
                } else {
                    var oldItemReply = oldItem.reply.get()
                    var newItemReply = newItem.reply.get()
                    if (oldItemReply != null && newItemReply != null) {
                        return oldItemReply == newItemReply
                    }
                }

                // Reached when neither pair is complete, which makes the row rebind.
                return false
            }
        }
}
