/*
 * Handles a banner click for one fixed position. Given the pager adapter, it takes the banner at
 * that index and passes it, with the code 2, to the adapter's listener through ItemClickConsumer.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter;
import com.skt.jumpvr.model.home.HomeSpaceBanner;

import java.util.Optional;
import java.util.function.Consumer;

public final class BannerClickConsumer implements Consumer {
	public final int index;

	@Override
	public final void accept(Object item) {
		int index = this.index;
		HomeSpaceBannerPagerAdapter adapter = (HomeSpaceBannerPagerAdapter) item;
		// The index must lie within the adapter's banner list, or get throws.
		HomeSpaceBanner banner = adapter.getBanners().get(index);
		Optional.of(adapter.getListener()).ifPresent(new ItemClickConsumer(banner, 2));
	}
	public BannerClickConsumer(int index) {
		this.index = index;
	}
}
