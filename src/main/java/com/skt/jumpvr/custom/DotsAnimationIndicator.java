/*
 * Shows a horizontal row of page indicator dots for a ViewPager, drawing the selected dot wider
 * than the rest. initView loads sizes and colors. updateDots builds or trims the dots to
 * pageCount, widens the dot for the pager's current page and installs a DotPageChangeListener that
 * animates the widths while scrolling. The public pager and pageCount fields must be set before
 * updateDots does anything; updateDots runs on attach and, through DotsDataObserver, on adapter
 * changes.
 */
package com.skt.jumpvr.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.skt.jumpvr.util.LogUtil;
import com.skt.treal.jumpvrm.R;

import java.util.ArrayList;
import java.util.List;

public class DotsAnimationIndicator extends LinearLayout {
     public float dotCornerRadius;
     /**
      * Index of the dot currently widened, shared with DotPageChangeListener, which moves it while
      * scrolling.
      */
     public int currentIndex;
     public float dotMargin;
     /**
      * Holds the inner circle_indicator_view of each item, not the item root added to this layout,
      * so widths set on these entries resize the visible dot.
      */
     public List<View> dots;
     public int pageCount;
     public float dotSize;

     public static final int INITIAL_POSITION = 0;

     public boolean dotsClickable;
    public ViewPager pager;
    public ViewPager.OnPageChangeListener pageListener;
    public int selectedColor;
    public int unselectedColor;
     public float selectedScale;

    public DotsAnimationIndicator(Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DotsAnimationIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void setUpCircleColors(int color) {
        if (dots != null) {
            for (View dot : dots) {
                ((GradientDrawable)dot.getBackground()).setColor(color);
            }
        }
    }

    public final void initView(Context context) {
        dots = new ArrayList<>();
        setOrientation(LinearLayout.HORIZONTAL);

        final Resources res = context.getResources();
        dotSize = res.getDimension(R.dimen.dots_normal_width);
        dotMargin = res.getDimension(R.dimen.dot_middle_margin);
        dotCornerRadius = res.getDimension(R.dimen.dots_normal_corner_radius);
        // Ratio of selected to normal width, e.g. 24 over 8 gives 3, so the selected dot is three
        // dots wide.
        selectedScale = res.getDimension(R.dimen.dots_select_width) /  dotSize;
        selectedColor = context.getColor(R.color.white);
        // Both colors come from the same white resource, so here the selected dot differs only in
        // width.
        unselectedColor = context.getColor(R.color.white);
        dotsClickable = false;

        setUpCircleColors(Color.CYAN);
    }

    public void setDotsClickable(boolean value) {
        dotsClickable = value;
    }

    /**
     * Applies one color to every existing dot, selected or not. Dots built later by updateDots
     * still use selectedColor and unselectedColor.
     */
    public void setPointsColor(int color) {
        setUpCircleColors(color);
    }

    public final void updateDots() {
        // Without a pager and adapter it only logs and returns, leaving the dots as they were.
        if (pager == null || pager.getAdapter() == null) {
            LogUtil.logError("DotsAnimationIndicator", "You have to set an adapter to the view pager before !");
            return;
        }

        final int count;

        // Growing rebuilds every dot from scratch, so count is the new total;
        // going from 2 to 5 pages leaves 5 dots.
        if (dots.size() < pageCount) {
            count = pageCount;

            removeAllViews();
            dots.clear();

            for (int i = 0; i < count; i++) {
                View dot = LayoutInflater.from(getContext()).inflate(R.layout.circle_indicator_item, this, false);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dot.findViewById(R.id.circle_indicator_view).getLayoutParams();
                params.width = params.height = (int)dotSize;
                params.setMargins((int)dotMargin, 0, (int)dotMargin, 0);

                if (i == 0) {
                    LogUtil.logDebug("DotsAnimationIndicator", "first dot");
                     GradientDrawable bg = new GradientDrawable();
                    bg.setShape(GradientDrawable.RECTANGLE);
                    bg.setColor(selectedColor);
                    bg.setCornerRadius(dotCornerRadius);

                    dot.findViewById(R.id.circle_indicator_view).setBackground(bg);
                }
                else {
                    GradientDrawable bg = new GradientDrawable();
                    bg.setShape(GradientDrawable.RECTANGLE);
                    bg.setColor(unselectedColor);
                    bg.setCornerRadius(dotCornerRadius);

                    dot.findViewById(R.id.circle_indicator_view).setBackground(bg);
                }

                dot.setOnClickListener(new DotAnimationClickListener(this, i));

                dots.add(dot.findViewById(R.id.circle_indicator_view));

                addView(dot);
            }
        } else if (dots.size() > pageCount) {
            // Shrinking keeps the leading dots and removes the surplus from the end, e.g. 5 dots
            // for 3 pages removes the last 2 children and list entries.
            count = dots.size() - pageCount;

            for (int i = 0; i < count; i++) {
                removeViewAt(getChildCount() - 1);
                dots.remove(dots.size() - 1);
            }
        }

        // With an empty adapter, the widths and the page listener are left untouched.
        if(pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {

            // 이전 indicator width 초기화
            if (currentIndex < dots.size()) {
                View prevView = dots.get(currentIndex);
                if (prevView != null) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) prevView.getLayoutParams();
                    lp.width = (int) dotSize;
                    prevView.setLayoutParams(lp);
                }
            }

            // Folds the pager position onto the dots. pageCount must be positive here, since a
            // zero divisor throws.
            currentIndex = (pager.getCurrentItem()) % pageCount;

            // indicator index가 더 적을 경우 보정
            if (currentIndex >= dots.size()) {
                currentIndex = dots.size() - 1;

                // Moves the pager without animation so that it agrees with the clamped dot.
                pager.setCurrentItem(currentIndex, false);
            }
            View selectView = dots.get(currentIndex);
			if (selectView != null) {
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) selectView.getLayoutParams();
				lp.width = (int) (dotSize * selectedScale);
				selectView.setLayoutParams(lp);
			}

            // Removing the old listener first stops repeated updateDots calls from stacking
            // listeners that would each resize the dots.
            if (pageListener != null) {
                pager.removeOnPageChangeListener(pageListener);
            }

            pageListener = new DotPageChangeListener(this);
            pager.addOnPageChangeListener(pageListener);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Rebuilds the dots each time the view is attached to a window.
        updateDots();
    }
}
