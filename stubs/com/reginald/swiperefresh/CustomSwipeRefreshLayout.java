// Stand-in for com.reginald.swiperefresh.CustomSwipeRefreshLayout, which is not served: the pull-to-refresh
// layout the screens use, handing the gesture, the refreshing flag and the listener on to the served
// androidx SwipeRefreshLayout. A custom head view (m_2) is told each refresh state change (r_2).
// The nested names are the ones the callers use (several are shrunk names).
package com.reginald.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    /** Refreshing, as told to the head view. */
    public static final int STATE_REFRESHING = 2;
    /** Refresh finished, as told to the head view. */
    public static final int STATE_COMPLETE = 3;

    private m_2 headView;
    private r_2 lastState = new r_2(STATE_COMPLETE, 0);

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    private q_2 scrollUpHandler;

    /** The library's setter (spelt so): the handler tells whether a child can still scroll up. */
    public void setScroolUpHandler(q_2 handler) {
        scrollUpHandler = handler;
    }

    /** A child the handler says can still scroll up keeps the pull from starting a refresh. */
    @Override
    public boolean canChildScrollUp() {
        if (scrollUpHandler != null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (scrollUpHandler.d(getChildAt(i))) {
                    return true;
                }
            }
        }
        return super.canChildScrollUp();
    }

    public void setCustomHeadview(View view) {
        headView = view instanceof m_2 ? (m_2) view : null;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        r_2 state = new r_2(refreshing ? STATE_REFRESHING : STATE_COMPLETE, refreshing ? getProgressViewEndOffset() : 0);
        if (headView != null) {
            headView.a(state, lastState);
        }
        lastState = state;
    }

    /** Ends the refresh in progress. */
    public void refreshComplete() {
        setRefreshing(false);
    }

    /** Called when a pull asks for a refresh. */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    /** A refresh listener under its shrunk callback name c(). */
    public interface n_2 extends OnRefreshListener {
        void c();

        @Override
        default void onRefresh() {
            c();
        }
    }

    /** Tells whether the given child can still scroll up. */
    public interface q_2 {
        boolean d(View view);
    }

    /** A head view shown while pulling, told each state change. */
    public interface m_2 {
        void a(r_2 state, r_2 lastState);
    }

    /** A refresh state: its status (a_5) and the head view's current position in pixels (c). */
    public static final class r_2 {
        public final int a_5;
        public final int c;

        public r_2(int status, int position) {
            this.a_5 = status;
            this.c = position;
        }
    }
}
