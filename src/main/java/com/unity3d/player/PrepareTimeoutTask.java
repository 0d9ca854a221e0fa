package com.unity3d.player;

/**
 * Runs on a worker thread: after 5 seconds it cancels preparation unless it was marked prepared.
 */
public class PrepareTimeoutTask implements Runnable {
    private volatile boolean prepared;
    private PlayerHost owner;
    /**
     * The first argument is not used; only owner is kept.
     */
    public PrepareTimeoutTask(PlayerHost host, PlayerHost owner) {
        this.owner = owner;
        this.prepared = false;
    }

    /**
     * Set from another thread; prepared is volatile, so the worker sees the new value when it
     * checks.
     */
    public static void setPrepared(PrepareTimeoutTask task, boolean prepared){
        task.prepared = prepared;
    }

    public void run() {
        try {
            Thread.sleep(5000L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; an interrupt cuts the wait short and the check still
            // runs.
            Thread.currentThread().interrupt();
        }

        if(!prepared) {
            int state = PlayerHost.state;
            owner.cancelOnPrepare();
        }

    }
}
