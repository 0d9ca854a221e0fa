/*
 * Consumer that stores a rolling pager's current item, wrapped into the real item range, into a
 * one-element array shared with a gesture listener. Type 0 belongs to HomeFragmentGestureListener
 * and takes its count from the topic meetup adapter's space list. Every other type belongs to
 * HomeGestureListener and uses the popular meetup adapter's item count.
 */
package com.skt.jumpvr.fragment;

import android.view.GestureDetector;

import androidx.viewpager.widget.ViewPager;

import java.util.Optional;
import java.util.function.Consumer;

import pyxis.uzuki.live.rollingbanner.RollingViewPager;

public final class PagerPositionConsumer implements Consumer {

    public final GestureDetector.SimpleOnGestureListener listener;
    public final int[] position;
    /**
     * Decides both which listener class the listener field is cast to and which adapter supplies
     * the item count.
     */
    public final int type;
    public PagerPositionConsumer(final GestureDetector.SimpleOnGestureListener listener, final int[] position, final int type) {
        this.type = type;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void accept(final Object object) {
        final Integer defaultCount = 0;
        switch (this.type) {
            case 0 -> {
                final HomeFragmentGestureListener fragmentListener = (HomeFragmentGestureListener)this.listener;
                final int[] position = this.position;
                final ViewPager pager = (RollingViewPager)object;
                int item = pager.getCurrentItem();
                // A null adapter yields a count of 0, and then the raw pager item is stored
                // unchanged.
                final int count = (Integer) Optional.ofNullable(fragmentListener.homeFragment.topicMeetupAdapter)
                        .map(ItemSelectorFunction.SELECT_SPACE).map(MappingFunction.listSizeGetter).orElse(defaultCount);
                // Wrap the endless pager position into the item range
                if (0 < count) {
                    // Example: item 1003 with 10 items stores 3. Java's % keeps the dividend's
                    // sign, so -2 stays -2 and is then raised to 8.
                    item %= count;
                    if (item < 0) {
                        item += count;
                    }
                }
                position[0] = item;
            }
            default -> {
                final HomeGestureListener gestureListener = (HomeGestureListener)this.listener;
                final int[] position = this.position;
                final ViewPager pager1 = (RollingViewPager)object;
                int count1 = pager1.getCurrentItem();
                final int totalItems = (Integer) Optional.ofNullable(gestureListener.fragment.popularMeetupAdapter)
                        .map(FieldExtractor.adapterItemEntry).map(ItemSelectorFunction.SELECT_COUNT)
                        .orElse(defaultCount);
                // Same wrapping as type 0; with no adapter or zero items the raw pager position is
                // kept.
                if (0 < totalItems) {
                    count1 %= totalItems;
                    if (count1 < 0) {
                        count1 += totalItems;
                    }
                }
                position[0] = count1;
            }
        }
    }

}
