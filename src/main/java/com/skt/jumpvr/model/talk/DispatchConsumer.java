/*
 * Implements a raw Consumer whose accept behaviour is chosen by kind. It casts the stored target
 * and the argument to the types that kind expects. Kind 0 puts a copy of a talk into the target
 * list's top map, and kind 1 registers a language on the repository. Any other kind parses a
 * pipe-separated pair into a new listener entry on the handler.
 */
package com.skt.jumpvr.model.talk;

import com.google.gson.JsonElement;
import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.repository.RoomMeetupRepository;

import java.util.function.Consumer;

import interlude.InterludeInfo;
import app.karaoke2.SessionHandler;

public final class DispatchConsumer implements Consumer {
    public final  int    kind;  // Index of the desired override.
    public final  Object target;  // Object in which to dispatch the method.

    public DispatchConsumer(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void accept(Object x) {
        // If target or x is not of the type its branch expects, the cast throws ClassCastException
        // before anything is stored.
        switch (kind) {
            case 0:
                // ProfileTalkList's copy of a previous list's pinned talk
                ProfileTalk talk = (ProfileTalk)x;
                ((ProfileTalkList)target).getTopMap().put(talk.getTalk().getTalkNo(), new ProfileTalk(talk.getTalk(), null));
                break;
            case 1:
                // Stores the language under its language code in the repository's landLangMap.
                LandLang lang = (LandLang)x;
                ((RoomMeetupRepository)target).landLangMap.put(lang.getLangCd(), lang);
                break;
            default:
                SessionHandler handler = (SessionHandler)target;
                JsonElement element = (JsonElement)x;
                int counter = SessionHandler.counter;
                String value = element.getAsString();
                if (value != null) {
                    // Two numbers separated by '|'.
                    String[] parts = value.split("\\|");
                    // Both parts must parse as longs. For example, "5|9" adds an InterludeInfo
                    // built from 5 and 9, while a value with no '|' makes parts[1] throw
                    // ArrayIndexOutOfBoundsException.
                    handler.listeners.add(new InterludeInfo(Long.parseLong(parts[0]), Long.parseLong(parts[1])));
                }
        }
    }
}
