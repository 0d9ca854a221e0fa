/*
 * Merges a received batch of chat items into the room view model's message list. Each item is
 * mapped through FunctionSelector.COMBINED_MESSAGE_CREATOR and appended to the current list. The
 * result is de-duplicated, re-sorted with ChatMessageTokenOrderComparator and published back to
 * chatMessagesLiveData. An empty batch leaves the live data untouched.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.activity.FunctionSelector;
import com.skt.jumpvr.model.chat.ChatMessage;
import com.skt.jumpvr.viewmodel.ChatMessageTokenOrderComparator;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function1;

public final class ChatListCallback implements Function1 {
   public final MeetupRoomFragment fragment;

   public ChatListCallback(MeetupRoomFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      BaseMainGenericFragment baseFragment = this.fragment;
      List received = (List)value;
      int roomType = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
      Objects.requireNonNull(baseFragment);
      List mapped = (List)received.stream().map(FunctionSelector.COMBINED_MESSAGE_CREATOR).collect(Collectors.toList());
      if (mapped != null && !mapped.isEmpty()) {
         MeetupRoomViewModel viewModel = baseFragment.getMainViewModel();
         // The list held by the live data is extended in place by addAll below, while a separate
         // sorted copy is what gets published.
         ArrayList<ChatMessage> messages = viewModel.chatMessagesLiveData.getValue();
         if (messages == null) {
            messages = new ArrayList<>();
         }

         messages.addAll(mapped);
         // Drop duplicate messages before sorting
         HashSet<ChatMessage> unique = new HashSet<>(messages);
         ArrayList<ChatMessage> merged = new ArrayList<>(unique);

         // Sorting is required here because HashSet iteration order is arbitrary, so the merged
         // list has no useful order until it is sorted.
         merged.sort(ChatMessageTokenOrderComparator.INSTANCE);
         viewModel.chatMessagesLiveData.setValue(merged);
      }

      return null;
   }
}
