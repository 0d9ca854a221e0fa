/*
 * Shows a meetup's photos in a pager whose neighbouring pages show at the sides. When the profile
 * is the user's own, it also lets them add images from a gallery picker and save. onCreate copies
 * intent extras into MomentHotMeetupPhotoSettingViewModel, binds the layout to it, then registers
 * observers. Image-list changes rebuild the pager adapter and recompute the selection limit,
 * closeEvent opens the picker after a permission check, save events set the result and finish, and
 * failure or over-limit events show a one-button dialog. Picker results come back through
 * imagePickerLauncher and are inserted after the selected position, and every observer is
 * registered before requestHotMeetupInfo is called.
 */
package com.skt.jumpvr.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MomentHotImagePagerAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.viewmodel.MomentHotMeetupPhotoSettingViewModel
import activity.contract.StartActivityContract
import app.databinding.MomentPhotoSettingBinding

class ProfileMomentPhotoDetailActivity :  BaseActivity(){

    companion object {
        const val ZERO_INT = 0

        /**
         * Builds a dialog showing only the message and a confirm label, with
         * DismissOnlyDialogCallback as its listener. It is used for the upload-failure and
         * over-limit messages.
         */
        @JvmStatic
        fun showMessageDialog(
            activity: ProfileMomentPhotoDetailActivity,
            message: String,
        ) {
            val dialog = ConfirmDialog2(
                    activity,
                    message,
                    null,
                    activity.getString(R.string.confirm)
            )

            dialog.listener = DismissOnlyDialogCallback()
            dialog.show()
        }
    }

    lateinit var viewModel: MomentHotMeetupPhotoSettingViewModel
    lateinit var binding: MomentPhotoSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val userName = intent.getStringExtra("userName")
        val meetupTitle = intent.getStringExtra("meetupTitle")
        val meetupTime = intent.getLongExtra("meetupTime", 0L)
        // A missing meetupTime defaults to 0 and is still formatted into the header.
        val dateText = TimeUtil.formatDateKorean(this, meetupTime)
        val isMyProfile = intent.getBooleanExtra("isMyProfile", false)
        viewModel = ViewModelProvider(this)[MomentHotMeetupPhotoSettingViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_moment_hot_meetup_photo_detail)


        binding.txtUserNameTitle.text = Html.fromHtml(
                getString(R.string.hot_meetup_title_format, userName),
                Html.FROM_HTML_MODE_LEGACY
        )
        binding.meetupTitle.text = meetupTitle
        binding.txtMeetupTime.text = dateText

        binding.lifecycleOwner = this

        // The extra keys and ViewModel fields cross over: "momentNo" fills hotMeetupNo and
        // "hotMeetupNo" fills meetupNo. The result intents below write them back under the same
        // keys.
        viewModel.hotMeetupNo = intent.getLongExtra("momentNo", -1)
        viewModel.meetupNo = intent.getLongExtra("hotMeetupNo", -1)
        // Only the profile owner gets the add-image control, and only then is RESULT_OK set when
        // the screen finishes after saving.
        viewModel.addImageVisible.value = isMyProfile
        viewModel.imageList = intent.getParcelableArrayListExtra("imageList")

        binding.setViewModel(viewModel)

        binding.addMomentViewpager.apply {
            clipToPadding =  false
            // 36 dp side padding with clipToPadding off lets neighbouring pages show inside the
            // padding, 10 dp apart.
            setPadding(
                    DisplayUtil.dpToPx(
                            this@ProfileMomentPhotoDetailActivity,
                            36
                    ), ZERO_INT,
                    DisplayUtil.dpToPx(
                            this@ProfileMomentPhotoDetailActivity,
                            36
                    ),
                    ZERO_INT
            )
            pageMargin = DisplayUtil.dpToPx(this@ProfileMomentPhotoDetailActivity, 10)

            addOnPageChangeListener(
                    ProfileMomentPhotoPageListener(this@ProfileMomentPhotoDetailActivity)
            )

        }

        binding.addMomentViewpager.adapter = MomentHotImagePagerAdapter(this, viewModel)

        // Each list change installs a fresh adapter rather than only notifying the old one, then
        // restores the page that was shown before the swap.
        viewModel.imageListLiveData.observe(this) {
            val selectedItem = binding.addMomentViewpager.currentItem
            binding.addMomentViewpager.adapter = MomentHotImagePagerAdapter(this, viewModel)
            binding.addMomentViewpager.adapter?.notifyDataSetChanged()
            binding.addMomentViewpager.currentItem = selectedItem
            val imageList = viewModel.imageListLiveData.value
            val position = binding.addMomentViewpager.currentItem
            imageList?.getOrNull(position)?.let {
                // If the current page holds a real image, the limit is the index plus one. If it
                // is an add-image slot, the limit is the index itself. This uses the pager's
                // current position and skips the update when the list has no item there.
                viewModel.selectionLimitLiveData.value = if (
                        !it.isAddImageType
                ) position + 1
                else position
            }
        }
        viewModel.closeEvent.observe(this) {
            // If requestPermissions returns false, the picker is not launched for this event.
            if (!PermissionUtil.requestPermissions(
                        this,
                        102
                )) return@observe

            val selectedItem = viewModel.imageListLiveData.value?.count {
                !it.isCandidateAddImage && !it.isAddImageType
            } ?: 0
            // The total is capped at 10 counted images: with 3 real images the picker allows 7
            // more. The fourth argument is true only when none are counted and the limit is 10.
            val selectionLimit = 10 - selectedItem

            val intent = MomentGalleryMultipleSelectActivity.createIntent(
                    this,
                    viewModel.addedImagePaths as ArrayList<String>,
                    0,
                    selectionLimit >= 10,
                    selectionLimit,
                    true
            )
            imagePickerLauncher.launch(intent, null)
        }
        viewModel.saveResultEvent.observe(this) {
            // A false value still finishes the screen but sets no result.
            if (it.value) {
                if (viewModel.addImageVisible.value == true) {
                    setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("momentNo", viewModel.hotMeetupNo)
                                    .putExtra("hotMeetupNo", viewModel.meetupNo)
                    )
                }
            }
            finish()
        }
        // Unlike saveResultEvent, this path carries no flag, so the result is set whenever the add
        // control is visible.
        viewModel.saveSuccessEvent.observe(this) {
            if (viewModel.addImageVisible.value == true) {
                setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("momentNo", viewModel.hotMeetupNo)
                                .putExtra("hotMeetupNo", viewModel.meetupNo)
                )
            }
            finish()
        }
        viewModel.saveFailureEvent.observe(this) {

            showMessageDialog(
                    this,
                    getString(R.string.moment_hot_meetup_photo_upload_fail)
            )
        }

        viewModel.savingInProgress.observe(this) {

            // The loading indicator is hidden by a null key, matching the keyless show call.
            if (it) ActivityDialogs.showLoadingProgress(this)
            else ActivityDialogs.hideLoadingProgressByKey(null)
        }
        viewModel.imageLimitExceededEvent.observe(this) {
            showMessageDialog(
                    this,
                    getString(R.string.moment_hot_meetup_over_selection_images)
            )
        }
        // Called last, after all observers are registered.
        viewModel.requestHotMeetupInfo()
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the activity result API requires.
     */
    @SuppressLint("NotifyDataSetChanged")
    val imagePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityContract()) {
        if (it.resultCode == Activity.RESULT_OK) {

            val selectedItem = it.data?.getStringArrayListExtra(MomentGalleryMultipleSelectActivity.EXTRA_SELECTED_IMAGE_LIST)
            selectedItem?.let {
                // With no selection position, the paths are inserted at index 1. Position 2 puts
                // them at index 3, right after the selected page.
                val selectionPosition =
                        if (viewModel.selectionPositionLiveData.value != null) {
                            viewModel.selectionPositionLiveData.value!!
                        } else {
                            0
                        }
                viewModel.addImageToListAt(it, selectionPosition.plus(1))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including when the picker closes.
        viewModel.removeMissingImages()
    }

}
