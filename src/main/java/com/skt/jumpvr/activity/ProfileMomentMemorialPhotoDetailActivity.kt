/*
 * Shows a profile's memorial images in a full-screen pager that opens at the index passed in the
 * intent, with labels for the page number, the total count and the chosen image's upload date.
 * onCreate reads the intent extras, sets up the pager and its adapter from the profile's
 * memorialImageList, fills the labels, then attaches a page-change listener built with this
 * activity. formatImageTime is public and turns an image's seconds timestamp into localized date
 * text.
 */
package com.skt.jumpvr.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MemorialImagePagerAdapter
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.viewmodel.MomentHotMeetupPhotoSettingViewModel
import app.databinding.ImagePagerBinding
import app.text.NetworkEventListenerFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProfileMomentMemorialPhotoDetailActivity : BaseActivity(){

    companion object {
        const val ZERO_INT = 0
    }

    var profile : Profile? = null

    lateinit var binding: ImagePagerBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(this)[MomentHotMeetupPhotoSettingViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.profile_moment_detail)

        // Defaults to 0, so the first image opens when no index is passed. The same index drives
        // the pager position, the counter and the date label below.
        val selectedIdx = intent.getIntExtra("selectedIdx", 0)
        profile = intent.getParcelableExtra("profile")


        binding.vpPager.apply {
            clipToPadding = false
            setPadding(ZERO_INT, ZERO_INT, ZERO_INT, ZERO_INT)
            // 24 dp is converted to pixels before halving, so the gap between pages is 12 dp.
            pageMargin =  DisplayUtil.dpToPx(this@ProfileMomentMemorialPhotoDetailActivity, 24) / 2
        }

        // Without a profile no adapter is set, so the pager stays empty while the labels are still
        // filled.
        profile?.let {
            binding.vpPager.adapter = MemorialImagePagerAdapter(
                this,
                it.memorialImageList)
        }

        binding.vpPager.currentItem = selectedIdx
        // The counter is 1-based: index 2 shows "3".
        binding.indexNum.text = (selectedIdx + 1).toString()
        binding.listLength.text = NetworkEventListenerFactory.builderOfChar('/')
                .append(profile?.memorialImageList?.size).toString()
        binding.uploadDate.text = formatImageTime(selectedIdx)

        binding.vpPager.addOnPageChangeListener(PhotoPageChangeListener(this))


        binding.userName.text = String.format(getString(R.string.jumpMomentTitle),profile?.userNickname)

        binding.btnBack.setOnClickListener {
            finish()
        }

    }

    /**
     * Returns an empty string in three cases: there is no profile, i is at or past the list size
     * (index 5 in a 5-item list), or formatting throws.
     */
    fun formatImageTime(i: Int): String {
        val list = profile
            ?.memorialImageList
        if (profile != null) {
            if (list?.size!! <= i) {
                return ""
            }
            val image = profile
                ?.memorialImageList!![i]
            // A null image falls back to 0, which formats as the start of the epoch.
            val imgTimeUtc = image?.imgTimeUtc ?: 0L

            try {
                // imgTimeUtc holds seconds
                val calendar = Calendar.getInstance(Locale.getDefault())
                    .apply { timeInMillis = imgTimeUtc * 1000L }
                // The pattern comes from a string resource, so the date layout follows the app's
                // resources.
                return SimpleDateFormat(
                    getString(R.string.jumpMomentDate),
                    ).format(calendar.time)
            }catch (e : Exception){
                return ""
            }


        }
        return ""
    }


}
