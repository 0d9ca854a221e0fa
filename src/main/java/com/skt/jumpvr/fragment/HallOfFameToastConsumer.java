/*
 * Consumer that ignores its argument and shows a delayed toast naming the writer of a hall-of-fame
 * entry. It formats the message through the host context of the fragment reached via the callback.
 */
package com.skt.jumpvr.fragment;

import android.content.Context;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame;
import com.skt.jumpvr.util.ToastManager;

import java.util.function.Consumer;

public final class HallOfFameToastConsumer implements Consumer {
    public final HallOfFameCallback fragment;
    public final HomeSpaceKaraokeHallOfFame hallOfFame;

    public HallOfFameToastConsumer(HallOfFameCallback hallOfFameCallback, HomeSpaceKaraokeHallOfFame hallOfFame) {
        this.fragment = hallOfFameCallback;
        this.hallOfFame = hallOfFame;
    }

    @Override
    public final void accept(Object obj) {
        Context context = this.fragment.fragment.hostContext;
        // A null host context means no toast is shown.
        if (context != null) {
            // The writer's nickname fills the placeholder in the give-love message resource.
            String string = context.getString(R.string.hall_of_fame_give_love_action_message, new Object[]{this.hallOfFame.getWriterNickname()});
            ToastManager.getInstance(this.fragment.fragment.hostContext).showToastDelayed(string);
        }
    }
}
