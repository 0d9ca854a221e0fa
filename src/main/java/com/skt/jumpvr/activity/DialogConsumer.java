/*
 * A Consumer whose action is picked by an integer mode. Mode 0 runs the passed object as a
 * Runnable. Every other mode treats the object as a Dialog and attaches the shared
 * HomeDismissListener instance as its dismiss listener. The two static instances cover these two
 * behaviours.
 */
package com.skt.jumpvr.activity;

import android.app.Dialog;

import com.skt.jumpvr.fragment.HomeDismissListener;
import com.skt.jumpvr.fragment.HomeFragment;

import java.util.function.Consumer;

public final class DialogConsumer implements Consumer {

    public final int mode;

    /**
     * 전달된 {@link Runnable} 을 실행한다.
     */
    public static final DialogConsumer RUNNABLE_RUNNER = new DialogConsumer(0);

    /**
     * 전달된 {@link Dialog} 에 dismiss 리스너를 설정한다.
     */
    public static final DialogConsumer DISMISS_LISTENER_SETTER = new DialogConsumer(1);


    public DialogConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object t) {
        switch (mode) {
            case 0:
                ((Runnable)t).run();
                break;
            // Every mode other than 0 lands here, so the argument must be a Dialog or the cast
            // throws ClassCastException.
            case 1:
            default:
                Dialog dialog = (Dialog)t;
                final String LOG_TAG = HomeFragment.LOG_TAG;
                dialog.setOnDismissListener(HomeDismissListener.INSTANCE);
        }
    }
}
