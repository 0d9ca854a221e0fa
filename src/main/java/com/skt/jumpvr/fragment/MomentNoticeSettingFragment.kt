/*
 * Lets the user set a moment notice, either a typed DIRECT text or another type such as MEETUP,
 * and saves it as a profile request. onViewCreated reads the current profile from
 * ProfileRepository, fills the switch, radios and text field, attaches listeners, and only then
 * sets isReady so that updateChangedState starts tracking edits. PostStateViewModel events drive
 * the screen: pageEvent and errorEvent either ask for confirmation or leave, refreshEvent builds
 * and sends the save request, and finishEvent opens the text dialog. ProfileSettingViewModel
 * reports the outcome: a 200 status copies the type into the profile and navigates back, while
 * field errors show messages and reset the save flags.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.ProfileModifyBindingBase
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.InputChangeData
import com.skt.jumpvr.custom.ProfileModifyInputType
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.request.Profile as RequestProfile
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.PostStateViewModel
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel
import com.skt.jumpvr.viewmodel.ProfileSettingViewModel
import analytics.AnalyticsParams
import org.json.JSONException

class MomentNoticeSettingFragment : BaseSpaceLandFragment() {

    companion object {
        val TAG = ProfileModifyFragment::class.java!!.getSimpleName()
    }

    /**
     * Stays false until onViewCreated has applied the loaded values, so updateChangedState ignores
     * any calls made while the form is still being filled.
     */
    var isReady: Boolean = false
    /**
     * Written only by updateChangedState; the page, error and refresh observers read it to choose
     * between confirming, leaving and saving.
     */
    private var hasChanged: Boolean = false

    private val momentViewModel: PostStateViewModel by viewModels()

    private val profileInfoViewModel: ProfileInfoViewModel by activityViewModels()

    private val saveViewModel: ProfileSettingViewModel by viewModels()

    override fun onInputTextEntered(inputText: String?) {
        // Throws a null pointer exception if the dialog hands back null.
        var inputText = inputText!!
        // Newlines become spaces before trimming, e.g. " a\nb " turns into "a b".
        inputText = inputText.replace("\n", " ").trim()
        binding.noticeEditText.setText(inputText)

        updateChangedState()
    }

    fun updateChangedState() {
        if (!isReady) {
            return
        }

        // For DIRECT, a change means non-empty text that differs from the loaded noticeText, e.g.
        // loaded "hi" and typed "hi" gives false, typed "hey" gives true, and empty text gives
        // false.
        if (noticeType == "DIRECT") {
            hasChanged =
                (noticeText != binding.noticeEditText.getText().toString()) && binding.noticeEditText.getText().toString().length > 0
        } else {
            // For other types, a change means the type differs from the one loaded, e.g. loaded
            // DIRECT and now MEETUP gives true, while loaded NONE and still NONE gives false.
            hasChanged = (initialNoticeType != noticeType) && ((noticeType != "DIRECT") || (binding.noticeEditText.getText().toString().length > 0))
        }

        // refreshing is cleared whenever the type is not DIRECT, and for DIRECT only when it is
        // set and a change now exists.
        if ((momentViewModel.refreshing.value == true && hasChanged) || (noticeType != "DIRECT")) {
            momentViewModel.refreshing.setValue(false)
        }

        // loading is set from hasChanged on every call that passes the readiness check.
        momentViewModel.loading.value = (hasChanged)
    }

    fun clearInputFocus() {
        binding.noticeEditText.clearFocus()
    }

    fun showTextInput() {
        val hint = getString(R.string.notification_setting_hint)
        // Prefills the dialog with the text currently in the field.
        showInputTextDialog(hint, binding.noticeEditText.getText().toString(), 16, 1, false)
    }

    //  layout
    lateinit var binding: ProfileModifyBindingBase

    //  profile data
    lateinit var profileData: Profile

    //  moment setting data
    var noticeType: String = "NONE"
    /**
     * Text loaded from the profile, which DIRECT edits are compared against.
     */
    private var noticeText: String = ""
    /**
     * Type loaded from the profile, which non-DIRECT selections are compared against.
     */
    private var initialNoticeType: String = "NONE"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileModifyBindingBase.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Throws if the repository holds no loaded profile, so profileMyData must be populated
        // before this screen opens.
        profileData = ProfileRepository.getInstance().profileMyData.value?.profile!!

        binding.profile = profileData
        binding.viewModel = momentViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        momentViewModel.pageEvent.observe(viewLifecycleOwner) {

            // Unsaved changes open the confirmation dialog; otherwise the grandparent fragment,
            // when it is an IfhomeFragment, is asked to refresh its social menu.
            if (hasChanged) {
                //  show dialog for check save or cancel
                showConfirmDialog(true)
            } else {
                //  close(Back)
                (parentFragment?.parentFragment as? IfhomeFragment)?.refreshSocialMenuIfOpen()
            }
        }

        momentViewModel.errorEvent.observe(viewLifecycleOwner) {

            // Same choice as pageEvent, except that with no changes this screen navigates back.
            if (hasChanged) {
                showConfirmDialog(false)
            } else {
                navigateBack()
            }
        }

        momentViewModel.refreshEvent.observe(viewLifecycleOwner) {

            //  save only if changed
            if (hasChanged) {

                AnalyticsTracker.getInstance(context).trackEvent("TAP_MOMENT_NOTICESETTING_SAVE", null)

                //  save & returns
                val requestProfile = RequestProfile()
                // Only the type is sent for non-DIRECT choices; text is attached only for DIRECT.
                requestProfile.setNoticeType(noticeType)

                //  특수문자 처리
                if (requestProfile.getNoticeType() == "DIRECT") {
                    val inputText = binding.noticeEditText.getText().toString().trim()
                    // After trimming, each run of newlines collapses to one space, e.g. "a\n\nb"
                    // becomes "a b".
                    val tempText = if ("\\n+".toRegex().containsMatchIn(inputText)) {
                        inputText.replace("\\n+".toRegex(), " ")
                    } else {
                        inputText
                    }
                    requestProfile.setNoticeText(tempText)
                }

                try {
                    val analyticsParam = AnalyticsParams()
                    analyticsParam.put("NOTICE_YN", if (binding.noticeSwitch.isChecked()) "Y" else "N")
                    analyticsParam.put("NOTICE_CUSTOM_YN", if (binding.noticeRadioGroup.getCheckedRadioButtonId() == R.id.noticeDirectRadioButton) "Y" else "N")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The observers of statusCodeLiveData and fieldErrorsLiveData below are where this
                // screen reacts to the result.
                saveViewModel.saveProfile(requireContext(), requestProfile)

            }//  else-do nothings
        }

        //  edit text focus
        momentViewModel.finishEvent.observe(viewLifecycleOwner) {
            //  show IME
            showTextInput()
        }

        //  save complete
        saveViewModel.statusCodeLiveData.observe(viewLifecycleOwner) { it ->
            if (it == 200) {
                //  return profileData
                profileData.notiType = noticeType
                // Only a 200 status updates the shared profile's notiType and leaves; other codes
                // keep the screen open.
                navigateBack()
            }
        }
        // Observed with the view lifecycle as owner, so this stops once the fragment's view is
        // gone.
        saveViewModel.fieldErrorsLiveData.observe(viewLifecycleOwner) { fieldErrors ->
            ViewUtil.hideKeyboard(requireActivity())
            ToastManager.getInstance(requireContext()).showToastResource(R.string.message_please_check)
            // Every field error first clears refreshing; a notiText error then sets it back to
            // true and clears loading.
            momentViewModel.refreshing.setValue(false)

            var isFocusRequestDone = false
            for (item in fieldErrors) {
                LogUtil.d(TAG, "err = $item")

                if (item.key == "notiText") {
                    if (item.err == "410") {
                        // A "410" error on notiText replaces the noticeText label with the
                        // policy-violation string.
                        binding.noticeText.setText(getString(R.string.notification_text_policy_violation))
                    }
                    momentViewModel.refreshing.setValue(true)
                    if (!isFocusRequestDone) {
                        isFocusRequestDone = true
                    }

                    momentViewModel.loading.setValue(false)
                }
            }
        }

        //  setup ui from data
        noticeType = if (profileData.notiType != null) profileData.notiType else "NONE"
        // Loaded text is kept only for DIRECT, e.g. a MEETUP profile that has a description still
        // starts with empty noticeText.
        noticeText = if (profileData.notiDescr == null) "" else {
            if (noticeType == "DIRECT") profileData.notiDescr else ""
        }
        // Captured before the listeners are attached, so later selections are measured against the
        // loaded type.
        initialNoticeType = noticeType
        binding.noticeEditText.setText(noticeText)

        //  setup switch info
        binding.noticeSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 1))
        //  setup type radio view
        binding.noticeRadioGroup.setOnCheckedChangeListener(NoticeTypeCheckListener(this))

        binding.directRadio.setOnClickListener(ClickActionListener2(this, 5))

        // DIRECT and MEETUP turn the switch on and check their radio; any other type turns the
        // switch off and checks no radio.
        when (noticeType) {
            "DIRECT" -> {
                binding.noticeSwitch.setChecked(true)
                binding.directRadio.setChecked(true)
            }
            "MEETUP" -> {
                binding.noticeSwitch.setChecked(true)
                binding.meetupRadio.setChecked(true)
            }
            else -> binding.noticeSwitch.setChecked(false)
        }

        // Set after the setChecked calls above, so any listener calls they cause do not compute
        // hasChanged.
        isReady = true

        // Capacity reserves one slot per ProfileModifyInputType value, keyed by each type's value.
        val infoDatas =
            SparseArray<InputChangeData>(ProfileModifyInputType.values().size)
        val snsUrlList = profileData.snsUrlList ?: emptyList()

        infoDatas.put(
            ProfileModifyInputType.ID.value,
            InputChangeData(profileData.userId)
        )

        infoDatas.put(
            ProfileModifyInputType.USER_NAME.value,
            InputChangeData(profileData.userNickname)
        )
        infoDatas.put(
            ProfileModifyInputType.NOTICE_TYPE.value,
            InputChangeData(profileData.notiType)
        )
        infoDatas.put(
            ProfileModifyInputType.NOTICE_DESC.value,
            InputChangeData(profileData.notiDescr)
        )
        infoDatas.put(
            ProfileModifyInputType.EXPLAIN.value,
            InputChangeData(profileData.explain)
        )

        // Missing links fall back to empty strings, e.g. a profile with one link gets that link in
        // SNS_LINK1 and "" in SNS_LINK2.
        infoDatas.put(
            ProfileModifyInputType.SNS_LINK1.value,
            InputChangeData(if (snsUrlList.isNotEmpty()) profileData.snsUrlList[0] else "")
        )
        infoDatas.put(
            ProfileModifyInputType.SNS_LINK2.value,
            InputChangeData(if (snsUrlList.size > 1) profileData.snsUrlList[1] else "")
        )

        infoDatas.put(
            ProfileModifyInputType.TAG.value,
            InputChangeData("")
        )

        // Recorded on every view creation, including each time the view is rebuilt.
        AnalyticsTracker.getInstance(context).trackEvent("VIEW_MOMENT_NOTICESETTING", null)
    }
}
