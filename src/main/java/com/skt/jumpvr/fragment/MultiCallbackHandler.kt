/*
 * Adapts many listener and callback interfaces onto one object that forwards each call to the
 * fragment, listener or list held in target. Inside methods that serve more than one screen, kind
 * chooses the branch and so decides which type target is cast to. The only state is the pair
 * passed at construction. A caller must pair each callback and kind with a matching target type,
 * or the cast inside throws ClassCastException.
 */
package com.skt.jumpvr.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.util.Supplier
import callback.InputResultCallback
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.ChoiceStringAdapter
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.model.dataset.response.nft.BuyItemResult
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppUtils
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.FileUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel
import com.skt.jumpvr.viewmodel.ProfileCompleteObserver
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MultiCallbackHandler(
    val target: Any,
    val kind: Int
) : CommentReplyBottomSheetFragment.OptionMenuPopup.OptionSelectListener,
    CustomSwipeRefreshLayout.n_2,
    FollowTabFragment.Listener,
    MeetupRoomViewModel.ResultCallback2,
    ActivityResultCallback<ActivityResult>,
    Supplier<Any>,
    ProfileImageSettingFragment.ProfileImageCallback,
    ChoiceStringAdapter.ChoiceClickListener,
    InputResultCallback<Any?, Any?> {

    /**
     * On success the fragment's current donationInfo is written through MeetUpRoomRepository2 and
     * the fragment closes. On failure the save button is made clickable again so another save can
     * be attempted.
     */
    override fun onResult(success: Boolean) {
        val fragment = target as MeetupRoomDonationSettingFragment
        if (success) {
            MeetUpRoomRepository2.getInstance().updateDonationInfo(fragment.context, fragment.mainUnityViewModel.donationInfo)
            fragment.closeFragment()
        } else {
            fragment.binding.saveButton.isClickable = true
        }
    }

    /**
     * Acts only when resultCode is the Int 11 and resultData parses into a BuyItemResult whose
     * neededToMoveAtMyTab is true. When the MY tab is not selected, the deco sheet's view model
     * updates the inventory with a SwitchInventoryTab1 callback. When MY is already selected, only
     * the sheet's inventory UI is refreshed. If there is no sheet, nothing happens.
     */
    override fun accept(resultCode: Any?, resultData: Any?) {
        val fragment = target as ScreenModeDecorateFragment
        // The cast to Int? lets a null pass through, but a non-null value of another type throws
        // ClassCastException.
        val typeId = resultCode as Int?
        val data = resultData as String?
        if (typeId != null && typeId == 11) {
            val resp = BuyItemResult.parse(data)
            if (resp != null && resp.neededToMoveAtMyTab) {
                if (fragment.getDecoViewModel().selectedTab.value != MySpaceDecoViewModel.TabMenu.MY) {
                    val decoSheet = fragment.decoSheetFragment
                    if (decoSheet != null) {
                        LogUtil.logDebug("MySpaceDecoSheetFragment", "switchInventoryTab : true")
                        decoSheet.getViewModel().updateInventory(SwitchInventoryTab1(decoSheet))
                    }
                } else {
                    val decoSheet = fragment.decoSheetFragment
                    if (decoSheet != null) {
                        decoSheet.updateInventoryUI()
                    }
                }
            }
        }
    }

    /**
     * Kind 2 serves FollowTabFragment and every other kind serves ProfileImageSettingFragment. In
     * both, clicks for which DeviceUtil.isDoubleClickDefault() reports true are ignored.
     */
    fun onViewClicked(view: View) {
        when (kind) {
            2 -> {
                val fragment = target as FollowTabFragment
                if (!DeviceUtil.isDoubleClickDefault() && view.id == R.id.follow_tab_close) {
                    val parent = fragment.parentFragment
                    if (parent is MeetupRoomFragment) {
                        LogUtil.logDebug("MeetupRoomFragment", "hideMeetupFollowList")
                        // The closeListener is cleared only when the follow tab sits inside a
                        // MeetupRoomFragment. Any other parent is left untouched.
                        parent.closeListener = null
                    }
                }
            }
            else -> {
                val fragment = target as ProfileImageSettingFragment
                if (!DeviceUtil.isDoubleClickDefault()) {
                    when (view.id) {
                        // There are three paths here. With no selected image and no pending
                        // refresh, the profile change is reported and the method returns. With no
                        // image but needsRefresh set, the view model upload runs with
                        // RoomStateConsumer. With an image path, the file goes up as a multipart
                        // request.
                        2131362028 -> {
                            val path = fragment.selectedImagePath
                            if (path == null) {
                                if (!fragment.needsRefresh) {
                                    fragment.notifyProfileChanged()
                                    // Returning here skips the result intent below, so the calling
                                    // activity gets no refresh request on this path.
                                    return
                                } else {
                                    fragment.viewModel.uploadProfileImage(
                                        fragment.requireActivity(),
                                        fragment.userType,
                                        1L,
                                        true,
                                        RoomStateConsumer(fragment) as androidx.core.util.Consumer<Boolean>
                                    )
                                    // Clearing the flag makes the next click without a new image
                                    // take the notify-only path.
                                    fragment.needsRefresh = false
                                }
                            } else {
                                val file = File(path)
                                val viewModel = fragment.viewModel
                                val activity = fragment.requireActivity()
                                val usrType = fragment.userType
                                val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
                                // The image is sent as part "profImgFile" with type image/jpg. It
                                // travels with three form fields, and imgTimeUtc is always "0".
                                // ProfileCompleteObserver receives the upload outcome.
                                val body = MultipartBody.Part.createFormData("profImgFile", file.name, requestFile)
                                val bodyUsrType = usrType.toRequestBody("form-data".toMediaTypeOrNull())
                                val bodyImgTimeUtc = "0".toRequestBody("form-data".toMediaTypeOrNull())
                                val bodyImgExplain = usrType.toRequestBody("form-data".toMediaTypeOrNull())
                                val options = HashMap<String, RequestBody>()
                                options["profImgTypeCode"] = bodyUsrType
                                options["imgTimeUtc"] = bodyImgTimeUtc
                                options["imgExplain"] = bodyImgExplain
                                val repo = ProfileRepository.getInstance()
                                repo.uploadProfileImage(activity, body, options)
                                    .subscribe(ProfileCompleteObserver(activity, viewModel, usrType))
                            }
                            // On both upload paths, the activity finishes with RESULT_OK and asks
                            // its caller to refresh the profile, naming profileImageChange as the
                            // refresh type.
                            val intent = Intent()
                            intent.putExtra("NeedRefreshProfile", true)
                            intent.putExtra("NEED_REFRESH_PROFILE_TYPE",
                                ProfileOtherViewModel.ProfileRefreshType.profileImageChange.name)
                            fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                        }
                        R.id.btn_back -> {
                            fragment.notifyProfileChanged()
                        }
                        2131362968 -> {
                            // The delete prompt is only shown here. ConfirmDialogListener decides
                            // what each dialog button does.
                            val dialog = ConfirmDialog2(fragment.context,
                                fragment.getString(R.string.profile_image_delete),
                                fragment.getString(R.string.setting_disagree),
                                fragment.getString(R.string.setting_agree))
                            dialog.listener = ConfirmDialogListener(fragment)
                            dialog.show()
                        }
                        2131364301, 2131364302 -> {
                            // If requestPermissions returns false, no picker opens. Otherwise the
                            // picker result returns to the fragment with request code 200.
                            if (!PermissionUtil.requestPermissions(fragment.requireActivity(), 102)) return
                            val intent = Intent("android.intent.action.PICK")
                            intent.type = "vnd.android.cursor.dir/image"
                            fragment.startActivityForResult(intent, 200)
                        }
                    }
                }
            }
        }
    }

    /**
     * Here target is a list of pairs. The pair at position is taken and its second element is run
     * as a no-argument function. For example, position 1 of listOf("A" to a, "B" to b) runs b. An
     * index outside the list throws IndexOutOfBoundsException.
     */
    override fun onSelect(position: Int) {
        val menuList = target as List<*>
        @Suppress("UNCHECKED_CAST")
        ((menuList[position] as Pair<*, *>).second as () -> Unit).invoke()
    }

    /**
     * Kind 7 builds a ScrollTopReceiver for a MySpaceLandFragment. Every other kind builds a
     * LocalScrollTopReceiver for a SpecialLandFragment.
     */
    override fun get(): Any {
        return when (kind) {
            7 -> ScrollTopReceiver(target as MySpaceLandFragment)
            else -> LocalScrollTopReceiver(target as SpecialLandFragment)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            4 -> {
                val fragment = target as MomentLastHotMeetupPhotoDetailFragment
                var list: ArrayList<String>? = null
                // A result code of -1 is Activity.RESULT_OK. A cancelled result, or one without
                // the "extraImageList" extra, leaves the selected paths unchanged.
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        list = data.getStringArrayListExtra("extraImageList")
                    }
                    if (list != null) {
                        fragment.viewModel.setSelectedImagePaths(list)
                    }
                }
            }
            5 -> {
                val fragment = target as MyActionFragment
                // Reloads the view data whatever the result code was.
                fragment.getViewModel().loadViewData()
            }
            6 -> {
                val fragment = target as MySpaceInfoImageEditFragment
                if (result.resultCode == -1) {
                    AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_MYSPACE_INFO_DUAL_POST_YES", null)
                    val context = fragment.requireContext()
                    // The picked content Uri may be null, and FileUtil.getPath can then yield
                    // null.
                    val fileName = FileUtil.getPath(context, result.data?.data)

                    val viewModel = fragment.viewModel
                    var valid = 1
                    if (fileName == null) {
                        valid = 0
                    } else if (!AppUtils.isImageFile(fileName) || File(fileName).length() / 1048576 >= 15L) {
                        valid = 0
                    }

                    // Repeating the fileName null test lets the else branch use fileName as a
                    // non-null String. Rejected files get a dialog with only an OK button.
                    if (valid == 0 || fileName == null) {
                        val dialog = ConfirmDialog2(fragment.context,
                            fragment.getString(R.string.myspace_className_length_error),
                            null,
                            fragment.getString(R.string.OK))
                        dialog.listener = MySpaceInfoImageEditFragment.DialogButtonListener()
                        dialog.show()
                    } else {
                        // If the list holds one image, the pick is appended as the second. If it
                        // holds two or more, it replaces index 1. If it is empty, only an error is
                        // logged. The list is then set again to notify observers of the change.
                        val list = viewModel.images.value
                        if (list != null) {
                            val size = list.size
                            if (size == 1) {
                                list.add(fileName)
                            } else if (size >= 2) {
                                list[1] = fileName
                            } else {
                                LogUtil.logError("MySpaceInfoImageEditViewModel", "profileImageList is null")
                            }
                        }
                        viewModel.images.setValue(list)
                        AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("VIEW_MYSPACE_INFO_DUAL_IMAGEUPLOAD", null)
                    }
                }
            }
            else -> {
                target as ProfileMomentFragment
            }
        }
    }

    /**
     * Forwards the refresh start to target, which must be a HomeFragment.HomeSwipeListener.
     */
    override fun c() {
        (target as HomeFragment.HomeSwipeListener).onSwipeRefreshStart()
    }
}
