/*
 * Minimal swipe refresh indicator. It inflates an 80 dp simple layout, keeps only the logo's
 * AnimationDrawable, and in a() starts it on status 2 and stops it on status 3 when the position
 * value is 0. Other status values leave the animation as it is.
 */
package com.skt.jumpvr.custom;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;
import com.skt.jumpvr.util.DisplayUtil;
import com.skt.treal.jumpvrm.R;

public class RefreshSimpleView extends LinearLayout implements CustomSwipeRefreshLayout.m_2 {
    public AnimationDrawable loadingAnimation;

    public Context context;

    public RefreshSimpleView(Context context) {
        super(context);

        this.context = context;

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(this.context, 80));
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.swiperefresh_view_simple, null);
        addView(linearLayout, params);
        // The ImageView itself is not kept, only its background animation, so the layout must give
        // logo_image an AnimationDrawable background.
        loadingAnimation = (AnimationDrawable) ((ImageView) findViewById(R.id.logo_image)).getBackground();
    }

    @Override
    public void a(CustomSwipeRefreshLayout.r_2 state, CustomSwipeRefreshLayout.r_2 lastState) {
        int refreshStatus = state.a_5;
        int currentPos = state.c;

        switch (refreshStatus) {
            case 2:
                // The isRunning checks make repeated callbacks with the same status harmless.
                if (!loadingAnimation.isRunning()) {
                    loadingAnimation.start();
                }
                break;
            case 3:
                if (loadingAnimation.isRunning() && currentPos == 0) {
                    loadingAnimation.stop();
                }
                break;
        }
    }
}
