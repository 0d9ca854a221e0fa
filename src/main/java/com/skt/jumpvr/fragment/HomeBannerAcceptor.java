/*
 * Hands the captured banner to whichever OnBannerClickListener it receives. HomeBannerConsumer
 * builds one of these for each click and applies it to the adapter's listener.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter;
import com.skt.jumpvr.model.home.HomeSpaceBanner;

import java.util.function.Consumer;

// 배너 클릭 리스너에 선택된 배너를 넘긴다.
public final class HomeBannerAcceptor implements Consumer {

    public final HomeSpaceBanner banner;

    public HomeBannerAcceptor(HomeSpaceBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void accept(Object object) {
        ((HomeSpaceBannerPagerAdapter.OnBannerClickListener) object).onBannerClick(banner);
    }
}
