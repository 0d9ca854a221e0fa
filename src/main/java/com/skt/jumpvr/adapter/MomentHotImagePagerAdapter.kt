/*
 * Pages through the view model's image list in a ViewPager, inflating one bound view per page with
 * its index, its image and the view model. The page count follows imageListLiveData's current
 * value and is zero while that value is null. Each page's key object is the inflated view itself.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.MomentHotMeetupPhotoSettingViewModel
import app.databinding.HotMeetupPhotoSettingBinding
import androidx.viewpager.widget.PagerAdapter

class MomentHotImagePagerAdapter(private val context: Context, private val viewModel: MomentHotMeetupPhotoSettingViewModel): PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The list must be non-null here or !! throws. While it is null, getCount reports zero
        // pages.
        val imageItem = viewModel.imageListLiveData.value!![position]
        val hotMeetupPhotoSettingBinding: HotMeetupPhotoSettingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.moment_hot_meetup_photo_img_item, null, false)
        hotMeetupPhotoSettingBinding.index = position
        hotMeetupPhotoSettingBinding.image = imageItem
        hotMeetupPhotoSettingBinding.viewModel = viewModel
        // Pending bindings are run now, so the view is filled before it is added to the container.
        hotMeetupPhotoSettingBinding.executePendingBindings()

        container.addView(hotMeetupPhotoSettingBinding.itemLayout)

        // Returning the view as the key lets isViewFromObject match it by equality and lets
        // destroyItem remove it directly.
        return hotMeetupPhotoSettingBinding.itemLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        val itemView = o as View
        container.removeView(itemView)
    }

    override fun getCount(): Int = viewModel.imageListLiveData.value?.size ?: 0

    override fun isViewFromObject(view: View, o: Any): Boolean = view == o

}
