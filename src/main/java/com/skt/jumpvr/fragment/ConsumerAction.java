/*
 * Packs three one-line UI actions into a single Consumer, picked by the kind code given at
 * construction, so each shared static instance can be passed wherever a Consumer is expected.
 */
package com.skt.jumpvr.fragment;

import android.view.View;

import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.model.home.HomeSpacePost;

import java.util.function.Consumer;

public final class ConsumerAction implements Consumer {
    public final int kind;

    public static final ConsumerAction hideView = new ConsumerAction(0);
    public static final ConsumerAction showActivityFlag = new ConsumerAction(1);
    public static final ConsumerAction clearFocus = new ConsumerAction(2);

    public ConsumerAction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        // Kind 0 expects a View and kind 1 a MainActivity; any other code, including 2, casts to
        // HomeSpacePost, so an argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                accept((View) o);
                break;
            case 1:
                accept((MainActivity) o);
                break;
            default:
                accept((HomeSpacePost) o);
                break;
        }
    }

    private static void accept(View v) {
        String tag = MeetupRoomFragment2.TAG;
        // Hides the view with View.GONE, which also frees its layout space.
        v.setVisibility(8);
    }

    private static void accept(MainActivity mainActivity) {
        String str = HomeFragment.LOG_TAG;
        mainActivity.isNavVisible.setValue(Boolean.TRUE);
    }

    private static void accept(final HomeSpacePost post) {
        String tag = HomeFragment.LOG_TAG;
        post.isFocus().setValue(false);
    }
}
