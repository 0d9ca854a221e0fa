/*
 * Footer view for a custom swipe refresh layout that inflates an 80 dp tall logo layout and drives
 * the logo's frame animation from the layout's state callback. The animation starts on status 2
 * and stops on status 3 once the position value reaches 0. release tears it down.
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

public class RefreshFooterView extends LinearLayout implements CustomSwipeRefreshLayout.m_2 {
    public ImageView logoImage;
    public AnimationDrawable loadingAnimation;

    public Context context;

    public RefreshFooterView(Context context) {
        super(context);

        this.context = context;

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(this.context, 80));
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.swiperefresh_view_footer, null);
        addView(linearLayout, params);
        logoImage = findViewById(R.id.logo_image);
        // The image's background must be an AnimationDrawable in the layout, or this cast fails.
        loadingAnimation = (AnimationDrawable) logoImage.getBackground();
    }

    @Override
    public void a(CustomSwipeRefreshLayout.r_2 state, CustomSwipeRefreshLayout.r_2 lastState) {
        int refreshStatus = state.a_5;
        int currentPos = state.c;

        switch (refreshStatus) {
            case 2:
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

    /**
     * Stops the animation and drops the references. After this, a() must not run again, since it
     * dereferences loadingAnimation.
     */
    public void release() {
        loadingAnimation.stop();
        logoImage.setBackground(null);

        loadingAnimation = null;
        context = null;
    }
}
