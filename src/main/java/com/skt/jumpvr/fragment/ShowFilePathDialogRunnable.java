/*
 * Defers showing a FilePathDialog for the stored path until run is called. The fragment's activity
 * is read at that moment rather than at construction, so the runnable can be posted to a UI thread
 * or handler first.
 */
package com.skt.jumpvr.fragment;

public class ShowFilePathDialogRunnable implements Runnable {

    public final MeetupRoomFragment fragment;
    public final String path;

    public ShowFilePathDialogRunnable(final MeetupRoomFragment meetupRoomFragment, final String path) {
        this.fragment = meetupRoomFragment;
        this.path = path;
    }

    @Override
    public void run() {
        MeetupRoomFragment meetupRoomFragment = this.fragment;
        String filePath = this.path;
        new com.skt.jumpvr.dialog.FilePathDialog(meetupRoomFragment.getActivity(), filePath).show();
    }
}
