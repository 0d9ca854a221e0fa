/*
 * A shared, stateless comparator that orders ChatMessage objects by ascending time token.
 */
package com.skt.jumpvr.viewmodel;

import com.skt.jumpvr.model.chat.ChatMessage;

import java.util.Comparator;

public final class ChatMessageTokenComparator implements Comparator {

  public static final ChatMessageTokenComparator INSTANCE = new ChatMessageTokenComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    ChatMessage t1 = (ChatMessage) o1;
    ChatMessage t2 = (ChatMessage) o2;
    int  defaultInt = MeetupRoomViewModel.DEFAULT_INT;
    // Compares with < and > instead of subtracting, so no difference has to fit in an int; tokens
    // 5 and 9 give -1, and equal tokens give 0.
    return (t1.getTimeToken() < t2.getTimeToken()) ? -1 : (t1.getTimeToken() > t2.getTimeToken()) ? 1 : 0;
  }
}
