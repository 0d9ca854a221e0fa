/*
 * Maps a hot-item tab UI state to the tab at the home fragment's popularItemPageIndex, which
 * HomeObserver resets to 0 whenever new tabs arrive. That index must lie within the state's list,
 * or get throws.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.home.HomeSpaceHotItemTab;
import com.skt.jumpvr.model.home.SpaceHotItemTabUiState;

import java.util.Objects;
import java.util.function.Function;

public final class HotItemTabMapper implements Function {
	public final HomeFragment.HotItemPageChangeCallback homeFragment;

	@Override
	public final Object apply(Object item) {
		HomeFragment.HotItemPageChangeCallback pageCallback = this.homeFragment;
		SpaceHotItemTabUiState state = (SpaceHotItemTabUiState) item;
		Objects.requireNonNull(pageCallback);
		return state.getList().get(pageCallback.homeFragment.popularItemPageIndex);
	}
	public HotItemTabMapper(HomeFragment.HotItemPageChangeCallback homeFragment) {
		this.homeFragment = homeFragment;
	}
}
