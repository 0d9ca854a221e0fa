/*
 * Pages through banner thumbnails in a ViewPager, one page per banner. The constructor copies the
 * banner entries into its own list, so later changes to the caller's list do not change the pages.
 * instantiateItem inflates a page, loads its thumbnail with Glide, adds it to the container and
 * returns the view itself as the page key. isViewFromObject matches that key by identity, and
 * destroyItem removes the view.
 */
package com.skt.jumpvr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.response.ApplicationBanner;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public class BannerPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<ApplicationBanner.BannerList> banners = new ArrayList<>();

    public BannerPagerAdapter(Context context, ArrayList<ApplicationBanner.BannerList> banner){
        this.context = context;
        this.banners.addAll(banner);
    }

    @Override
    public int getCount() {
        return this.banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bannerItemView = inflater.inflate(R.layout.banner_item, null);

        ImageView imageView = bannerItemView.findViewById(R.id.banner_image);


        // With getCount equal to the list size, positions stay below the size, so the modulo
        // leaves them unchanged, e.g. 2 % 3 = 2.
        String strImgUrl = banners.get(position % banners.size()).thumbnailUrl;
        // A null or empty URL skips the load and leaves the inflated image as it is.
        if (!TextUtils.isEmpty(strImgUrl)) {
            Glide.with(this.context)
                    .load(strImgUrl)
                    .into(imageView);
        }

        container.addView(bannerItemView);

        return bannerItemView;

    }
}
