/*
 * Shows a swipeable pager of photos from a past meetup and lets the profile owner add up to 10
 * images from a multi-select gallery. Bundle arguments fill the header text and seed the view
 * model, which owns the image list and the save flow. Each change to that list rebuilds the pager
 * adapter, keeps the current page and recomputes the selection limit. The gallery result feeds new
 * paths back into the view model, and the save events either show a dialog or post a fragment
 * result and navigate back.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding.MomentPhotoSettingBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MomentGalleryMultipleSelectActivity
import com.skt.jumpvr.adapter.MomentHotImagePagerAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.viewmodel.MomentHotMeetupPhotoSettingViewModel

class MomentLastHotMeetupPhotoDetailFragment : BaseSpaceLandFragment() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Scoped to this fragment, so the pager adapter, observers and gallery result handler all
     * share one view model instance.
     */
    val viewModel by viewModels<MomentHotMeetupPhotoSettingViewModel>()
    lateinit var binding: MomentPhotoSettingBinding

    @SuppressLint("NotifyDataSetChanged")
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        when (result.resultCode) {
            RESULT_OK -> {
                // A missing extra or missing extras both count as true, so the default outcome is
                // leaving this screen rather than adding images.
                val back = data.extras?.getBoolean(MomentGalleryMultipleSelectActivity.EXTRA_BACK_TO_MEETUP_FRAGMENT) ?: true
                if (back) {
                    navigateBack()
                    return@registerForActivityResult
                }

                val imageUris: List<String> = data.getStringArrayListExtra(MomentGalleryMultipleSelectActivity.EXTRA_SELECTED_IMAGE_LIST) ?: return@registerForActivityResult
                val imageCount = viewModel.selectedCount
                val maxCount = 10
                // The cap of 10 counts images already chosen plus new picks, e.g. 7 chosen and 4
                // picked gives 11, which shows the warning and adds nothing; 7 and 3 gives exactly
                // 10 and is accepted.
                val countSum = imageCount + imageUris.size

                val isWarn = countSum > maxCount
                if (isWarn) {
                    val messageRes = R.string.moment_hot_meetup_over_selection_images
                    showMessageDialog(getString(messageRes))
                    return@registerForActivityResult
                }

                viewModel.setSelectedImagePaths(imageUris)

                binding.apply {
                    // The page index is read before the refresh and written back after it, so the
                    // pager stays on the same page instead of jumping.
                    val index = binding.addMomentViewpager.currentItem
                    addMomentViewpager.adapter?.notifyDataSetChanged()
                    addMomentViewpager.currentItem = index
                }
            }
        }
    }

    /**
     * Builds a fresh adapter over the view model each time it is called; it runs at view creation
     * and again on every image list change.
     */
    fun initPagerAdapter() {
        val ctx = context!!
        binding.addMomentViewpager.adapter = MomentHotImagePagerAdapter(ctx, viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = MomentPhotoSettingBinding.inflate(inflater)
        arguments?.let { bundle ->
            val userName = bundle.getString("userName", "")
            val meetupTitle = bundle.getString("meetupTitle")
            val meetupTime = TimeUtil.formatDateKorean(
                context!!,
                bundle.getLong("meetupTime", 0))
            val isMyProfile = bundle.getBoolean("isMyProfile", false)

            binding.txtUserNameTitle.text = Html.fromHtml(
                getString(R.string.hot_meetup_title_format, userName), Html.FROM_HTML_MODE_LEGACY)
            binding.meetupTitle.text = meetupTitle
            binding.txtMeetupTime.text = meetupTime
            binding.lifecycleOwner = this

            // The "momentNo" argument goes into hotMeetupNo and "hotMeetupNo" into meetupNo; the
            // fragment result below writes them back under the same keys, so the pairing
            // round-trips.
            viewModel.hotMeetupNo = bundle.getLong("momentNo", -1)
            viewModel.meetupNo = bundle.getLong("hotMeetupNo", -1)
            viewModel.addImageVisible.value = isMyProfile
            viewModel.imageList = bundle.getParcelableArrayList("imageList")
        }

        binding.apply {
            setViewModel(this@MomentLastHotMeetupPhotoDetailFragment.viewModel)
            addMomentViewpager.clipToPadding = false
            // With clipToPadding off, the 36dp side padding lets neighbouring pages peek in at
            // both edges, and the 10dp page margin separates them.
            addMomentViewpager.setPadding(
                DisplayUtil.dpToPx(context, 36), 0,
                DisplayUtil.dpToPx(context, 36), 0
            )
            addMomentViewpager.pageMargin = DisplayUtil.dpToPx(context, 10)
        }

        binding.addMomentViewpager.addOnPageChangeListener(HotPhotoPageListener(this))
        initPagerAdapter()

        viewModel.imageListLiveData.observe(viewLifecycleOwner) {
            val index = binding.addMomentViewpager.currentItem
            viewModel.apply {
                initPagerAdapter()
                binding.addMomentViewpager.adapter?.notifyDataSetChanged()
                binding.addMomentViewpager.currentItem = index
                imageListLiveData.value?.let { images ->
                    if(images.size-1 <= index) {
                        viewModel.selectionLimitLiveData.setValue(images.size-1)
                    }else {
                        if(!images[index].isAddImageType) {
                            viewModel.selectionLimitLiveData.setValue(index+1)
                        }else {
                            viewModel.selectionLimitLiveData.setValue(index)
                        }
                    }
                }
            }
        }

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // Request code 102; when permissions are not yet granted the gallery is not opened.
            if (!PermissionUtil.requestPermissions(mainActivity, 102)) {
                return@observe
            }

            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MOMENT_PASTLAND_DETAIL_IMG_ADD", null)

            // Only real images count, not candidate or add placeholders, e.g. 3 real images allow
            // 7 more picks, and the fourth intent flag is true only when there are no real images.
            val currentImageCount = viewModel.imageListLiveData.value?.filter { !it.isCandidateAddImage && !it.isAddImageType }?.size ?: 0
            val maxCount = 10
            val selectMaxCount = maxCount - currentImageCount
            activityResultLauncher.launch(MomentGalleryMultipleSelectActivity.createIntent(
                mainActivity!!,
                viewModel.addedImagePaths as ArrayList<String>,
                0,
                selectMaxCount >= maxCount,
                selectMaxCount,
                true))
        }

        // True shows the confirm dialog without notifying home; false leaves the screen.
        viewModel.saveResultEvent.observe(viewLifecycleOwner) {
            if (it.value) {
                showConfirmDialog(notifyHomeOnConfirm = false)
            } else {
                if (it.value) {
                    val index = DEFAULT_PAGE
                    if(viewModel.addImageVisible.value == true) {
                        setFragmentResult("request_key_edit_hot_meetup",
                            bundleOf(
                                "momentNo" to viewModel.hotMeetupNo,
                                "hotMeetupNo" to viewModel.meetupNo)
                        )
                    }

                }
                navigateBack()
            }
        }

        // The edit result is posted only for the owner's view, where adding images was enabled.
        viewModel.saveSuccessEvent.observe(viewLifecycleOwner) {
            val index = DEFAULT_PAGE
            if(viewModel.addImageVisible.value == true) {
                setFragmentResult("request_key_edit_hot_meetup",
                    bundleOf(
                        "momentNo" to viewModel.hotMeetupNo,
                        "hotMeetupNo" to viewModel.meetupNo)
                )
            }
            navigateBack()
        }

        viewModel.saveFailureEvent.observe(viewLifecycleOwner) {
            showMessageDialog(getString(R.string.moment_hot_meetup_photo_upload_fail))
        }

        // Drives a single loading indicator, shown while saving and hidden by key when it ends.
        viewModel.savingInProgress.observe(viewLifecycleOwner) {
            if (it) {
                ActivityDialogs.showLoadingProgress(context)
            } else {
                ActivityDialogs.hideLoadingProgressByKey(null)
            }
        }

        viewModel.imageLimitExceededEvent.observe(viewLifecycleOwner) {
            showMessageDialog(getString(R.string.moment_hot_meetup_over_selection_images))
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) {
            notifyHomeFragment()
        }

        // Issued after every observer is registered, so the loaded list and events reach the
        // handlers above.
        viewModel.requestHotMeetupInfo()

        return binding.root
    }

    /**
     * Runs on every resume, including the return from the gallery, so images the view model no
     * longer finds are dropped before display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.removeMissingImages()
    }
}
