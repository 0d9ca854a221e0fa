/*
 * Takes a HomeSpaceBannerPagerAdapter, looks up the banner at index, and passes it to the
 * adapter's click listener through HomeBannerAcceptor.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter;
import com.skt.jumpvr.model.home.HomeSpaceBanner;

import java.util.Optional;
import java.util.function.Consumer;

// 배너 클릭을 어댑터의 리스너에 전달한다.
public final class HomeBannerConsumer implements Consumer {

    public final int index;

    public HomeBannerConsumer(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object object) {
        // get(index) throws if index lies outside the adapter's current banner list.
        final HomeSpaceBanner banner = ((HomeSpaceBannerPagerAdapter) object).getBanners().get(index);
        // Optional.of needs a non-null listener, because a null one throws NullPointerException
        // here.
        Optional.of(((HomeSpaceBannerPagerAdapter) object).getListener()).ifPresent(new HomeBannerAcceptor(banner));
    }
}
