/*
 * Waits for the parent talk to load and, if the fragment has no profile nickname yet, copies the
 * first item's writer index and nickname into replyValues and refreshes the nickname view. It then
 * removes the observer held in observerRef from talkListData, so the copy happens only once.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import com.skt.jumpvr.model.talk.TalkListItem
import com.skt.jumpvr.util.Capture
import kotlin.jvm.internal.Ref

class ProfileTalkReplyObserver(
    val fragment: ProfileTalkReplyWriteFragment,
    val observerRef: Ref.ObjectRef<Observer<Pair<List<TalkListItem>, Capture<Runnable>>>>
) : Observer<Pair<List<TalkListItem>, Capture<Runnable>>> {
    override fun onChanged(loadedParentTalk: Pair<List<TalkListItem>, Capture<Runnable>>) {
        loadedParentTalk?.let { (talkListItems, _) ->
            talkListItems.firstOrNull()?.let { talkListItem ->
                talkListItem.talk?.let { talk ->
                    talk.get()?.let { talk ->
                        talk.talkReplyCount?.toInt()
                        // If the writer index or the nickname is null, nothing is written and the
                        // observer stays registered for the next update.
                        if (fragment.getProfileNickName() == null) {
                            talk.writerUserIdx?.let {
                                talk.writerNickname?.let { nickname ->
                                    fragment.replyValues = fragment.replyValues?.copy(
                                        userIdx = it,
                                        userNickName = nickname
                                    )
                                    fragment.updateWriterNickName()
                                    fragment.talkViewModel?.talkListData?.removeObserver(observerRef.element)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
