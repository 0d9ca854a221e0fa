/*
 * Adapter data set observer that rebuilds a DotsAnimationIndicator's dots through updateDots
 * whenever the adapter reports a change.
 */
package com.skt.jumpvr.custom;

import android.database.DataSetObserver;

public class DotsDataObserver extends DataSetObserver {
    public final DotsAnimationIndicator owner;

    public DotsDataObserver(final DotsAnimationIndicator owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        super.onChanged();

        owner.updateDots();
    }
}
