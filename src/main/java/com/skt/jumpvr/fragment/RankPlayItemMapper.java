/*
 * Function that maps a rank tab UI state to the tab at the home fragment's current
 * rankTabPosition.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.home.HomeSpaceRankPlayItemTab;
import com.skt.jumpvr.model.home.SpaceRankPlayItemTabUiState;

import java.util.Objects;
import java.util.function.Function;

public final class RankPlayItemMapper implements Function {
    public final HomeFragment.RankTabPageCallback tab;

    public RankPlayItemMapper(HomeFragment.RankTabPageCallback callback) {
        this.tab = callback;
    }

    @Override
    public final Object apply(Object obj) {
        HomeFragment.RankTabPageCallback callback = this.tab;
        SpaceRankPlayItemTabUiState spaceRankPlayItemTabUiState = (SpaceRankPlayItemTabUiState) obj;
        // Throws NullPointerException when the mapper was built with a null callback.
        Objects.requireNonNull(callback);
        // The position is read from the fragment at call time. With rankTabPosition 1 the second
        // tab is returned, and a position at or past the list size throws
        // IndexOutOfBoundsException.
        return spaceRankPlayItemTabUiState.getList().get(callback.homeFragment.rankTabPosition);
    }
}
