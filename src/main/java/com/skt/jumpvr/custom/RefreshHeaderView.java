/*
 * Header view for a custom swipe refresh layout. It inflates an 80 dp logo layout, runs the logo
 * animation like the footer does, and, when built with addTopLayoutHeight, shifts itself down by
 * the content header height once pulled past 10.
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

public class RefreshHeaderView extends LinearLayout implements CustomSwipeRefreshLayout.m_2 {
    public ImageView logoImage;
    public AnimationDrawable loadingAnimation;

    public Context context;
    public boolean addTopHeight;

    /**
     * Stays 0 unless addTopLayoutHeight was true, so without it the translation below is always 0.
     */
    public float topOffset = 0;


    public RefreshHeaderView(Context context, boolean addTopLayoutHeight) {
        super(context);

        this.context = context;
        this.addTopHeight = addTopLayoutHeight;

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(this.context, 80));
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.swiperefresh_view_header, null);
        addView(linearLayout, params);
        logoImage = findViewById(R.id.logo_image);
        loadingAnimation = (AnimationDrawable) logoImage.getBackground();

        if (this.addTopHeight) {
            topOffset = (float)getResources().getDimensionPixelOffset(R.dimen.contentPageHeaderHeight);
        }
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
                // Stops only when the animation is running and the position value is 0; status 2
                // starts it if idle.
                if (loadingAnimation.isRunning() && currentPos == 0) {
                    loadingAnimation.stop();
                }
                break;
        }

        // addTopHeight이 true일 경우 top offset 만큼 이동
        setTranslationY(currentPos > 10 ? topOffset : 0);
    }

}
