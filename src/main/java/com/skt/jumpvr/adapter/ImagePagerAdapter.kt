/*
 * Pages through image URLs in a ViewPager and loads each page's image with Glide into a freshly
 * inflated layout. The page view itself is the object the pager tracks, so isViewFromObject
 * compares the two directly and destroyItem removes that same view.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import app.databinding.ImageNextBinding
import com.skt.jumpvr.R

class ImagePagerAdapter(private val urls: ArrayList<String>, private var callback: ViewCallback): PagerAdapter() {

    interface ViewCallback {
        fun onImageClick()
    }

    /**
     * Each instantiateItem call replaces this, so it points to the page created last, which need
     * not be the page on screen.
     */
    lateinit var binding: ImageNextBinding

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container as ViewPager
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        return urls.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context), R.layout.profile_talk_detail_item, container, false)

        Glide.with(container.context)
            .load(urls[position])
            .into(binding.image)

        binding.apply {
            // Only the last page sets hasNext; with 3 URLs, only position 2 does.
            hasNext = position == urls.size - 1
            item = callback
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(v: View, `object`: Any): Boolean {
        return v == `object`
    }

}
