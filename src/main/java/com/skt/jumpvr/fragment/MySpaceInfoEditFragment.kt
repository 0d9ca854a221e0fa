/*
 * Lets the user edit a space profile (ID, nickname, introduction and MBTI) and submit it. Taps
 * arrive as views through viewModel.viewEvent. Each text field opens an input dialog whose
 * callback writes the accepted value into originalProfileInfo, so that LiveData holds the working
 * copy while profileInfo keeps the values the screen opened with. MBTI is picked in a PopupWindow
 * built from popupBinding and mbtiAdapter, which are created in onViewCreated and released in
 * onDestroyView. Saving sends the working copy through the activity-scoped ProfileInfoViewModel,
 * whose inputErrorEvent either pops the screen or maps field errors back onto the form.
 */
package com.skt.jumpvr.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.LayoutIfhomeMbtiListBinding
import app.databinding.SpaceInfoEditBinding
import callback.InputResultCallback
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.viewmodel.MySpaceInfo
import com.skt.jumpvr.viewmodel.MySpaceInfoEditViewModel
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.ViewFinder
import org.json.JSONObject

class MySpaceInfoEditFragment : Fragment() {

    companion object {
        private const val TAG = "MySpaceInfoEditFragment"
    }

    /**
     * Scoped to the host activity, so the profile update request and the profileEvent it publishes
     * are shared beyond this screen.
     */
    private val profileInfoViewModel: ProfileInfoViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the draft values and field errors go away with it.
     */
    private val viewModel: MySpaceInfoEditViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView; the observers below force-unwrap it,
     * which relies on them running only while the view exists.
     */
    var binding: SpaceInfoEditBinding? = null

    // MBTI 선택 팝업
    private var popupWindow: PopupWindow? = null
    /**
     * Inflated once per view in onViewCreated and reused for every popup; the popup click branch
     * below compares tapped views against its children.
     */
    var popupBinding: LayoutIfhomeMbtiListBinding? = null
    var mbtiAdapter: SingleChoiceAdapter? = null

    /**
     * The binding gets viewLifecycleOwner rather than the fragment so that data-bound LiveData
     * stops updating when the view is destroyed, even if the fragment instance survives on the
     * back stack.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpaceInfoEditBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MySpaceInfoEditFragment.viewModel
        }
        return binding!!.root
    }

    /**
     * The popup is dismissed before super so that its window does not outlive the view it is
     * anchored to. The references are then cleared so the destroyed view hierarchy is not
     * retained.
     */
    override fun onDestroyView() { // 불필요한 뷰홀딩 종료
        popupWindow?.dismiss()
        super.onDestroyView()
        binding = null
        popupBinding = null
        popupWindow = null
        mbtiAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single observer receives every tapped view. The first when handles the main form; the
        // second when, further down, handles views inside the MBTI popup. An event matches at most
        // one branch across both.
        viewModel.viewEvent.observe(viewLifecycleOwner) {
            val binding = binding!!

            // When DeviceUtil reports a repeated tap, the event is dropped before either when
            // runs, so popup taps are throttled as well.
            if (DeviceUtil.isDoubleClickDefault())
                return@observe

            when (it) {
                binding.backButton -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INFO_CHANGE_BACK", null)

                    // A confirm dialog only appears when the view model reports unsaved changes;
                    // otherwise back pops immediately.
                    if (viewModel.isChanged.value == true) {
                        ConfirmDialog2(
                            context,
                            getString(R.string.my_space_edit_fragment_confirm_dialog_message_exit),
                            getString(R.string.common_no),
                            getString(R.string.common_yes)
                        ).apply {
                            // The listener receives the fragment, so the dialog's answers can act
                            // on this screen.
                            listener = MySpaceInfoEditDialogListener(this@MySpaceInfoEditFragment)
                            show()
                        }
                    } else {
                        navigateBack()
                    }
                }
                binding.saveText -> {
                    val currentSpaceInfoProfile = viewModel.originalProfileInfo.value
                    // The nickname is the one required field. An empty or null nickname sets a
                    // NAME field error and shows a toast instead of sending a request.
                    if (!currentSpaceInfoProfile?.userNickname.isNullOrEmpty()) {
// 요청 보내는 부분
                        val currentSpaceInfoProfile = viewModel.originalProfileInfo.value
                        val profileInfoGo = if (currentSpaceInfoProfile != null) {
                            val profileSet = com.skt.jumpvr.model.dataset.request.Profile().apply {
                                // userId is sent only when the working copy's ID differs from the
                                // one the screen opened with; otherwise the field is left unset in
                                // the request. Nickname, introduction and MBTI are always sent.
                                if (viewModel.profileInfo.value?.userId != viewModel.originalProfileInfo.value?.userId) {
                                    userId = currentSpaceInfoProfile.userId
                                }

                                userNickname = currentSpaceInfoProfile.userNickname
                                explain = currentSpaceInfoProfile.explain
                                mbti = currentSpaceInfoProfile.mbti
                            }
                            profileSet
                        } else null
                        // usrIdChgDt falls back to 0 when the working copy has none. The result
                        // callback does nothing when the returned profile is null.
                        profileInfoGo?.let { profileRequest ->
                            profileInfoViewModel.requestProfileUpdate(
                                profile = profileRequest,
                                usrIdChgDt = viewModel.originalProfileInfo.value?.usrIdChgDt ?: 0,
                                result = { profile ->
                                    profile?.also { profile ->
                                        profileInfoViewModel.profileEvent.value = profile
                                        // The working copy is replaced with the server's values,
                                        // so later edits start from what was actually saved.
                                        viewModel.originalProfileInfo.value = MySpaceInfo(
                                            userId = profile.userId,
                                            userNickname = profile.userNickname,
                                            explain = profile.explain,
                                            usrIdChgDt = profile.usrIdChgDt,
                                            mbti = profile.mbti
                                        )
                                        // Unity is notified only when the saved nickname differs
                                        // from the nickname the screen opened with.
                                        // JSONObject.quote escapes the name so the payload stays
                                        // valid JSON, e.g. a"b becomes "a\"b".
                                        if (viewModel.profileInfo.value?.userNickname != profile.userNickname) {
                                            UnityManager.getInstance().sendToUnity(
                                                "N2U_REQ_iflandService_UserNicknameUpdate",
                                                "{\"userNickname\":${JSONObject.quote(profile.userNickname)}}"
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    } else {
                        // The map key NAME is what the layout uses to show the error under the
                        // nickname field.
                        viewModel.fieldErrors.value =
                            mapOf(Pair("NAME", getString(R.string.my_space_edit_fragment_error_nickname)))
                        ToastManager.getInstance(requireContext())
                            .showToastResource(R.string.my_space_edit_fragment_error_nickname)
                    }

                }
                binding.idText -> {
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INFO_CHANGE_IDINPUT", null)
                    // Pre-filled with the current working ID, or an empty string when there is
                    // none; the result is handled by onUserIdResult.
                    SpaceInfoInputDialogFragment.newInstance(
                        text = viewModel.originalProfileInfo.value?.userId ?: "",
                        inputType = SpaceInfoInputType.ID.type
                    ).apply {
                        inputResultCallback = InputResultCallback { isOk, userId ->
                            onUserIdResult(this@MySpaceInfoEditFragment, isOk, userId)
                        }
                    }.let { dialog -> dialog.show(childFragmentManager, dialog.tag) }
                }
                binding.nameText -> {
                    AnalyticsTracker.getInstance(requireContext())
                        .trackEvent("TAP_MYSPACE_INFO_CHANGE_NICKNAMEINPUT", null)
                    // A cancelled nickname draft, kept in spaceIdInput, takes priority over the
                    // current nickname. For example, typing "kim " and cancelling reopens the
                    // dialog with "kim". inputOriginValue passes the committed nickname
                    // separately.
                    SpaceInfoInputDialogFragment.newInstance(
                        text = viewModel.spaceIdInput.orEmpty().ifEmpty { viewModel.originalProfileInfo.value?.userNickname.orEmpty() },
                        inputType = SpaceInfoInputType.NAME.type,
                        inputOriginValue = viewModel.originalProfileInfo.value?.userNickname.orEmpty()
                    ).apply {
                        inputResultCallback = InputResultCallback { isOk, userName ->
                            onNicknameResult(this@MySpaceInfoEditFragment, isOk, userName)
                        }
                    }.let { dialog -> dialog.show(childFragmentManager, dialog.tag) }
                }
                binding.explainText -> {
                    AnalyticsTracker.getInstance(requireContext())
                        .trackEvent("TAP_MYSPACE_INFO_CHANGE_INTROINPUT", null)
                    // An introduction that was cut to eight lines on entry is shown here as cut.
                    SpaceInfoInputDialogFragment.newInstance(
                        text = viewModel.originalProfileInfo.value?.explain.orEmpty(),
                        inputType = SpaceInfoInputType.EXPLAIN.type
                    ).apply {
                        inputResultCallback = InputResultCallback { isOk, explain ->
                            onExplainResult(this@MySpaceInfoEditFragment, isOk, explain)
                        }
                    }.let { dialog -> dialog.show(childFragmentManager, dialog.tag) }
                }
                binding.mbtiLayout -> {
                    // Toggles the loading flag; the popup's dismiss listener and the MBTI save
                    // branch reset it to false.
                    viewModel.setLoading(!(viewModel.isLoading.value == true))

                    lifecycleScope.launch {
                        // The popup is shown inside a coroutine after a short delay. The fragment
                        // may be removed meanwhile, hence the checks that follow.
                        delay(100L) // 팝업 표시 전 잠시 대기

                        if (isAdded.not())
                            return@launch
                        if (isDetached)
                            return@launch
                        // A popup that is still showing is dismissed and dropped, so only one
                        // window exists at a time.
                        if (popupWindow?.isShowing == true) { // 이미 떠 있는 팝업은 닫고 새로 만든다
                            popupWindow?.dismiss()
                            popupWindow = null
                        }
                        // The popup has the full size of this screen's root view. If popupBinding
                        // is null, no new window is built, and only an existing, non-showing
                        // popupWindow could still be shown below.
                        popupBinding?.let { binding ->
                            val popupWindow = PopupWindow(
                                binding.root,
                                this@MySpaceInfoEditFragment.binding!!.root.width,
                                this@MySpaceInfoEditFragment.binding!!.root.height
                            )
                            this@MySpaceInfoEditFragment.popupWindow = popupWindow

                            popupWindow.isOutsideTouchable = true
                            // Not focusable, so touches outside reach the popup and
                            // isOutsideTouchable lets them dismiss it.
                            popupWindow.isFocusable = false
                            binding.rvMbti.adapter = this@MySpaceInfoEditFragment.mbtiAdapter

                            popupWindow.animationStyle = 0
                            // Any way of closing the popup, whether an outside tap, the background
                            // view or save, passes through here and clears the loading flag.
                            popupWindow.setOnDismissListener {
                                clearPendingFlag(this@MySpaceInfoEditFragment)
                            }
                        }

                        // The adapter's selection is reset to the working copy's MBTI each time
                        // the popup opens, discarding an unsaved pick from a previous opening.
                        mbtiAdapter?.selectItem(viewModel.originalProfileInfo.value?.mbti)

                        // Anchored below topCheckView and shifted up by 1 dp so the popup overlaps
                        // the anchor's bottom edge.
                        this@MySpaceInfoEditFragment.popupWindow?.showAsDropDown(
                            this@MySpaceInfoEditFragment.binding!!.topCheckView,
                            0,
                            -DisplayUtil.dpToPx(requireContext(), 1)
                        )
                        // Scrolls to the selected MBTI, or to the first item when there is no
                        // adapter.
                        popupBinding?.rvMbti?.scrollToPosition(
                            mbtiAdapter?.selectedIndex ?: 0
                        )
                    }


                }
            }

            // MBTI 팝업 내부 클릭 처리
            popupBinding?.let { popupBinding ->
                when (it) {
                    // Tapping the popup's background layout closes it without changing the MBTI.
                    popupBinding.layoutIfhomeMbti -> {
                        popupWindow?.dismiss()

                    }
                    popupBinding.tvSpaceInfoMbtiSave -> {
                        // The working copy is changed in place and then assigned back, so
                        // observers of originalProfileInfo receive the update.
                        viewModel.originalProfileInfo.value = viewModel.originalProfileInfo.value?.apply {
                            mbti = mbtiAdapter?.let { adapter -> // "let" 블록 내부에서만 adapter의 값을 사용
                                val selectedIndex = adapter.selectedIndex

                                // An index outside dataList, or a missing adapter, falls back to
                                // the string resource my_space_edit_fragment_mbti_promble.
                                adapter.dataList.getOrNull(selectedIndex)
                                    ?: getString(R.string.my_space_edit_fragment_mbti_promble)
                            } ?: getString(R.string.my_space_edit_fragment_mbti_promble)
                        }
                        viewModel.setLoading(false)

                        popupWindow?.dismiss()
                    }
                    else -> {}
                }
            }
        }
        // The event is a pair of a success flag and an optional list of field errors. On success
        // the screen pops; in every case fieldErrors is replaced.
        profileInfoViewModel.inputErrorEvent.observe(viewLifecycleOwner) {
            LogUtil.logDebug(TAG, ":: profileUpdateResult success result : ${it.first}, error message: ${it.second} ")
            lifecycleScope.launch {
                if (it.first) {
                    navigateBack()
                }

                // Each error becomes an entry from its input key to its message; a null list
                // clears all field errors with an empty map.
                viewModel.fieldErrors.value = it.second?.associate { error ->
                    error.inputValue.key to error.message
                }.orEmpty()
            }
        }

        //PopUpWindow 관련 부분
        popupBinding = LayoutIfhomeMbtiListBinding.inflate(layoutInflater).apply {
            // The popup binding is tied to viewLifecycleOwner, like the main binding.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MySpaceInfoEditFragment.viewModel
        }

        val mbtiList = resources.getStringArray(R.array.mbti_array).toList()
        mbtiAdapter = SingleChoiceAdapter(
            mbtiList,
            0,
            MySpaceInfoSelectionHandler(this)
        )
        // Existing decorations are cleared before one spacing decoration is added, so spacing does
        // not stack when the view is created again.
        popupBinding?.rvMbti?.apply {
            ViewUtil.clearItemDecorations(this)
            addItemDecoration(SingleChoiceAdapter.SpacingItemDecoration(requireContext()))
        }

        // From API 33 the class-typed getParcelable is used; older versions read an untyped
        // Parcelable and cast it, which yields null for anything that is not a Profile.
        val profileSpaceInfo = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(
                    "SpaceEditProfileParamData",
                    Profile::class.java
                )
            } else {
                arguments.getParcelable<Parcelable>("SpaceEditProfileParamData") as? Profile
            }
        }

        // With no Profile argument, both LiveData keep whatever the view model already held.
        profileSpaceInfo?.let { spaceInfo ->
            viewModel.profileInfo.value = MySpaceInfo(
                userId = spaceInfo.userId,
                userNickname = spaceInfo.userNickname,
                explain = spaceInfo.explain.limitLines(8),
                usrIdChgDt = spaceInfo.usrIdChgDt,
                mbti = spaceInfo.mbti
            )
            // A separate instance from profileInfo. The edit handlers mutate originalProfileInfo
            // in place, which would otherwise also change the opening values used for the userId
            // and nickname comparisons.
            viewModel.originalProfileInfo.value = MySpaceInfo(
                userId = spaceInfo.userId,
                userNickname = spaceInfo.userNickname,
                explain = spaceInfo.explain.limitLines(8),
                usrIdChgDt = spaceInfo.usrIdChgDt,
                mbti = spaceInfo.mbti
            )
            // Preselects the profile's MBTI in the adapter before the popup is ever opened.
            mbtiAdapter?.selectItem(spaceInfo.mbti)
        }
        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_MYSPACE_INFO_INFOCHANGE", null)
    }

    /**
     * Navigates back in the fragment navigation stack.
     */
    fun navigateBack() = ViewFinder.findNavController(this).popBackStack()

    /**
     * Handles the result of a nickname input dialog.
     * 닉네임 입력팝업UI
     * @param fragment The current fragment instance.
     * @param isOk Indicates whether the user clicked "OK".
     * @param userName The entered nickname.
     */
    fun onNicknameResult(
        fragment: MySpaceInfoEditFragment,
        isOk: Boolean,
        userName: String,
    ) {
        // The nickname is trimmed before it is either committed or kept as a draft.
        val name = userName.trim()
        if (isOk) {
            fragment.viewModel.originalProfileInfo.value =
                fragment.viewModel.originalProfileInfo.value?.apply { userNickname = name }
            // OK commits the nickname to the working copy and clears the draft; cancel keeps the
            // typed text in spaceIdInput so the next dialog reopens with it.
            fragment.viewModel.spaceIdInput = ""
        } else {
            fragment.viewModel.spaceIdInput = name
        }
    }

    /**
     * Handles the result of an explanation input dialog.
     * 설명 팝업UI
     * @param fragment The current fragment instance.
     * @param isOk Indicates whether the user clicked "OK".
     * @param explain The entered explanation.
     */
    fun onExplainResult(
        fragment: MySpaceInfoEditFragment,
        isOk: Boolean,
        explain: String?,
    ) {
        // Cancel leaves the introduction unchanged. OK stores the value as given, null included,
        // without the eight-line limit applied on entry.
        if (isOk) {
            fragment.viewModel.originalProfileInfo.value =
                fragment.viewModel.originalProfileInfo.value?.apply { this.explain = explain }
        }
    }

    /**
     * Handles the result of a user ID input dialog.
     * ID 입력팝업UI
     * @param fragment The current fragment instance.
     * @param isOk Indicates whether the user clicked "OK".
     * @param userId The entered user ID.
     */
    internal fun onUserIdResult(fragment: MySpaceInfoEditFragment, isOk: Boolean, userId: String?) {
        // Cancel leaves the ID unchanged. OK stores the entered ID as given, null included.
        if (isOk) {
            fragment.viewModel.originalProfileInfo.value =
                fragment.viewModel.originalProfileInfo.value?.apply { this.userId = userId }
        }
    }

    /**
     * Clears any pending loading state.
     */
    fun clearPendingFlag(fragment: MySpaceInfoEditFragment) {
        // Invoked from the popup's dismiss listener.
        fragment.viewModel.setLoading(false)
    }

    /**
     * Keeps at most maxLineCount lines separated by newlines; a null receiver yields an empty
     * string.
     */
    private fun String?.limitLines(maxLineCount: Int): String {// 줄바꿈 기준 maxLineCount 줄까지만 남김.
        var accumulateString: String = ""
        var enterCount = this?.count { it == '\n' } ?: 0
        this?.split('\n')?.forEachIndexed { index, s ->
            if (index <= maxLineCount - 1) {
                // A newline is appended only between kept lines, so the result never ends with
                // one. For example, "a\nb\nc" with a limit of 2 gives "a\n" at index 0, "b" at
                // index 1, and drops "c", returning "a\nb".
                accumulateString += s + (if (index < maxLineCount - 1 && enterCount > 0 && index < enterCount) "\n" else "")
            }
        }
        return accumulateString
    }
}
