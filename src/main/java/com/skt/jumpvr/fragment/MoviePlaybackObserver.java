/*
 * Decides which movie posts in a home post list get focus whenever the observed Boolean changes.
 * Window positions of the top layout, the swipe layout and the list are measured relative to the
 * top layout. When the value is false, the list overlaps the visible area and the fragment is in
 * the foreground, up to three visible movie posts are focused and all others unfocused. Otherwise
 * every post gets ConsumerAction.clearFocus if the list is off screen, loading is running or its
 * window y moved; lastTopPosition keeps that y between calls.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.adapter.HomeSpacePostListAdapter;
import com.skt.jumpvr.model.home.HomeSpacePost;

import java.util.List;

public final class MoviePlaybackObserver implements Observer<Boolean> {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;
    public final HomeSpacePostListAdapter adapter;
    public final int[] lastTopPosition;

    @Override
    public final void onChanged(final Boolean visible) {
        final HomeFragment fragment = this.fragment;
        final RecyclerView recyclerView = this.recyclerView;
        final HomeSpacePostListAdapter adapter = this.adapter;
        final int[] lastTopPosition = this.lastTopPosition;
        int[] location = new int[2];
        fragment.binding.topLayout.getRoot().getLocationInWindow(location);
        // Later offsets are taken relative to this top y, while topY below keeps the list's
        // absolute window y for movement detection.
        final int offsetTop = location[1];
        final int offsetBottom = offsetTop + fragment.binding.topLayout.getRoot().getHeight();
        fragment.binding.swipeLayout.getLocationInWindow(location);
        final int swipeTop = location[1] - offsetTop;
        final int swipeBottom = swipeTop + fragment.binding.swipeLayout.getHeight();
        recyclerView.getLocationInWindow(location);
        final int listTop = location[1] - offsetTop;
        final int listBottom = listTop + recyclerView.getHeight();
        final int topY = location[1];
        final List<HomeSpacePost> currentList = adapter.getCurrentList();
        // The list counts as on screen when offsetBottom is below listBottom and swipeBottom is
        // below listTop.
        final boolean overlay = offsetBottom < listBottom && swipeBottom > listTop;
        // A null or false foreground value counts as background.
        final boolean foreground = fragment.foregroundState.getValue() == Boolean.TRUE;
        final boolean inWindow = overlay && foreground;
        if (visible || !inWindow) {
            final boolean refreshing = fragment.allLoadingFlags.stream().anyMatch(TrueValuePredicate.INSTANCE);
            // Focus is cleared when the list is off screen, any loading flag is true, or the
            // list's window y differs from the last call. An unmoved, visible list with no loading
            // keeps its current focus.
            if (!inWindow || refreshing || lastTopPosition[0] != topY) {
                currentList.forEach(ConsumerAction.clearFocus);
            }
        } else {
            final RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
            // With any other layout manager, focus is left untouched.
            if (layout instanceof LinearLayoutManager) {
                final LinearLayoutManager linearLayout = (LinearLayoutManager) layout;
                final int firstVisiblePosition = linearLayout.findFirstVisibleItemPosition();
                final int lastVisiblePosition = linearLayout.findLastVisibleItemPosition();
                // Focus at most three visible movie posts
                int remainCount = 3;
                for (int i = 0, size = currentList.size(); i < size; i++) {
                    final HomeSpacePost post = currentList.get(i);
                    Boolean value = Boolean.FALSE;
                    // Only posts whose movie flag starts with Y, in any case, inside the visible
                    // range are focused, at most three of them. Example: visible positions 2 to 6
                    // with movies at 2, 4, 5 and 6 focuses 2, 4 and 5; post 6 gets FALSE because
                    // remainCount is already 0.
                    if (0 < remainCount && firstVisiblePosition <= i && i <= lastVisiblePosition
                            && post.getPstMovieYn().toUpperCase().startsWith("Y")) {
                        value = Boolean.TRUE;
                        --remainCount;
                    }
                    final androidx.lifecycle.MutableLiveData<Boolean> focus = post.isFocus();
                    // Writing only on change avoids notifying focus observers again. A null value
                    // never equals the Boolean constant, so it is always replaced.
                    if (focus.getValue() != value) {
                        focus.setValue(value);
                    }
                }
            }
        }
        // Stored on every path so the next call can tell whether the list moved.
        lastTopPosition[0] = topY;
    }

    public MoviePlaybackObserver(final HomeFragment fragment, final RecyclerView recyclerView, final HomeSpacePostListAdapter adapter, final int[] lastTop) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.lastTopPosition = lastTop;
    }
}
