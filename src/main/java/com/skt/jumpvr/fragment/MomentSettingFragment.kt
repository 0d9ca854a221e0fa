/*
 * Lets the user edit a moment's title and background image: it reads the moment's number and title
 * from the arguments into a MomentSettingViewModel and binds that model to the layout and to a
 * MomentSettingAdapter list. The rest of onViewCreated turns the model's LiveData events into
 * dialogs, a loading indicator, toasts, analytics events, an image picker and fragment results.
 * The model is created before any observer is attached, because each observer and the picker
 * callback read the lateinit viewModel field. Delete outcomes go back under
 * "request_key_task_mode" just before navigateBack.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface

import analytics.AnalyticsParams
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.AbstractMomentSettingBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MomentSettingAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.MomentSettingViewModel

class MomentSettingFragment : BaseSpaceLandFragment() {
    /**
     * Writes text handed in from the text-input flow into the title field, so binding must already
     * be inflated by onCreateView.
     */
    override fun onInputTextEntered(input: String?) {
        binding.titleInput.setText(input)
    }

    /**
     * Assigned in onViewCreated; the picker callback and the input listener depend on it being set
     * by the time they run.
     */
    lateinit var viewModel: MomentSettingViewModel

    lateinit var binding: AbstractMomentSettingBinding

    /**
     * Assigned in init so the launcher is registered while the fragment is still being
     * constructed, before it is created, as the Activity Result API requires.
     */
    val imagePickerLauncher: ActivityResultLauncher<Intent>
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        // 이미지 선택을 위한 ActivityResultLauncher 등록
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // A result with no Intent or no Uri leaves the background unchanged.
                    val imageUri: Uri? = result.data?.data
                    imageUri?.let { uri ->
                        viewModel.uploadBgImageByUri(uri)
                    }
                }
                // A cancelled pick is ignored.
                Activity.RESULT_CANCELED -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AbstractMomentSettingBinding.inflate(inflater)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_MOMENT_SETTING", null)
        viewModel = ViewModelProvider(this)[MomentSettingViewModel::class.java]

        // With no arguments the model's fields keep their own values; a missing momentTitle
        // becomes "default" for both initialTitle and title, and a missing momentNo becomes -1.
        arguments?.let { args ->
            args.getString("momentTitle", "default")?.let { momentTitle ->
                viewModel.initialTitle = momentTitle
                viewModel.title.value = momentTitle
            }
            viewModel.momentNo = args.getLong("momentNo", -1)
        }
        binding.viewModel = viewModel
        // Ties the binding to the view lifecycle so LiveData used in the layout refreshes the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.titleImageList.adapter = MomentSettingAdapter(requireActivity(), viewModel)
        binding.titleImageList.layoutManager = LinearLayoutManager(requireActivity())
        (binding.titleImageList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        viewModel.indexChangeEvent.observe(viewLifecycleOwner) { event ->
            binding.titleImageList.adapter?.notifyItemChanged(event.value.first)
            binding.titleImageList.adapter?.notifyItemChanged(event.value.second)
        }

        // Any new moment info rebinds the whole list.
        viewModel.momentInfo.observe(viewLifecycleOwner) {
            binding.titleImageList.adapter?.notifyDataSetChanged()
        }

        viewModel.showLoadingEvent.observe(viewLifecycleOwner) { _ ->
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MOMENT_SETTING_DELETE", null)
            ConfirmDialog2(
                requireActivity(),
                getString(R.string.setting_moment_exist_dlg),
                getString(R.string.common_btn_no),
                getString(R.string.common_btn_yes)
            ).apply {
                // Confirm passes true and cancel passes false to confirmLoading; the model decides
                // what follows.
                listener = object : ConfirmDialog2.ConfirmDialogListener {
                    override fun onConfirm(dialog: DialogInterface) {
                        viewModel.confirmLoading(true)
                    }

                    override fun onCancel(dialog: DialogInterface) {
                        viewModel.confirmLoading(false)
                    }
                }
            }.show()
        }

        viewModel.expiredEvent.observe(viewLifecycleOwner) { event ->
            if(event.value) {
                ConfirmDialog2(
                    requireActivity(),
                    getString(R.string.setting_no_moment_exist_dlg),
                    getString(R.string.common_btn_no),
                    getString(R.string.common_btn_yes)
                ).apply {
                    listener = object : ConfirmDialog2.ConfirmDialogListener {
                        override fun onConfirm(dialog: DialogInterface) {
                            viewModel.confirmDefault(true)
                        }

                        override fun onCancel(dialog: DialogInterface) {
                            viewModel.confirmDefault(false)
                        }
                    }
                }.show()
            }
            else {
                this@MomentSettingFragment.navigateBack()
            }
        }

        viewModel.deleteMomentResult.observe(viewLifecycleOwner) { event ->
            setFragmentResult("request_key_task_mode", bundleOf("momentTaskMode" to 1))
            navigateBack()
        }

        viewModel.deleteCustomImageResult.observe(viewLifecycleOwner) { event ->
            setFragmentResult("request_key_task_mode", bundleOf("momentTaskMode" to 0, "momentNo" to viewModel.momentNo))
            navigateBack()
        }

        viewModel.title.observe(viewLifecycleOwner) { event ->
            viewModel.updateSaveButton()
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            this.showMessageDialog(this.getString(R.string.unsupported_file_format))
        }

        viewModel.isSaving.observe(viewLifecycleOwner) {
            // Shows the progress indicator while saving and hides it when the flag turns false.
            if (it) {
                ActivityDialogs.showLoadingProgress(this.requireActivity())
            }
            else {
                ActivityDialogs.hideLoadingProgressByKey(null)
            }
        }

        viewModel.resetEvent.observe(viewLifecycleOwner) { event ->
            ToastManager.getInstance(requireActivity()).showToastResource(R.string.setting_moment_reset_complete)
        }

        viewModel.saveResultEvent.observe(viewLifecycleOwner) { event ->
            event.value?.let { result ->
                val params = result.first?.let {
                    AnalyticsParams().apply {
                        put("CUSTOME_YN", it)
                    }
                }

                // IMGNO is added only for numbers above zero; a result with a non-null first value
                // and 5 sends both keys, while 0 or null sends CUSTOME_YN alone.
                if (result.second != null && result.second!! > 0) {
                    params?.put("IMGNO", result.second!!)
                }
                params?.let {
                    AnalyticsTracker.getInstance(requireActivity()).trackEvent("TAP_MOMENT_SETTING_SAVE", it)
                }
            }
        }

        viewModel.finishEvent.observe(viewLifecycleOwner) { event ->
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MOMENT_SETTING_NAME", null)
            // The dialog opens prefilled with the title field's current text.
            this.showInputTextDialog(this.getString(R.string.moment_name_keyboard_placeholder_text), binding.titleInput.text.toString(), 30, 2, false)
        }

        viewModel.dialogEvent.observe(viewLifecycleOwner) { event ->
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MOMENT_SETTING_IMG_ADD_ALBUM", null)
            // The picker opens only when requestPermissions returns true; otherwise only the album
            // tap is tracked.
            if (PermissionUtil.requestPermissions(this@MomentSettingFragment.activity, 102)) {
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MOMENT_SETTING_IMG_ADD", null)
                // The chosen image comes back through imagePickerLauncher's callback, which
                // uploads it.
                imagePickerLauncher.launch(Intent(Intent.ACTION_PICK).apply {
                    type = "vnd.android.cursor.dir/image"
                })
            }
        }

        viewModel.shouldFinish.observe(viewLifecycleOwner) { event ->
            if (event) {
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MOMENT_SETTING_IMG_ADD_IMG", null)
            }
        }

        // Runs after the adapter and every observer are attached, so the loaded list reaches the
        // momentInfo observer.
        viewModel.requestBgImageList()
    }

    companion object {
        const val NO_REQUEST = 0
    }
}
