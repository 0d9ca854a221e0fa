/*
 * Click handler for one dot of a DotsWhiteIndicator. It smooth-scrolls the pager to that page, but
 * only when dot clicks are enabled, a pager with an adapter is set and the index is below
 * pageCount.
 */
package com.skt.jumpvr.custom;

import android.view.View;

public class DotWhiteClickListener implements View.OnClickListener {

    public final DotsWhiteIndicator owner;
    public final int index;

    public DotWhiteClickListener(final DotsWhiteIndicator owner, final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (owner.dotsClickable && owner.pager != null && owner.pager.getAdapter() != null && index < owner.pageCount) {
            owner.pager.setCurrentItem(index, true);
        }
    }
}
