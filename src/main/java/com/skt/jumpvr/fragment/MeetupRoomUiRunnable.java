/*
 * Moves the chat-open and ad request work onto the UI thread by wrapping the stored flags in a
 * MeetupRoomAdvertRunnable, where show serves as its animate flag.
 */
package com.skt.jumpvr.fragment;

// 미팅 > UI 스레드에서 화면 갱신과 광고 요청을 실행한다.
public final class MeetupRoomUiRunnable implements Runnable {
    public final MeetupRoomFragment fragment;

    public final boolean show;

    public final boolean enable;

    public final boolean trigger;

    public MeetupRoomUiRunnable(MeetupRoomFragment fragment, boolean show, boolean enable, boolean trigger) {
        this.fragment = fragment;
        this.show = show;
        this.enable = enable;
        this.trigger = trigger;
    }

    @Override
    public void run() {
        final MeetupRoomFragment fragment = this.fragment;
        final boolean show = this.show;
        final boolean enable = this.enable;
        final boolean trigger = this.trigger;
        // getActivity() returns null once the fragment is detached, so this call needs the
        // fragment to still be attached when the task runs.
        fragment.getActivity().runOnUiThread(new MeetupRoomAdvertRunnable(fragment, show, enable, trigger));
    }
}
