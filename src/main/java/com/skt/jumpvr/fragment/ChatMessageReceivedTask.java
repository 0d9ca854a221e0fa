/*
 * Runnable that carries one received chat message (sender id, sender name, text, time token) and,
 * when run, turns it into a ChatMessage and appends it to the meetup room fragment's chat list. It
 * then branches on the message's view type. For type 4 it checks freshness and converts to
 * donation metadata; metadata of type 0 is queued at most once in the fragment's
 * DonationAlertQueue, which is started when nothing was pending. For type 2, if the meetup init
 * flag LiveData holds true, the text is sent to Unity as a bubble-text message for the sender's
 * avatar.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.chat.BaseChatMetadata;
import com.skt.jumpvr.model.chat.ChatMessage;
import com.skt.jumpvr.model.chat.DonationMetadata;
import com.skt.jumpvr.model.unity.ShowBubbleText;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.DonationAlertQueue;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.UnityManager;

import java.util.LinkedList;
import java.util.Objects;

public final class ChatMessageReceivedTask implements Runnable {

    public final MeetupRoomFragment.MeetupRoomDmSink host;
    public final String senderId, senderName, messageText;
    public final long timeToken;

    @Override
    public final void run() {
        MeetupRoomFragment.MeetupRoomDmSink host = this.host;
        // Fails fast with a NullPointerException when no host was given, before any message is
        // built.
        Objects.requireNonNull(host);
        ChatMessage message = ChatMessage.Companion.createMessage(senderId, senderName, messageText, timeToken);
        LogUtil.logDebug("MeetupRoomFragment", "onMessageReceived : " + message.toString());
        MeetupRoomFragment fragment = host.getFragment();
        // Every message is added to the chat before any branching, so the branches below only add
        // side effects.
        fragment.addChatMessage(message);
        int viewType = message.getViewType();
        // View types other than 2 and 4 end here, shown in the chat only.
        if (viewType != 2) {
            if (viewType == 4) {
                // Only fresh messages, judged from the time token against the current clock, can
                // raise an alert; stale ones appear in the chat only.
                boolean messageFresh = BaseChatMetadata.Companion.isMessageFresh(timeToken);
                LogUtil.logDebug("MeetupRoomFragment",
                        "Donation addChatMeta : isFresh = " + messageFresh + " , timeToken = " + timeToken + " , current = "
                        + System.currentTimeMillis());
                if (messageFresh) {
                    BaseChatMetadata metadata = DonationMetadata.Companion.convertMessageToMetadata(message);
                    if (metadata != null && metadata.getType().intValue() == 0) {
                        DonationAlertQueue alertQueue = fragment.getDonationNotifier();
                        // Without a queue, or while it is inactive, the donation is neither queued
                        // nor counted.
                        if (alertQueue != null && alertQueue.isActive()) {
                            // Start showing alerts only if nothing was pending before this one
                            boolean wasEmpty = alertQueue.getPendingCount() == 0;
                            boolean added = false;
                            LogUtil.logDebug("d0",
                                    "addData : pendingCount = " + alertQueue.getPendingCount() + ", size = "
                                    + alertQueue.items.size());
                            // Membership relies on the metadata's equals, so a message that
                            // converts to an equal object is not queued or counted twice.
                            if (!alertQueue.items.contains(metadata)) {
                                ((LinkedList) alertQueue.items).addLast(metadata);
                                added = true;
                            }
                            // The pending count rises only when an item was really appended,
                            // keeping it in step with the queue's contents.
                            if (added) {
                                alertQueue.setPendingCount(alertQueue.getPendingCount() + 1);
                            }
                            // Uses the count taken before the append, so the trigger runs for the
                            // first pending item only; it also runs when the item was a duplicate
                            // but nothing was pending.
                            if (wasEmpty) {
                                alertQueue.triggerAlert();
                            }
                        }
                    }
                }
            }
        } else if (UserRepository.getInstance(fragment.getContext()).getMeetupInitFlagLiveData().getValue().booleanValue()) {
            // Serialises a ShowBubbleText built from the text and sender id to JSON and sends it
            // under the fixed Unity message name.
            UnityManager.getInstance()
                    .sendMessage("N2U_NTY_AvatarSync_ShowBubbleText",
                    JsonHelper.toJson(ShowBubbleText.Companion.create(messageText, senderId)));
        }
    }

    public ChatMessageReceivedTask(MeetupRoomFragment.MeetupRoomDmSink host, String senderId, String senderName, String messageText, long timeToken) {
        this.host = host;
        this.senderId = senderId;
        this.senderName = senderName;
        this.messageText = messageText;
        this.timeToken = timeToken;
    }
}
