/*
 * Shows a row of round page indicator dots for a ViewPager, where the selected dot keeps the same
 * size and is shown in a brighter white. setViewPager stores the pager and page count, registers
 * an adapter observer and calls updateDots. updateDots builds or trims the dots, resets the
 * current dot's width and attaches a fresh page change listener. It also runs on attach and does
 * nothing until a pager with an adapter is set.
 */
package com.skt.jumpvr.custom;

import android.content.Context;
import android.content.res.TypedArray;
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

public class DotsWhiteIndicator extends LinearLayout {

    public float dotCornerRadius;
    public int currentIndex;
    public float dotMargin;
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

    public DotsWhiteIndicator(Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public DotsWhiteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void setUpCircleColors(int color) {
        if (dots != null) {
            for (View dot : dots) {
                ((GradientDrawable)dot.getBackground()).setColor(color);
            }
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        dots = new ArrayList<>();
        setOrientation(LinearLayout.HORIZONTAL);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotsWhiteIndicator);
        // Reads the first two attributes of the DotsWhiteIndicator styleable as size and margin,
        // falling back to dots_normal_width and 4 dp, e.g. 12 px at density 3.
        dotSize = a.getDimension(0, context.getResources().getDimension(R.dimen.dots_normal_width));
        dotMargin = a.getDimension(1, (int)(4 * getContext().getResources().getDisplayMetrics().density));
        a.recycle();
        // Half the size on a square dot gives a circle.
        dotCornerRadius = dotSize / 2;
        // A scale of 1 keeps the selected dot the same width as the others, so only the color,
        // white_100 versus white_60, marks it.
        selectedScale = 1;
        selectedColor = context.getColor(R.color.white_100);
        unselectedColor = context.getColor(R.color.white_60);
        dotsClickable = false;

        setUpCircleColors(Color.CYAN);
    }

    /**
     * Wiring entry point. The observer is registered only when the adapter already exists.
     */
    public void setViewPager(ViewPager viewPager, int pages) {
        pager = viewPager;
        pageCount = pages;

        if (pager.getAdapter() != null) {
            pager.getAdapter().registerDataSetObserver(new DotsWhiteIndicatorDataObserver(this));
        }
        updateDots();
    }

    public void setDotsClickable(boolean value) {
        dotsClickable = value;
    }

    public void setPointsColor(int color) {
        setUpCircleColors(color);
    }

    public final void updateDots() {
        if (pager == null || pager.getAdapter() == null) {
            LogUtil.logError("DotsWhiteIndicator", "You have to set an adapter to the view pager before !");
            return;
        }

        final int count;

        // Growing discards every dot and inflates pageCount new ones, so going from 2 to 5 pages
        // leaves 5 dots with only the first in selectedColor.
        if (dots.size() < pageCount) {
            count = pageCount;

            removeAllViews();
            dots.clear();

            for (int i = 0; i < count; i++) {
                View dot = LayoutInflater.from(getContext()).inflate(R.layout.circle_indicator_item, this, false);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dot.findViewById(R.id.circle_indicator_view).getLayoutParams();
                params.width = params.height = (int)dotSize;
                params.setMargins((int)dotMargin, 0, (int)dotMargin, 0);

                // Only dot 0 gets selectedColor at build time, whatever page the pager is on.
                if (i == INITIAL_POSITION) {
                    LogUtil.logDebug("DotsWhiteIndicator", "first dot");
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

                // Each item root gets its own click listener carrying its index.
                dot.setOnClickListener(new DotWhiteClickListener(this, i));

                dots.add(dot.findViewById(R.id.circle_indicator_view));

                addView(dot);
            }
        }
        else if (dots.size() > pageCount) {
            // Shrinking removes the surplus dots from the end, e.g. 5 dots for 3 pages drops the
            // last 2.
            count = dots.size() - pageCount;

            for (int i = 0; i < count; i++) {
                removeViewAt(getChildCount() - 1);
                dots.remove(dots.size() - 1);
            }
        }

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
                // If the folded index has no dot, clamps to the last one and jumps the pager there
                // without animation.
                currentIndex = dots.size() - 1;

                pager.setCurrentItem(currentIndex, false);
            }
            View selectView = dots.get(currentIndex);
            if (selectView != null) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) selectView.getLayoutParams();
                lp.width = (int) (dotSize * selectedScale);
                selectView.setLayoutParams(lp);
            }

             // Detaching the previous listener keeps repeated updateDots calls from stacking
             // listeners.
             if (pageListener != null) {
                 pager.removeOnPageChangeListener(pageListener);
             }

             pageListener = new DotsPageChangeListener(this);
             pager.addOnPageChangeListener(pageListener);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Rebuilds whenever the view is attached to a window.
        updateDots();
    }

}
