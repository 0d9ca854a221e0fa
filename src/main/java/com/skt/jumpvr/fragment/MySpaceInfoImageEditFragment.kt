/*
 * Lets the user add, replace or delete the second image of a profile, and uploads it on save.
 * Profile data arrives in the fragment arguments and seeds the fragment's view model with the
 * image list and the saved second image. Clicks reach the fragment as views emitted by the view
 * model's viewEvent, and each is matched by identity against the binding's views. A picked image
 * comes back through an activity result, which stores its path and sets isEdited. Save compares
 * that path with the saved state and hands the file to the activity-scoped profile view model,
 * while delete calls the server only when nothing has been edited yet.
 */
package com.skt.jumpvr.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.ImageSelectActivity
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.MySpaceInfoImageEditViewModel
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel
import app.databinding.SpaceInfoImageEditBinding
import java.io.File

class MySpaceInfoImageEditFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists. Each binding!! below relies on that.
     */
    private var binding: SpaceInfoImageEditBinding? = null
    val viewModel: MySpaceInfoImageEditViewModel by viewModels()
    /**
     * Scoped to the activity, so the upload and profileEvent are shared with other fragments of
     * the same activity. The fragment-scoped viewModel resets with this fragment.
     */
    private val profileViewModel: ProfileInfoViewModel by activityViewModels()

    private val imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        // A result without an Intent is ignored whatever its result code, so neither branch below
        // runs.
        val data = result.data ?: return@registerForActivityResult

        when (resultCode) {
            // The picker (ImageSelectHandler) answers RESULT_OK with the picked image's content URI.
            Activity.RESULT_OK -> MultiCallbackHandler(this, 6).onActivityResult(result)
            // Result code 1 carries its answer in extras: "ERR" flags a failure, "B" holds a
            // Bitmap and "PATH" holds a Uri.
            1 -> {
                if (!data.getBooleanExtra("ERR", false)) {
                    val bitmap = data.getParcelableExtra<Bitmap>("B")
                    val cameraImage = data.getParcelableExtra<Uri>("PATH")

                    // Clipping to the outline makes the loaded image follow the view's background
                    // shape.
                    binding?.areaImage?.clipToOutline = true
                    // The Uri is loaded even when the Bitmap extra is missing, but the edit is
                    // recorded only when both are present.
                    Glide.with(this)
                        .load(cameraImage)
                        .into(binding?.areaImage!!)

                    if (bitmap != null && cameraImage != null) {
                        // isEdited makes a later delete stay local, and secondImageUrl is the path
                        // that save uploads.
                        viewModel.isEdited = true
                        // Stored as the URI's path; on save it is passed to File as a path.
                        viewModel.secondImageUrl = cameraImage.path
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpaceInfoImageEditBinding.inflate(inflater, container, false)

        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MySpaceInfoImageEditFragment.viewModel)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            viewEvent.observe(viewLifecycleOwner, Observer { view ->
                if (DeviceUtil.isDoubleClickDefault()) return@Observer
                when (view) {
                    binding!!.backButton -> {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INFO_DUAL_UPLOAD_BACK", null)
                        navigateBack()
                    }
                    binding!!.deleteImage -> {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INFO_DUAL_DELETE", null)
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_MYSPACE_INFO_DUAL_DELETE_POPUP", null)
                        val deleteDialog = ConfirmDialog2(
                            requireContext(),
                            getString(R.string.popup_delete_second_image),
                            getString(R.string.profile_modify_delete_image_description),
                            getString(R.string.dialog_no)
                        ).apply {
                            listener = object : ConfirmDialog2.ConfirmDialogListener {
                                override fun onConfirm(dialog: DialogInterface?) {
                                    AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_MYSPACE_INFO_DUAL_DELETE_POPUP_YES", null)
                                    dialog?.dismiss()
                                    val imageIndex = 1
                                    // Nothing has been picked yet, so the second image that exists
                                    // on the server is deleted there. Index 1 is the same slot
                                    // that imageUrl reads with getOrNull(1).
                                    if (!viewModel.isEdited) {
                                        profileViewModel.requestProfileImageDelete(
                                            "USER",
                                            imageIndex.toLong()
                                        ) { isSuccess ->
                                            if (isSuccess) {
                                                viewModel.refreshImages()
                                                // Marking the screen edited after a successful
                                                // delete means a second delete only refreshes
                                                // locally and does not call the server again.
                                                viewModel.isEdited = true
                                                ToastManager.getInstance(this@MySpaceInfoImageEditFragment.context).showToastResource(R.string.profile_modify_delete_success)
                                            }
                                        }
                                    } else {
                                        // A picked image has not been uploaded yet, so deleting it
                                        // only refreshes the local images without a server call.
                                        viewModel.refreshImages()
                                        ToastManager.getInstance(this@MySpaceInfoImageEditFragment.context).showToastResource(R.string.profile_modify_delete_success)
                                    }
                                }

                                override fun onCancel(dialog: DialogInterface?) {
                                    AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_MYSPACE_INFO_DUAL_DELETE_POPUP_NO", null)
                                    dialog?.dismiss()
                                }
                            }
                        }
                        deleteDialog.show()
                    }
                    binding!!.areaImage -> {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INFO_DUAL_UPLOADBTN", null)
                        // The picker opens only when this call returns true. When it does not, the
                        // tap does nothing more here, and 102 is the request code passed along.
                        if (PermissionUtil.requestPermissions(requireActivity(), 102)) {
                            val intent = Intent(requireContext(), ImageSelectActivity::class.java)
                            imageLauncher.launch(intent)
                        }
                    }
                    binding!!.saveText -> {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INFO_DUAL_FINISH", null)
                        val secondImage = secondImageUrl
                        // 이미지 개수가 늘었거나 두 번째 이미지가 바뀐 경우에만 업로드한다.
                        val savedCount = if (imageUrl == null) 1 else 2
                        // An unset list counts as 0 images, so only a path change can then mark
                        // the image as changed.
                        val currentCount = images.value?.size ?: 0
                        val currentImage = secondImageUrl
                        val savedImage = imageUrl
                        val isChanged = savedCount < currentCount ||
                            (savedImage != null && currentImage != null && savedImage != currentImage)
                        // Without a picked path there is no file to send, so the screen just
                        // closes.
                        if (isChanged && secondImage != null) {
                            profileViewModel.requestProfileUploadImage(
                                true,
                                File(secondImage),
                                "USER",
                                0
                            ) {
                                // null 값
                                profileViewModel.profileEvent.postValue(null)
                            }
                            // The screen closes right after the upload request, without waiting
                            // for its callback. That callback later posts null to profileEvent.
                            navigateBack()
                        } else navigateBack()
                    }
                }
            })

            // 인자로 전달된 프로필 정보를 읽는다.
            val profileParamData = arguments?.run {
                // From API 33 the typed getParcelable is used. Older versions read an untyped
                // Parcelable and cast it, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("SpaceImageEditProfileParamData", Profile::class.java)
                } else {
                    getParcelable<Parcelable>("SpaceImageEditProfileParamData") as? Profile
                }
            }

            // A missing argument leaves images null, which save then counts as 0 images.
            images.value = profileParamData?.profileImageList

            // Only a list of at least 2 entries yields a saved second image. For example, [a, b,
            // c] gives b, while [a] gives null, which save treats as a saved count of 1.
            imageUrl = profileParamData?.let { profile ->
                if (profile.profileImageList?.size ?: 0 >= 2) {
                    profile.profileImageList?.getOrNull(1)
                } else null
            }
            AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_MYSPACE_INFO_DUAL_UPLOAD", null)
        }
    }

    /**
     * Confirm dismisses the dialog, and cancel does nothing, so the dialog stays open.
     */
    class DialogButtonListener : ConfirmDialog2.ConfirmDialogListener {
        override fun onConfirm(dialog: DialogInterface) {
            dialog.dismiss()
        }

        override fun onCancel(dialog: DialogInterface) {
        }
    }
}
