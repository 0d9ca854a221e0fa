/*
 * Shows a talk's title, text, time and a horizontal pager of its images, all read from the
 * launching intent's extras. Each value goes straight into the data binding, which also gets
 * backListener as its close callback. Tapping an image moves the pager one page forward.
 */
package com.skt.jumpvr.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.ImagePagerAdapter
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.TimeUtil
import app.databinding.ProfileTalkDetailBinding

class ProfileTalkDetailActivity: BaseActivity() {

    interface FinishListener {
        fun finish()
    }

    lateinit var binding: ProfileTalkDetailBinding

    /**
     * Set only from EXTRA_URL_LIST; it backs both the page total and the pager adapter.
     */
    private lateinit var urlList: ArrayList<String>

    private val backListener = object: FinishListener {
        override fun finish() {
            // When DeviceUtil reports a double click, the close request is dropped.
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }

            this@ProfileTalkDetailActivity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_talk_detail)
        binding.setViewCallback(backListener)

        // With clipToPadding off, the 16 dp side padding lets the neighbouring pages show at the
        // edges, with 10 dp between pages.
        binding.imageListPager.clipToPadding = false
        binding.imageListPager.setPadding(DisplayUtil.dpToPx(this, 16), 0, DisplayUtil.dpToPx(this, 16), 0)
        binding.imageListPager.setPageMargin(DisplayUtil.dpToPx(this, 10) )
        binding.imageListPager.addOnPageChangeListener(SpeedPageChangeListener(this))

        intent.extras?.apply {
            if (containsKey("EXTRA_TITLE")) {
                binding.pageTitle = getString("EXTRA_TITLE")
            }

            if (containsKey("EXTRA_TEXT")) {
                binding.detailText = getString("EXTRA_TEXT")
            }

            if (containsKey("EXTRA_TIME")) {
                binding.detailTime = TimeUtil.formatTalkTimeAgo(this@ProfileTalkDetailActivity, getLong("EXTRA_TIME", 0L))
            }

            if (containsKey("EXTRA_URL_LIST")) {
                urlList = getStringArrayList("EXTRA_URL_LIST") as ArrayList<String>
                binding.setPageTotal(urlList.size)
            }
        }

        if (urlList.isEmpty()) {
            finish()
        }

        binding.imageListPager.adapter = ImagePagerAdapter(urlList, callback = object: ImagePagerAdapter.ViewCallback {
            override fun onImageClick() {
                val current = binding.imageListPager.currentItem
                // Stops at the last page: with three images, taps from page 0 go to 1, then to 2,
                // and stay on 2.
                val next = if (current < urlList.size - 1) current + 1 else current
                binding.imageListPager.setCurrentItem(next, true)
            }
        })
    }
}
