/*
 * Lets the user edit their profile (ID, nickname, description, notice setting, up to two SNS links
 * and interest tags), starting from a Profile passed in the activity intent, and saves it through
 * ProfileRepository. onViewCreated fills the inputs from that Profile, builds a ProfileInputMapper
 * over it, and attaches watchers that report each edit to refreshModifiedState. That method does
 * nothing until isInitialized is set at the very end of setup, so the initial setText calls are
 * not counted as edits. The resulting hasChanges flag sets the save button colour, gates saving,
 * and decides whether back asks for confirmation. Saving checks required fields locally, then the
 * outcome arrives through the activity-scoped ProfileSettingViewModel's LiveData: status 200
 * finishes with refresh flags, and field errors are shown under their inputs.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayoutManager
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.ChoiceStringAdapter
import com.skt.jumpvr.custom.ClickableItemHolder
import com.skt.jumpvr.custom.InputControlInfo
import com.skt.jumpvr.custom.ProfileInputMapper
import com.skt.jumpvr.custom.ProfileModifyInputType
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import com.skt.jumpvr.viewmodel.ProfileSettingViewModel
import app.databinding.ProfileModifyBinding
import analytics.AnalyticsParams
import org.json.JSONException

@Deprecated("페이지 대응 필요해보임")
class ProfileModifyFragment : BaseMainFragment(), View.OnLongClickListener {
    companion object {
        val TAG = ProfileModifyFragment::class.java.simpleName
    }

    /**
     * Created in onCreateView; every other member reads it, so none of them may run before the
     * view exists.
     */
    lateinit var binding: ProfileModifyBinding

    /**
     * Obtained from the activity's ViewModelProvider, so the instance is shared with anything else
     * in the same activity that asks for ProfileSettingViewModel.
     */
    lateinit var viewModel: ProfileSettingViewModel
    /**
     * Set in onViewCreated from the intent extra; if the extra is missing the activity finishes
     * before this is assigned, and reading it afterwards would throw.
     */
    lateinit var profileData: Profile


    /**
     * True when the incoming profile already had a non-empty userId; decides whether the ID field
     * is required on save and whether the tooltip flag is sent after a successful save.
     */
    var hasUserId: Boolean = false

    /**
     * Starts empty and is replaced by the profile's list when that list is non-null; only its size
     * (1 or 2) and first two entries are used to fill the SNS fields.
     */
    private var snsUrls = ArrayList<String>()

    /**
     * Mirrors fieldStates.hasAnyChanged() after each refreshModifiedState call; save returns early
     * and back skips the confirm dialog while it is false.
     */
    private var hasChanges = false

    /**
     * Holds the InputControlInfo entries checked on save; its click callback scrolls the
     * ScrollView to the given view through focusOnView.
     */
    private val errorChecker by lazy { ClickableItemHolder { focusOnView(it) } }

    /**
     * Set to true only as the last step of onViewCreated; until then refreshModifiedState returns
     * immediately.
     */
    var isInitialized = false
    /**
     * Built from profileData in onViewCreated and keeps one entry per ProfileModifyInputType,
     * indexed by the type's value, each with originData and a changed flag.
     */
    private var fieldStates: ProfileInputMapper? = null

    /**
     * Updates the changed flag for one input and then recomputes hasChanges and the save button
     * colour. A flag that is already true stays true, so typing a field back to its original value
     * does not clear it. If changed is given, it replaces the computed test but still cannot reset
     * a true flag.
     */
    fun refreshModifiedState(inputType: ProfileModifyInputType, text: String, changed: Boolean? = null) {
        if (!isInitialized) {
            return
        }

        // The block mutates the mapper in place and hands the same instance back, so fieldStates
        // keeps its identity; when fieldStates is null nothing is updated and hasAnyChanged falls
        // back to false.
        fieldStates = fieldStates?.let {
            with(it) {
                val isChanged = inputsByType[inputType.value].changed
                val origin = inputsByType[inputType.value].originData
                var hasOriginData = false

                origin?.let {
                    if(it.isNotEmpty()) {
                        hasOriginData = true
                    }
                }

                // Worked cases with no prior change: origin "abc" and text "abcd" gives true, true
                // and origin != text, so changed becomes true. Origin null and text "  \n" fails
                // hasQualifiedData because newlines are removed and the rest is trimmed. Origin
                // "a" and text "a" fails only on origin != text.
                val hasQualifiedData = isChanged || hasOriginData || text.replace("\n", "").trim().isNotEmpty()
                val hasValidChange = hasOriginData || text.isNotEmpty()

                inputsByType[inputType.value].changed =
                        isChanged || (changed ?: (hasQualifiedData && hasValidChange && origin != text))
            }

            it
        }

        // A dark save button means at least one field differs from the loaded profile; grey means
        // none does.
        val hasAnyChanged = fieldStates?.hasAnyChanged() ?: false
        if (hasAnyChanged) {
            hasChanges = true

            if(binding.noticeEdit.currentTextColor != R.color.black_111111) {
                binding.saveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_111111))
            }
        } else {
            hasChanges = false

            if(binding.noticeEdit.currentTextColor != R.color.grey_9b9b9b) {
                binding.saveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_9b9b9b))
            }
        }
    }

    lateinit var profileTagListAdapter: ChoiceStringAdapter

    /**
     * Shared by every clickable view bound through binding.clickListener. Clicks that DeviceUtil
     * reports as double clicks are dropped before any branch runs.
     */
    private val clickListener = View.OnClickListener {
        if (DeviceUtil.isDoubleClickDefault()) return@OnClickListener

        it?.apply {
            when (id) {
                R.id.sns_edit_icon -> {
                    // 두 번째 입력창이 사용 중이면 그 값을 첫 번째 입력창으로 옮김
                    if (binding.editTextBox2.visibility == View.VISIBLE || binding.snsEdit2.text.isNotEmpty()) {
                        binding.snsEdit1.setText(binding.snsEdit2.text.toString())
                        binding.snsEdit2.setText("")
                        binding.editTextBox2.visibility = View.GONE
                        binding.addEditTextBox.visibility = View.VISIBLE
                    } else {
                        binding.snsEdit1.setText("")
                    }
                    ViewUtil.hideKeyboard(requireActivity())
                }
                R.id.sns_edit_icon2 -> {
                    binding.snsEdit2.setText("")
                    binding.editTextBox2.visibility = View.GONE
                    binding.addEditTextBox.visibility = View.VISIBLE
                    ViewUtil.hideKeyboard(requireActivity())
                }
                R.id.addSns -> {
                    // A second SNS box is only opened once the first field has text, which keeps
                    // the two links filled in order.
                    if (TextUtils.isEmpty(binding.snsEdit1.text).not()) {
                        binding.editTextBox2.visibility = View.VISIBLE
                        binding.addEditTextBox.visibility = View.GONE
                        requestFocusDelayed(binding.snsEdit2)
                    }
                }
                R.id.close -> {
                    // This goes through the activity's back dispatcher, so the callback registered
                    // in onCreate shows the unsaved-changes dialog when needed.
                    requireActivity().onBackPressed()
                }
                R.id.save_button -> {
                    if (hasChanges.not()) {
                        return@OnClickListener
                    }

                    // This is the request-side Profile type, separate from the
                    // model.dataset.Profile that holds the loaded data.
                    val param = com.skt.jumpvr.model.dataset.request.Profile()

                    // The list is rebuilt on every save, because which fields are required depends
                    // on hasUserId and the loaded notiType.
                    errorChecker.items.clear()

                    // 프로필 ID
                    if (hasUserId) {
                        errorChecker.addItem(InputControlInfo(
                            serverErrorView = binding.idText,
                            emptyErrorView = binding.idEmptyText,
                            scrollFocusView = binding.idTitleText,
                            inputView = binding.idEdit
                        ))
                    }

                    // 닉네임
                    errorChecker.addItem(InputControlInfo(
                        serverErrorView = binding.nicknameText,
                        emptyErrorView = binding.nameEmptyText,
                        scrollFocusView = binding.nicknameTitleText,
                        inputView = binding.nicknameEdit
                    ))

                    // Direct 사용자의 부가설명 필수
                    if (profileData.notiType == "DIRECT") {
                        // The notice field is required only when the loaded profile's notiType is
                        // DIRECT, whatever radio button is selected now.
                        errorChecker.addItem(InputControlInfo(
                            serverErrorView = binding.noticeText,
                            emptyErrorView = binding.noticeEmptyText,
                            scrollFocusView = binding.noticeTitleText,
                            inputView = binding.noticeEdit
                        ))
                    }

                    // 빈 값 처리
                    var hasEmptyData = false
                    // Every empty required field gets its empty-error label shown and its
                    // server-error label hidden, and its text is set to "". The first such field
                    // is then scrolled into view and focused.
                    errorChecker.items.forEach { checkItem ->
                        if (checkItem.hasText().not()) {
                            checkItem.inputHolder.serverErrorView?.visibility = View.GONE
                            checkItem.inputHolder.emptyErrorView?.visibility = View.VISIBLE
                            checkItem.inputHolder.inputView.setText("")
                            hasEmptyData = true
                        }
                    }

                    errorChecker.items.firstOrNull { it.hasText().not() }?.apply {
                        inputHolder.scrollFocusView?.let { focusOnView(it) }
                        inputHolder.inputView.requestFocus()
                    }

                    // Local validation stops the save here, so no request is sent while any
                    // required field is empty.
                    if(hasEmptyData) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.profile_invalid_msg)
                        return@OnClickListener
                    }

                    // ID
                    if (binding.idEdit.text.toString() != profileData.userId) {
                        // userId is only sent when it differs from the loaded value; otherwise the
                        // request field is left as the request Profile created it.
                        param.userId = binding.idEdit.text.toString()
                    }

                    // 닉네임
                    param.userNickname = binding.nicknameEdit.text.toString().trim()

                    // 부가설명
                    val description = binding.explainEdit.text.toString()
                    // A description made only of newlines and spaces, such as "\n \n", is sent as
                    // ""; any other text is sent exactly as typed, untrimmed.
                    param.explain = if (description.replace("\n", "").trim().isEmpty()) "" else description

                    // SNS
                    val snsList = arrayListOf<String>()
                    // Empty SNS fields are skipped, so the list holds 0, 1 or 2 URLs in field
                    // order.
                    if (binding.snsEdit1.text.isNotEmpty()) {
                        snsList.add(binding.snsEdit1.text.toString())
                    }
                    if (binding.snsEdit2.text.isNotEmpty()) {
                        snsList.add(binding.snsEdit2.text.toString())
                    }
                    param.snsUrlList = snsList

                    // TAG
                    val tagList = profileTagListAdapter.checkedList
                    param.interestTagList = tagList

                    // The notice type follows the radio button picked while the switch is on.
                    // Otherwise the one received with the profile is kept.
                    param.noticeType = if (binding.noticeSwitch.isChecked && binding.noticeRadioGroup.checkedRadioButtonId == R.id.direct_radio) {
                        "DIRECT"
                    } else if (binding.noticeSwitch.isChecked && binding.noticeRadioGroup.checkedRadioButtonId == R.id.meetup_radio) {
                        "MEETUP"
                    } else {
                        // With the switch off, or on with neither radio selected, the loaded
                        // profile's notiType is sent again.
                        profileData.notiType
                    }

                    // 공지타입 다이렉트일 때만 설정 가능 (줄바꿈, 스페이스로 통일해서 작성)
                    if (param.noticeType == "DIRECT") {
                        // For example "a\n\nb " becomes "a\n\nb" after trim and then "a b",
                        // because each run of newlines turns into one space.
                        val text = binding.noticeEdit.text.toString().trim()
                        param.noticeText = if (text.contains("\\n+".toRegex())) text.replace("\\n+".toRegex(), " ") else text
                    }

                    // 프로필 저장 analytics 파라미터
                    try {
                        var sns = "SNS0" // 등록 URL 갯수
                        // Any count other than 1 or 2 leaves "SNS0".
                        if (param.snsUrlList.size == 1) {
                            sns = "SNS1"
                        } else if (param.snsUrlList.size == 2) {
                            sns = "SNS2"
                        }

                        var tags = ""
                        for (tag in param.interestTagList) {
                            // Tags are joined with a comma after each one and the trailing comma
                            // is cut, e.g. ["x","y"] gives "x,y," and then "x,y"; an empty list
                            // stays "".
                            tags += "$tag,"
                        }
                        if (tags.isNotEmpty()) {
                            tags = tags.substring(0, tags.length - 1)
                        }

                        val params = AnalyticsParams()
                        params.put("ID_YN", if (binding.idEdit.text.toString().isEmpty()) "Y" else "N")
                        params.put("NOTICE_YN", if (binding.noticeSwitch.isChecked) "Y" else "N")
                        params.put("NOTICE_CUSTOM_YN", if (binding.noticeRadioGroup.checkedRadioButtonId == R.id.direct_radio) "Y" else "N")
                        params.put("NOTICE_CUSTOM", binding.noticeEdit.text.toString())
                        params.put("SNS", sns)
                        params.put("TAG", tags)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The observer is handed the shared view model; the status code and field
                    // error LiveData it holds are observed in onViewCreated, which finishes the
                    // activity or shows the errors.
                    com.skt.jumpvr.repository.ProfileRepository.getInstance().saveProfile(requireContext(), param).subscribe(com.skt.jumpvr.viewmodel.ProfileInfoObserver(viewModel, requireContext()))
                }
            }
        }
    }

    /**
     * Posted so the scroll runs after pending layout passes; view.getTop() is measured in the
     * coordinates of the view's parent.
     */
    private fun focusOnView(view: View) {
        binding.scrollView.post { binding.scrollView.smoothScrollTo(0, view.getTop()) }
    }

    /**
     * The given view is focused at once, but the delayed step always moves the cursor to the end
     * of snsEdit2's text, 100 ms later.
     */
    private fun requestFocusDelayed(view: View) {
        view.requestFocus()
        view.postDelayed({
            with(binding) {
                snsEdit2.setSelection(snsEdit2.text.length)
            }
        }, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from creation and registered with the activity as lifecycle owner, so it handles
        // back presses, including the close button's, for as long as the activity is alive.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 변경된 값이 있을 경우 다이로그 출력
                if (hasChanges) {
                    ConfirmDialog2(context, getString(R.string.message_modify_cancel_title), getString(R.string.cancel),
                        getString(R.string.ok)).apply {
                        listener = object : ConfirmDialog2.ConfirmDialogListener {
                            override fun onConfirm(dialog: DialogInterface) {
                                dialog.dismiss()
                                // The activity finishes without setResult, so unsaved edits are
                                // dropped and no refresh extras are returned.
                                requireActivity().finish()
                            }

                            override fun onCancel(dialog: DialogInterface) {
                                dialog.dismiss()
                            }
                        }
                    }.show()
                } else {
                    requireActivity().finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout reads clickListener from the binding, so this assignment must happen before
        // any click can reach clickListener.
        binding = ProfileModifyBinding.inflate(inflater, container, false)
        binding.clickListener = clickListener
        viewModel = ViewModelProvider(requireActivity()).get(ProfileSettingViewModel::class.java)
        return binding.root
    }

    /**
     * Returns false so the EditText's own long-press handling, such as text selection, still runs
     * after focusing.
     */
    override fun onLongClick(v: View): Boolean {
        if(binding.snsEdit1 == v) {
            requestFocusDelayed(binding.snsEdit1)
        } else if(binding.snsEdit2 == v) {
            requestFocusDelayed(binding.snsEdit2)
        }

        return false
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 데이터 수신
        val intentData = if (requireActivity().intent.hasExtra("PROFILE_MODIFY")) {
            // A missing extra and a null parcel are both treated as no data, and the activity
            // finishes.
            requireActivity().intent.getParcelableExtra<Profile>("PROFILE_MODIFY")
        } else {
            null
        }
        if (null == intentData) {
            requireActivity().finish()
            return
        }
        // Safe to unwrap here because the null case returned above.
        profileData = intentData!!

        profileData.snsUrlList?.let {
            snsUrls = it
        }

        binding.profile = intentData
        // Built before any watcher is attached, so the mapper's origin data reflects the profile
        // as loaded.
        fieldStates = ProfileInputMapper(profileData)

        // Touching the scroll view drops focus from every input field through clearFocus.
        with(binding.scrollView) {
            activity = requireActivity()
            touchListener = { this@ProfileModifyFragment.clearFocus() }
        }

        clearFocus()

        /**
         * viewModel setting
         */
        viewModel.interestTagLiveData.observe(viewLifecycleOwner, Observer {
            // Each new tag list replaces the adapter's contents, then the loaded profile's tags
            // are marked as checked again.
            it.let { list ->
                profileTagListAdapter.clear()
                profileTagListAdapter.addAll(list.data?.interestTagList ?: arrayListOf())

                // 데이터 전달
                profileTagListAdapter.check(profileData.interestTagList)
            }
        })

        // Observed with the activity as owner, so the result is handled even if this fragment's
        // view is gone when it arrives.
        viewModel.statusCodeLiveData.observe(requireActivity(), Observer {
            if (it == 200) {
                val intent = Intent()
                intent.putExtra("NeedRefreshProfile", true)
                intent.putExtra("NeedRefreshIfmeCard", true)
                intent.putExtra("NEED_REFRESH_PROFILE_TYPE", ProfileOtherViewModel.ProfileRefreshType.profileDataChange.name)

                // 프로필 ID를 새로 설정하여 저장한 경우 "프로필 안내 말풍선" 노출
                if (!hasUserId && binding.idEdit.text.toString().isNotEmpty()) {
                    intent.putExtra("PROFILE_SHOW_TOOLTIP", true)
                }
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        })

        // All error labels are hidden first, so only the errors in the latest response stay
        // visible.
        viewModel.fieldErrorsLiveData.observe(requireActivity(), Observer {
            ViewUtil.hideKeyboard(requireActivity())
            ToastManager.getInstance(requireContext()).showToastResource(R.string.profile_invalid_msg)
            binding.nicknameText.visibility = View.GONE
            binding.idText.visibility = View.GONE
            binding.nameEmptyText.visibility = View.GONE
            binding.snsFormatText.visibility = View.GONE
            binding.snsInvalidText.visibility = View.GONE
            binding.noticeText.visibility = View.GONE

            // 이동된 포커스 뷰를 제어하기 위한 변수
            var isFocused = false

            it.forEach { err ->
                LogUtil.logDebug(TAG, "err = $err")
                when (err.key) {
                    "userNickname" -> {
                        if (err.err == "410") {
                            binding.nicknameText.text = getString(R.string.nickname_empty_txt)
                        } else if (err.err == "601") {
                            binding.nicknameText.text = getString(R.string.nickname_format1_txt)
                        }
                        binding.nicknameText.visibility = View.VISIBLE
                        if (!isFocused) {
                            focusOnView(binding.nicknameTitleText)
                            isFocused = true
                        }
                    }
                    "userId" -> {
                        if (err.err == "608") {
                            binding.idText.text = getString(R.string.userId_format1_txt)
                        } else if (err.err == "410") {
                            binding.idText.text = getString(R.string.nickname_empty_txt)
                        } else if (err.err == "609") {
                            binding.idText.text = getString(R.string.userId_unavailable_txt, profileData.usrIdChgDt)
                        } else {
                            // Codes with no dedicated message show a generic message that includes
                            // the raw code.
                            binding.idText.text = getString(R.string.userId_failed_code_txt, err.err)
                        }
                        binding.idText.visibility = View.VISIBLE
                        if (!isFocused) {
                            focusOnView(binding.idTitleText)
                            isFocused = true
                        }
                    }
                    "explain" -> {
                        if (err.err == "410") {
                            binding.nameEmptyText.text = getString(R.string.nickname_empty_txt)
                        }
                        binding.nameEmptyText.visibility = View.VISIBLE
                        if (!isFocused) {
                            focusOnView(binding.explainTitleText)
                            isFocused = true
                        }
                    }
                    "notiText" -> {
                        if (err.err == "410") {
                            binding.noticeText.text = getString(R.string.nickname_empty_txt)
                        }
                        binding.noticeText.visibility = View.VISIBLE
                        if (!isFocused) {
                            focusOnView(binding.noticeTitleText)
                            isFocused = true
                        }
                    }
                    "snsUrlList" -> {
                        // For code "607" the error's pos picks which SNS field gets focus: "0" the
                        // first, "1" the second.
                        if (err.err == "607") {
                            binding.snsFormatText.visibility = View.VISIBLE
                            if (err.pos == "0") {
                                binding.snsEdit1.requestFocus()
                            } else if (err.pos == "1") {
                                binding.snsEdit2.requestFocus()
                            }
                        }
                        if (err.err == "410") {
                            binding.snsInvalidText.visibility = View.VISIBLE
                        }
                        if (!isFocused) {
                            focusOnView(binding.snsTitleText)
                            isFocused = true
                        }
                    }
                }
            }
        })

        // Created here, after the tag observer above was registered; the observer uses this
        // adapter when tag data is delivered.
        profileTagListAdapter = ChoiceStringAdapter()

        /**
         * tag event 처리 listener setting
         */
        val tagListener = object : ChoiceStringAdapter.ChoiceClickListener {
            override fun onItemClick(item: String, id: Int, checked: Boolean) {
                refreshModifiedState(ProfileModifyInputType.TAG, "")
            }

            override fun onItemClick(checked: Boolean) {

            }

            override fun isCheckable(): Boolean {
                return true
            }
        }

        // 태그 리스트 setting
        with(binding.tagList) {
            // a row's click takes the fragment as the handler's target
            profileTagListAdapter.listener = MultiCallbackHandler(this@ProfileModifyFragment, 1)
            // With Flexbox, tags flow left to right and wrap onto new rows instead of scrolling.
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                setFlexWrap(1)
                setJustifyContent(0)
            }
            adapter = profileTagListAdapter
        }

        /**
         * 컨텐츠 공지 관련 설정
         */
        val flexManager = FlexboxLayoutManager(requireContext()).apply {
            setFlexWrap(1)
        }

        // 부가 설명
        binding.noticeEdit.setText(
            if (profileData.notiType == "DIRECT")
                profileData.notiDescr
            else
                ""
        )
        // The notice text box is shown only while the switch is on and the meetup option is not
        // selected.
        binding.noticeSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.noticeLayout.visibility = if (isChecked.not() || binding.noticeRadioGroup.checkedRadioButtonId == R.id.meetup_radio)
                View.GONE
            else
                View.VISIBLE

            refreshModifiedState(ProfileModifyInputType.NOTICE_DESC, binding.noticeEdit.text.toString())
        }

        binding.noticeRadioGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.meetup_radio -> {
                    // Choosing meetup clears any typed notice text, so switching back to direct
                    // starts from an empty field.
                    binding.noticeEdit.setText("")
                    binding.noticeLayout.visibility = View.GONE
                }
                R.id.direct_radio -> {
                    binding.noticeLayout.visibility = View.VISIBLE
                }
            }

            refreshModifiedState(ProfileModifyInputType.NOTICE_DESC, binding.noticeEdit.text.toString())
        }

        binding.directRadio.setOnClickListener {
            // Picking direct also turns the switch on, which in turn shows the notice box.
            binding.noticeSwitch.isChecked = true
        }

        // Sets the initial switch and radio state from the loaded notiType. The listeners above
        // fire, but refreshModifiedState ignores them because isInitialized is still false.
        when(profileData.notiType){
            "MEETUP" -> { // 밋업
                binding.noticeSwitch.isChecked = true
                binding.meetupRadio.isChecked = true
            }

            "DIRECT" -> { // Direct
                binding.noticeSwitch.isChecked = true
                binding.directRadio.isChecked = true
            }

            else -> {
                binding.noticeSwitch.isChecked = false
            }
        }

        binding.noticeEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshModifiedState(ProfileModifyInputType.NOTICE_DESC, s.toString())
            }
        })

        with(binding.noticeEdit) {
            ViewUtil.addInputFilter(this, null, " ", 1)
        }

        // 최근 변경일에 따라 처리 분기
        if (profileData.usrIdChgDt > 0) {
            with(binding.idEdit) {
                isEnabled = false
                setBackgroundResource(R.drawable.edittext_bg_unable)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_bebebe))
            }

            binding.idEdit.setText(profileData.userId)
            binding.idEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    refreshModifiedState(ProfileModifyInputType.ID, s.toString())
                }
            })
        } else {
            with(binding.idEdit) {
                setText(profileData.userId)
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        refreshModifiedState(ProfileModifyInputType.ID, s.toString())
                    }
                })
            }
        }

        // Computed after the ID field is filled; any profile with a null or empty userId counts as
        // having no ID.
        hasUserId = !(profileData.userId.isNullOrEmpty())
        binding.setIsInvalid(hasUserId)
        if (hasUserId) {
            if (profileData.usrIdChgDt > 0) {
                // usrIdChgDt is passed as a format argument to the user_info2 string.
                binding.idInfoText.text = getString(R.string.user_info2, profileData.usrIdChgDt)
            } else {
                binding.idInfoText.text = getString(R.string.user_info)
            }
        } else {
            binding.idInfoText.text = getString(R.string.user_no_id_info)
        }

        with(binding.nicknameEdit) {
            setText(profileData.userNickname)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    refreshModifiedState(ProfileModifyInputType.USER_NAME, s.toString())
                }
            })
        }

        ViewUtil.addInputFilter(binding.nicknameEdit, null, null, 3)

        if (profileData.explain.isNullOrEmpty()) {
            binding.explainEdit.setText("")
        } else {
            binding.explainEdit.setText(profileData.explain)
        }

        binding.explainEdit.apply {
            setHorizontallyScrolling(false)
            setSelection(binding.explainEdit.text.length)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        refreshModifiedState(ProfileModifyInputType.EXPLAIN, it.toString())
                    }
                }
            })

            // While the description field has focus it claims touch events from its parent so it
            // can scroll its own text. ACTION_SCROLL hands control back and is consumed. Returning
            // false otherwise keeps normal EditText touch handling.
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (v.id == R.id.explain_edit) {
                        if (hasFocus()) {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            when (event.action and MotionEvent.ACTION_MASK) {
                                MotionEvent.ACTION_SCROLL -> {
                                    v.parent.requestDisallowInterceptTouchEvent(false)
                                    return true
                                }
                            }
                        }
                    }
                    return false
                }
            })
        }

        with(binding.snsEdit1) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        refreshModifiedState(ProfileModifyInputType.SNS_LINK1, it.toString())
                    }
                }
            })
        }

        with(binding.snsEdit2) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        refreshModifiedState(ProfileModifyInputType.SNS_LINK2, it.toString())
                    }
                }
            })
        }

        // Only sizes 1 and 2 fill the fields; an empty list, or one with more than two URLs,
        // leaves both SNS fields blank.
        when (snsUrls.size) {
            1 -> {
                binding.apply {
                    // sns url 입력창 처리
                    snsEdit1.setText(snsUrls[0])
                    // With one link the second box stays hidden and the add button's background is
                    // changed.
                    addEditTextBox.setBackgroundResource(R.drawable.btn_profile_sns_plus_bg_unable)
                }
            }

            2 -> {
                binding.apply {
                    // sns url 입력창 처리
                    snsEdit1.setText(snsUrls[0])
                    snsEdit2.setText(snsUrls[1])
                    editTextBox2.visibility = View.VISIBLE
                    addEditTextBox.visibility = View.GONE
                }
            }
        }

        with(binding.snsEdit1) {
            // inputType is set after the text is loaded.
            inputType = InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
            ViewUtil.addInputFilter(this, null, null, 3)
        }

        with(binding.snsEdit2) {
            inputType = InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
            ViewUtil.addInputFilter(this, null, null, 3)
        }

        // The tag list arrives later through interestTagLiveData; a failure here is only printed
        // and the screen stays usable without tags.
        try {
            viewModel.requestInterestTags(requireContext(), "PROFILE")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Must stay last: every setText and checked-state change above would otherwise be recorded
        // as a user edit and turn on hasChanges.
        isInitialized = true
    }

    /**
     * Called on setup and on any touch of the scroll view, so no input field keeps focus after the
     * user scrolls.
     */
    fun clearFocus() {
        binding.idEdit.clearFocus()
        binding.nicknameEdit.clearFocus()
        binding.explainEdit.clearFocus()
        binding.noticeEdit.clearFocus()
        binding.snsEdit1.clearFocus()
        binding.snsEdit2.clearFocus()
    }

    /** Focuses [view] and opens the soft keyboard on it. */
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.showSoftInput(view, 0)
    }

    /**
     * The given watcher is detached while the text is set, so it does not report the change; other
     * watchers on the field still fire. The cursor is then placed at the end of the text.
     */
    fun setTextWithoutWatcher(text: String, editText: EditText, textWatcher: TextWatcher) {
        with(editText) {
            removeTextChangedListener(textWatcher)
            setText(text)
            setSelection(getText().toString().length)
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Same test used for the description on save: "\n \n" is blank, while " a " is not.
     */
    fun isBlankText(s: String): Boolean {
        return s.replace("\n", "").trim().isEmpty()
    }
}
