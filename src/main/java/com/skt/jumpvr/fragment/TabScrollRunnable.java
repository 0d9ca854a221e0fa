/*
 * Scrolls one of the home fragment's section lists back to its first item. Mode 0 picks the new
 * post list, mode 1 the karaoke hall of fame list, and any other value the trending space list.
 */
package com.skt.jumpvr.fragment;

import app.databinding.HomeItemNewPostBinding;
import app.databinding.HomeSpaceKaraokeHallOfFameBinding;
import app.databinding.HomeSpaceTrendingBinding;

// switchingField 에 해당하는 홈 섹션 목록을 맨 앞으로 되돌린다.
public final class TabScrollRunnable implements Runnable {

    public final int switchingField;

    public final HomeFragment fragment;

    public TabScrollRunnable(HomeFragment fragment, int switchingField) {
        this.switchingField = switchingField;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (switchingField) {
            case 0:
                HomeItemNewPostBinding binding = fragment.newFriendBinding;
                // A null binding means that section has no view to scroll, and the run then does
                // nothing.
                if (binding != null) {
                    // scrollToPosition jumps straight to item 0 without animating, unlike
                    // smoothScrollToPosition.
                    binding.rvNewsPost.scrollToPosition(0);
                }
                return;
            case 1:
                HomeSpaceKaraokeHallOfFameBinding kbinding = fragment.fameHallBinding;
                if (kbinding != null) {
                    kbinding.rvHallOfFame.scrollToPosition(0);
                }
                return;
            default:
                HomeSpaceTrendingBinding sbinding = fragment.riseBinding;
                if (sbinding != null) {
                    sbinding.rvSpaceTrending.scrollToPosition(0);
                }
        }
    }
}
