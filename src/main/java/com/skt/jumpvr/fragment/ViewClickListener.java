package com.skt.jumpvr.fragment;

import android.view.View;

/**
 * Single-method interface, so a lambda can be passed for it.
 */
public interface ViewClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param clickedView The view that was clicked.
     */
    void onClick(View clickedView);
}
