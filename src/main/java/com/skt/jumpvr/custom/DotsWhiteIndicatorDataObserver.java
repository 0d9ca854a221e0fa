package com.skt.jumpvr.custom;

import android.database.DataSetObserver;

/**
 * Same rule as DotsDataObserver, for DotsWhiteIndicator: rebuilds the dots whenever the adapter
 * data changes.
 */
public class DotsWhiteIndicatorDataObserver extends DataSetObserver {
    public final DotsWhiteIndicator owner;

    public DotsWhiteIndicatorDataObserver(final DotsWhiteIndicator owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        super.onChanged();

        owner.updateDots();
    }
}
