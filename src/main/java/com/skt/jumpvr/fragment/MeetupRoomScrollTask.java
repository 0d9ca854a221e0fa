/*
 * Runs one of two actions on a meetup room fragment. Action 0 compares chat messages with the view
 * model's maxTimeToken and, if a newer message exists, posts MeetupRoomTaskRunnable2 on the UI
 * thread. Any other action refreshes the chat input fragment when it is visible.
 */
package com.skt.jumpvr.fragment;

import androidx.fragment.app.Fragment;

import app.databinding.MeetupRoomBinding3;

import com.skt.jumpvr.model.chat.ChatMessage;

import java.util.Iterator;
import java.util.List;

public final class MeetupRoomScrollTask implements Runnable {
	public final int action;
	public final MeetupRoomFragment fragment;

	@Override
	public final void run() {
		switch (action) {
			case 0: {
				MeetupRoomFragment fragment = this.fragment;
				MeetupRoomBinding3 binding = fragment.binding2;
				boolean chatVisible = binding.mChatVisible;
				// Starts true and is cleared only when the scan finds no message newer than
				// maxTimeToken.
				boolean hasNewMessage = true;
				if (chatVisible) {
					// With chat visible in PDF mode and notice mode off, the token moves to the
					// last message and nothing is posted. With chat visible and the cast on, the
					// task returns without touching the token.
					if (binding.mPdfMode && !fragment.getChatNoticeMode()) {
						List<ChatMessage> messages = ChatMessage.Companion.getChatMessageWithoutHeadFooter(fragment.getMainViewModel().chatMessagesLiveData.getValue());
						if (messages != null && !messages.isEmpty()) {
							int lastIndex = messages.size() - 1;
							fragment.getMainViewModel().updateMaxTimeToken(messages.get(lastIndex).getTimeToken());
						}
						return;
					}
					if (binding.mIfmeCastOn) {
						return;
					}
				}

				List<ChatMessage> messages = ChatMessage.Companion.getChatMessageWithoutHeadFooter(fragment.getMainViewModel().chatMessagesLiveData.getValue());
				if (messages != null && !messages.isEmpty()) {
					long maxTimeToken = fragment.getMainViewModel().maxTimeToken;
					// A token of 0 means none is recorded yet: the last token is stored and the
					// task still posts. For example, with tokens 5, 8 and 12 and a max of 8, the
					// scan stops at 12 and posts; with a max of 12 it reaches the end and does not
					// post.
					if (maxTimeToken != 0L) {
						// Look for a message newer than the last seen time token
						Iterator<ChatMessage> iterator = messages.iterator();
						do {
							if (!iterator.hasNext()) {
								hasNewMessage = false;
								break;
							}
						} while (iterator.next().getTimeToken() <= maxTimeToken);
					} else {
						int lastIndex = messages.size() - 1;
						fragment.getMainViewModel().updateMaxTimeToken(messages.get(lastIndex).getTimeToken());
					}
					if (hasNewMessage) {
						fragment.getActivity().runOnUiThread(new MeetupRoomTaskRunnable2(fragment, 0));
					}
				}
				return;
			}
			default: {
				MeetupRoomFragment fragment = this.fragment;
				Fragment chatInputFragment = fragment.getChatInputFragment();
				// Only an existing, visible chat input fragment is refreshed.
				if (chatInputFragment != null && chatInputFragment.isVisible()) {
					fragment.getChatInputFragment().refreshChat();
				}
				return;
			}
		}
	}

	public MeetupRoomScrollTask(MeetupRoomFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
