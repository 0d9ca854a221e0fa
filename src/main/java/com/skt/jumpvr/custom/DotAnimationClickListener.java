/*
 * Click handler for one dot of a DotsAnimationIndicator that smooth-scrolls the owner's pager to
 * that dot's page.
 */
package com.skt.jumpvr.custom;

import android.view.View;

public class DotAnimationClickListener implements View.OnClickListener {

    public final DotsAnimationIndicator owner;
    public final int index;

    public DotAnimationClickListener(final DotsAnimationIndicator owner, final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Does nothing unless clicks are enabled, a pager with an adapter is set and the index is
        // below pageCount.
        if (owner.dotsClickable && owner.pager != null && owner.pager.getAdapter() != null && index < owner.pageCount) {
            owner.pager.setCurrentItem(index, true);
        }
    }
}
