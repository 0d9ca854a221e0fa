/*
 * Shows a three-page guide inside a MeetupRoomFragment, with the same GuideItem list backing an
 * image pager on top and a text pager below. The next-button listener and the back-press callback
 * each move both pagers by one page so they stay on the same index. Going past the last page hides
 * the guide and sends a start request to Unity, while going back from the first page calls
 * stopIfmeCast with the host mode. The binding is assigned in onCreateView, and both page-moving
 * handlers read it.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import app.databinding.GuideImageBinding
import app.databinding.GuideTextBinding
import app.databinding.IntroBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.MeasuredViewPagerVer2
import com.skt.jumpvr.model.unity.StartIfmeCast
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel

/**
 * The host mode is a constructor argument, kept in the arguments so a fragment the framework
 * recreates keeps it.
 */
class CastGuideFragment() : Fragment() {

    constructor(isHostMode: Boolean) : this() {
        arguments = Bundle().apply { putBoolean(KEY_HOST_MODE, isHostMode) }
    }

    /**
     * requireArguments throws if the fragment has no arguments, so the host mode is only available
     * when the Boolean constructor supplied it.
     */
    private val isHostMode: Boolean get() = requireArguments().getBoolean(KEY_HOST_MODE)

    companion object {
        const val FIRST_PAGE = 0
        private const val KEY_HOST_MODE = "KEY_HOST_MODE"
    }

    lateinit var binding: IntroBinding

    private var guides = ArrayList<GuideItem>()

    private val clickListener = object : OnNextClickListener {
        override fun onClick(view: View) {
            // Go to next page(image)
            val which = binding.topPager.currentItem

            // Last page -> unity service 가이드 종료.
            var result = false
            // With three guides, being on index 2 gives 3 >= 3, so it is the last page; a missing
            // adapter counts as zero pages and is treated as the last page too.
            val isLastPage: Boolean = (which + 1) >= (binding.topPager.adapter?.count ?: 0)
            if (isLastPage.not()) {
                binding.topPager.setCurrentItem(which + 1)
                binding.bottomPager.setCurrentItem(which + 1)
                result = true
            }

            (parentFragment as? MeetupRoomFragment)?.run {
                // The Unity request only goes out when no page move happened and the parent is a
                // MeetupRoomFragment; under any other parent, the last-page click does nothing.
                if (result.not()) {
                    hideIfmeCastGuide()
                    // The payload is StartIfmeCast(1) as a JSON string, sent under the
                    // N2U_REQ_iflandService_Startifmecast message name.
                    val startIfmeCast = JsonHelper.getJsonString(StartIfmeCast(1))
                    UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_Startifmecast", startIfmeCast)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 현재 페이지가 처음이면 초기화면으로 이동.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Go to prev page(image)
                var result = false
                // On the first page this is -1, which skips the page move and falls through to
                // stopIfmeCast.
                val pos = binding.topPager.currentItem - 1
                if (pos >= 0) {
                    binding.topPager.setCurrentItem(pos)
                    binding.bottomPager.setCurrentItem(pos)
                    result = true
                }

                (parentFragment as? MeetupRoomFragment)?.run {
                    // As with the next button, leaving the guide requires a MeetupRoomFragment
                    // parent; otherwise a back press on the first page is consumed with no effect,
                    // because the callback is always enabled.
                    if (result.not()) {
                        stopIfmeCast(isHostMode)
                    }
                }
            }
        }
        // The fragment is passed as the lifecycle owner, so this callback is removed when the
        // guide is removed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<IntroBinding>(inflater, R.layout.fragment_meetup_room_ifme_cast_guide, container, false)
        binding.setCallback(clickListener)

        // data init
        val viewModel = ViewModelProvider(requireActivity())[MeetupRoomViewModel::class.java]

        // The list order sets the page order for both pagers, since each adapter indexes guides by
        // position.
        guides.add(GuideItem(R.string.jumpvr_screen_share_guide_1, R.drawable.screenshare_intro_img_guid_1_1))
        guides.add(GuideItem(R.string.jumpvr_screen_share_guide_2, R.drawable.screenshare_intro_img_guid_2))
        guides.add(GuideItem(R.string.jumpvr_screen_share_guide_3, R.drawable.screenshare_intro_img_guid_2_1))
        binding.nextButton.isSelected = true

        // view
        val adapter1 = ImagePagerAdapter(requireContext(), guides)
        val adapter2 = TextPagerAdapter(requireContext(), guides)
        binding.topPager.adapter = adapter1
        binding.bottomPager.adapter = adapter2
        // Only the bottom pager is set explicitly; the top pager starts at its own default item.
        binding.bottomPager.setCurrentItem(FIRST_PAGE)
        // The indicator follows the top pager and is sized from the image adapter's count.
        binding.pagerIndicator.setViewPager(binding.topPager, adapter1.count)

        binding.topPager.addOnPageChangeListener(PagerPageChangeListener(this))
        binding.topPager.setOnTouchListener(ViewTouchHandler2(this, 1))
        binding.bottomPager.setOnTouchListener(ViewTouchHandler(this, 0))

        return binding.root
    }


    interface OnNextClickListener {
        fun onClick(view: View)
    }

    /**
     * Pairs a string resource for the text pager with a drawable for the image pager at the same
     * page index.
     */
    private class GuideItem internal constructor(val titleResId: Int, @field:DrawableRes val imageResId: Int)

    private class TextPagerAdapter(
        private val context: Context,
        private val guideList: ArrayList<GuideItem>,
    ) : PagerAdapter() {
        /**
         * Starting at -1 makes the first setPrimaryItem call always count as a change.
         */
        private var selectedPosition = -1

        override fun getCount(): Int {
            return guideList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the inflated root view itself, so the page key and its view
            // are the same object.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = GuideTextBinding.inflate(LayoutInflater.from(context), null, false)
            binding.guideText.setText(guideList[position].titleResId)
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            if (container is MeasuredViewPagerVer2) {
                // Only a change of primary page passes the view on and requests layout, so
                // repeated calls for the same page do no extra work.
                if (position != selectedPosition) {
                    selectedPosition = position
                    container.setCurrentViewMy(`object` as View)
                    container.requestLayout()
                }
            }
        }
    }

    private class ImagePagerAdapter(
        private val context: Context,
        private val guideList: ArrayList<GuideItem>,
    ) : PagerAdapter() {
        override fun getCount(): Int {
            return guideList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = GuideImageBinding.inflate(LayoutInflater.from(context), null, false)
            binding.guideImage.setImageResource(guideList[position].imageResId)
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
