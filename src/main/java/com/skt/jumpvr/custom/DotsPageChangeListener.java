/*
 * Animates DotsWhiteIndicator's dots as its ViewPager moves: onPageScrolled widens the current dot
 * and its neighbour in step with the scroll offset, and onPageSelected recolours the dots so only
 * the selected one has selectedColor. Both reduce the pager position modulo owner.pageCount, so
 * positions past pageCount wrap back onto the dots. The owner's currentIndex and this listener's
 * lastPosition carry state from one scroll callback to the next.
 */
package com.skt.jumpvr.custom;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.skt.jumpvr.util.LogUtil;

/**
 * Same rule as DotPageChangeListener, for DotsWhiteIndicator.
 */
public class DotsPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Position seen by the previous onPageScrolled call; it becomes currentIndex again when a wrap
     * makes the index jump by more than one.
     */
    public int lastPosition;
    public final DotsWhiteIndicator owner;

    public DotsPageChangeListener(final DotsWhiteIndicator owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        position = position % owner.pageCount;

        // position이 현재 인덱스와 다르고 offset이 0이거나, currentIndex가 더 작은 경우 index 재설정
        if ((position != owner.currentIndex && positionOffset == 0) || owner.currentIndex < position) {
            // Shrinks the old dot back to dotSize before the index moves, so it doesn't stay wide.
            setDotWidth(owner.dots.get(owner.currentIndex), (int)owner.dotSize);

            owner.currentIndex = position;
        }

        if (Math.abs(owner.currentIndex - position) > 1) {
            // last page -> first page 일 경우
            setDotWidth(owner.dots.get(owner.currentIndex), (int)owner.dotSize);

            owner.currentIndex = lastPosition;
        }

        View view1 = owner.dots.get(owner.currentIndex);
        View view2 = null;
        if (owner.currentIndex == position && owner.currentIndex + 1 < owner.dots.size()) {
            view2 = owner.dots.get(owner.currentIndex + 1);
        }
        else if (owner.currentIndex == position && owner.currentIndex + 1 == owner.dots.size())
        {
            // On the last dot, scrolling forward pairs it with the first dot.
            view2 = owner.dots.get(0);
        }
        else if (owner.currentIndex > position){
            // The index is ahead of the position when scrolling backward, so the earlier dot
            // becomes view1 and the current one view2.
            view2 = view1;
            view1 = owner.dots.get(owner.currentIndex - 1);
        }

        // With dotSize 10, selectedScale 2 and offset 0.25, view1 gets 0.75*10+10 = 17 and view2
        // gets 10*0.25+10 = 12.
        setDotWidth(view1, (int) ((1 - positionOffset) * ((owner.selectedScale - 1) * owner.dotSize) + owner.dotSize));

        if (view2 != null) {
            setDotWidth(view2, (int) ((owner.selectedScale - 1) * owner.dotSize * positionOffset + owner.dotSize));
        }

        lastPosition = position;
    }

    public final void setDotWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.logDebug("DotsWhiteIndicator", "onPageSelected " +  position);
        for (View dot : owner.dots) {
            ((GradientDrawable) dot.getBackground()).setCornerRadius(owner.dotCornerRadius);
            ((GradientDrawable) dot.getBackground()).setColor(owner.unselectedColor);
            dot.requestLayout();
        }
        // Every dot was just reset to unselectedColor, so only this one ends up selected.
        View gi = owner.dots.get(position % owner.pageCount);
        ((GradientDrawable) gi.getBackground()).setCornerRadius(owner.dotCornerRadius);
        ((GradientDrawable) gi.getBackground()).setColor(owner.selectedColor);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
