/*
 * A Runnable that, when run, converts the stored position through its FilePlayerProvider owner and
 * applies the result, passing false.
 */
package com.skt.mr.mrlis.mediaPublisher;

public final class DelayedCallTask implements Runnable {
    public final FilePlayerProvider owner;
    public final long position;

    @Override
    public final void run() {
        owner.applyPosition(owner.convertPosition((int) position), false);
    }

    public DelayedCallTask(FilePlayerProvider owner, long position) {
        this.owner = owner;
        this.position = position;
    }
}
