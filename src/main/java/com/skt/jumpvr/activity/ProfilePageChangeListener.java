/*
 * Keeps a profile photo pager's counter and date labels in step with the selected page; the scroll
 * callbacks do nothing.
 */
package com.skt.jumpvr.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class ProfilePageChangeListener implements ViewPager.OnPageChangeListener {

    public final ProfileOtherActivity activity;
    public final TextView index;
    public final TextView uploadDate;

    public ProfilePageChangeListener(final ProfileOtherActivity activity, final TextView index, final TextView uploadDate){
        this.activity = activity;
        this.index = index;
        this.uploadDate = uploadDate;
    }

    @Override
    public void onPageSelected(int position) { //position is 0-based
        // The counter label is 1-based, so page 0 shows "1"; the date comes from the activity's
        // formatMemorialDate for the same position.
        index.setText(String.valueOf(position + 1));
        uploadDate.setText(activity.formatMemorialDate(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
