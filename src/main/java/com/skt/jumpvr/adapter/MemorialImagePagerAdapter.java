/*
 * Pages through full-size memorial images, one page per entry, loading each entry's orignalUrl
 * into the page's image view with Glide. It keeps the caller's list itself, so getCount needs a
 * non-null list, and later changes to the list show only after notifyDataSetChanged. Each page
 * view is added to the container and returned as its own key, which isViewFromObject matches by
 * identity and destroyItem removes.
 */
package com.skt.jumpvr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.MemorialImageList;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public class MemorialImagePagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<MemorialImageList> images;

    public MemorialImagePagerAdapter(Context context, ArrayList<MemorialImageList> images){
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View)object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; container.addView attaches it below.
        View imageItemView = inflater.inflate(R.layout.memorial_full_image_item, null);

        ImageView imageView = imageItemView.findViewById(R.id.full_image_photoview);

        String strImgUrl = images.get(position).orignalUrl;

        Glide.with(this.context)
                .load(strImgUrl)
                .into(imageView);

        container.addView(imageItemView);

        return imageItemView;

    }
}
