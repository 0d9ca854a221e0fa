/*
 * Runs a two-step bottom sheet in which the user picks a space background, then a structure, and
 * confirms to restart their space. onViewCreated binds both horizontal lists to
 * MySpaceRestartAdapter instances that share listener2, then starts two repository flows that fill
 * the lists or dismiss the sheet. binding.position holds the current step: btn_next on step 0
 * advances, and on step 1 with both picks made it calls viewModel.requestMySpaceRestart, while
 * btn_back steps back. When viewModel.spaceInfo emits, the observer shows loading, resets the
 * Unity session, sends the restart command to Unity, closes a current MeetupRoomFragment and
 * dismisses. Most analytics event names switch on ifHomeFirst.
 */
package com.skt.jumpvr.dialog

import androidx.databinding.DataBindingUtil
import analytics.AnalyticsParams
import android.app.Dialog
import android.graphics.Outline
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.adapter.MySpaceRestartAdapter
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.fragment.MeetupRoomFragment
import com.skt.jumpvr.model.dataset.SpaceBackground
import com.skt.jumpvr.model.dataset.SpaceBackgroundList
import com.skt.jumpvr.model.dataset.SpaceStructure
import com.skt.jumpvr.model.dataset.SpaceStructureList
import com.skt.jumpvr.model.unity.JoinMySpace
import com.skt.jumpvr.repository.MySpaceRestartRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.viewmodel.SpaceViewModel
import app.databinding.SpaceRestartDialogBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.prefs.SessionManager
import java.lang.ref.WeakReference

/**
 * ifHomeFirst is bound to binding.enabled and picks between the two sets of analytics event names
 * used throughout the dialog.
 */
class MySpaceRestartDialog(private val ifHomeFirst: Boolean) : BaseBottomSheetDialogFragment() {

    lateinit var binding: SpaceRestartDialogBinding
    lateinit var backgroundAdapter: MySpaceRestartAdapter
    lateinit var structureAdapter: MySpaceRestartAdapter

    private val tag = MySpaceRestartDialog::class.simpleName
    private val viewModel: SpaceViewModel by viewModels()
    /**
     * Position of the last tapped background, reported as ORDER_IDX when leaving step 0; it starts
     * at 0, so advancing without a tap reports 0.
     */
    private var selectedBackgroundIndex = 0

    /**
     * The reference is weak, so the delayed callback in onCreateDialog holds no strong reference
     * to the dialog; if get() returns null, that callback does nothing.
     */
    var dialogRef: WeakReference<Dialog>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogWindowUtil.setupWindow(dialog)
        dialogRef = WeakReference(dialog)
        // The outline is installed 330 ms after creation, on the decor view's handler; window!!
        // throws if the dialog has no window.
        dialog.window!!.decorView.postDelayed({ dialogRef?.get()?.let { updateDialogRoundedCorner(it) } }, 330)
        return dialog
    }

    /**
     * Rounds the top corners of the laid-out dialog window; the outline runs one radius below the
     * bottom edge so the bottom corners stay square.
     */
    private fun updateDialogRoundedCorner(dialog: Dialog) {
        val decorView = dialog.window?.decorView ?: return
        val radius = DisplayUtil.dpToPx(decorView.context, CORNER_RADIUS_DP)
        decorView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Worked example: if dpToPx yields 48 px and the view is 1080 by 600, the rect is
                // (0, 0, 1080, 648), so the lower rounded corners lie outside the view and only
                // the top ones show.
                outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
            }
        }
        // Without clipToOutline the outline would only shape the shadow; setting it clips the
        // decor view's drawing to the rounded rect.
        decorView.clipToOutline = true
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false; the fragment attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate<SpaceRestartDialogBinding>(inflater, R.layout.dialog_my_space_restart_popup, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is set each time the view is created, before either list has loaded.
        AppPreferences.setMySpacePropertyInfoDone(true);
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.enabled = ifHomeFirst
        binding.title = SessionManager.getInstance(activity).userNickname
        // The same listener object serves the layout's buttons and both adapters, so clicks and
        // item taps all reach listener2.
        binding.restartListener = listener2

        binding.backgroundList.apply {
            LogUtil.logError(this@MySpaceRestartDialog.tag,"binding.rvBackground")
            backgroundAdapter = MySpaceRestartAdapter(listener2)
            adapter = backgroundAdapter
            // A span count of 1 with horizontal orientation gives a single scrolling row.
            layoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingDecoration())
        }
        lifecycleScope.launch {
            LogUtil.logError(tag,"requestSpaceBackgroundList")
            // Errors are only logged, so on a failed request the sheet stays open with an empty
            // background list.
            MySpaceRestartRepository.getInstance().requestSpaceBackground().catch {
                LogUtil.logError(tag, "ERROR - ${it.message}")
            }.collect {
                // A null response or null data closes the whole sheet, even if the other list
                // loaded.
                if (it?.data == null) {
                    dismiss()
                } else {
                    // The payload is cast directly to SpaceBackgroundList before its items go to
                    // the adapter.
                    val data = it.data as SpaceBackgroundList
                    backgroundAdapter.setList(data.spaceBgrdList)
                }
            }
        }

        binding.structureList.apply {
            structureAdapter = MySpaceRestartAdapter(listener2)
            adapter = structureAdapter
            LogUtil.logError(this@MySpaceRestartDialog.tag,"binding.rvStructure")
            layoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingDecoration())
        }
        // This flow runs in its own coroutine, concurrently with the background request, and can
        // dismiss the sheet independently.
        lifecycleScope.launch {
            LogUtil.logError(tag,"requestSpaceStructureList")
            MySpaceRestartRepository.getInstance().requestSpaceStructureList().catch {
                LogUtil.logError(tag, "ERROR - ${it.message}")
            }.collect {
                if (it?.data == null) {
                    dismiss()
                } else {
                    val data = it.data as SpaceStructureList
                    structureAdapter.setList(data.spaceStruList)
                }
            }
        }

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.spaceInfo.observe(viewLifecycleOwner) { spaceInfo ->
            (activity as MainActivity).showLoadingFragment(CommonConstant.LoadingType.IFHOME)
            (activity as MainActivity).resetUnitySession()
            // Unity에 MySpace 재시작 명령어 전송.
            UnityManager.getInstance().sendToUnity("N2U_REQ_MySpace_MySpaceRestart",
                JsonHelper.toJson(JoinMySpace(UserRepository.getInstance(context!!).let { UserRepository.myUserIndex })))

            // 현재 MeetupRoomFragment 닫기
            val fragment = (activity as MainActivity).currentFragment as? MeetupRoomFragment
            // The safe cast yields null when the current fragment is not a MeetupRoomFragment, and
            // then nothing is closed.
            fragment?.closeListener?.onClose()
            dismiss()
        }
        // Logged once per view creation.
        AnalyticsTracker.getInstance(context).trackEvent(if (ifHomeFirst) "VIEW_IFHOMEFIRST_SPACE" else "VIEW_SELECT_SPACE", null)
    }

    /**
     * Callback from the adapters and the layout; onItemSelected handles each non-null argument
     * independently.
     */
    interface RestartListener {
        fun onItemSelected(position: Int, background: SpaceBackground?, structure: SpaceStructure?)
        fun onClick(view: View)
    }

    private val listener2 = object : RestartListener {
        override fun onItemSelected(position: Int, background: SpaceBackground?, structure: SpaceStructure?) {
            // Highlights the tapped background by its number, stores it in the binding for the
            // Next check, and remembers its position for analytics.
            background?.apply {
                backgroundAdapter.selectBackground(spaceBgrdNo)
                binding.spaceBackground = this
                selectedBackgroundIndex = position
                AnalyticsTracker.getInstance(context).trackEvent(
                    if (ifHomeFirst) "TAP_IFHOMEFIRST_SPACE_LIST" else "TAP_SELECT_SPACE",
                    AnalyticsParams()
                        .putValue("SPACE_BGRD_NO", spaceBgrdNo)
                        .putValue("SPACE_BGRD_NAME", spaceBgrdName)
                        .putValue("ORDER_IDX", position)
                )
            }
            // Same pattern for structures, except the position goes to the view model instead of a
            // local field.
            structure?.apply {
                structureAdapter.selectStructure(spaceStruNo)
                binding.spaceStructure = this
                // The structure index is stored in the view model.
                viewModel.selectedIndex = position
                AnalyticsTracker.getInstance(context).trackEvent(
                    if (ifHomeFirst) "TAP_IFHOMEFIRST_CONSTRUCTION_LIST" else "TAP_SELECT_CONSTRUCTION",
                    AnalyticsParams()
                        .putValue("SPACE_STRU_NO", spaceStruNo)
                        .putValue("SPACE_STRU_NAME", spaceStruName)
                        .putValue("ORDER_IDX", position)
                )
            }
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.btn_next -> {
                    // Confirmation needs step 1 and both selections; any other case takes the else
                    // branch, which sends the step-0 events and increments binding.position.
                    if (binding.position == 1 && binding.spaceBackground != null && binding.spaceStructure != null) {
                        AnalyticsTracker.getInstance(context).trackEvent(
                            if (ifHomeFirst) "TAP_IFHOMEFIRST_CONSTRUCTION_NEXT" else "TAP_SELECT_CONSTRUCTION_ENTER",
                            AnalyticsParams()
                                .putValue("SPACE_BGRD_NO", binding.spaceBackground?.spaceBgrdNo)
                                .putValue("SPACE_BGRD_NAME", binding.spaceBackground?.spaceBgrdName)
                                .putValue("SPACE_STRU_NO", binding.spaceStructure?.spaceStruNo)
                                .putValue("SPACE_STRU_NAME", binding.spaceStructure?.spaceStruName)
                        )

                        // 선택한 배경과 구조로 api 호출
                        viewModel.requestMySpaceRestart(binding.spaceBackground!!.spaceBgrdNo,binding.spaceStructure!!.spaceStruNo)

                    } else {
                        AnalyticsTracker.getInstance(context).trackEvent(
                            if (ifHomeFirst) "TAP_IFHOMEFIRST_SPACE_NEXT" else "TAP_SELECT_SPACE_NEXT",
                            AnalyticsParams()
                                .putValue("SPACE_BGRD_NO", binding.spaceBackground?.spaceBgrdNo)
                                .putValue("SPACE_BGRD_NAME", binding.spaceBackground?.spaceBgrdName)
                                .putValue("ORDER_IDX", selectedBackgroundIndex)
                        )
                        AnalyticsTracker.getInstance(context).trackEvent(if (ifHomeFirst) "VIEW_IFHOMEFIRST_CONSTRUCTION" else "VIEW_SELECT_CONSTRUCTION", null)
                        // executePendingBindings applies the new step at once instead of waiting
                        // for the next frame.
                        binding.position = binding.position+1
                        binding.executePendingBindings()
                    }
                }

                R.id.iv_close -> {
                    // Unlike the other events, the close events do not depend on ifHomeFirst.
                    if(binding.position == 1) {
                        AnalyticsTracker.getInstance(context).trackEvent("TAP_SELECT_CONSTRUCTION_CLOSE", null)
                    } else {
                        AnalyticsTracker.getInstance(context).trackEvent("TAP_SELECT_SPACE_CLOSE", null)
                    }
                    dismiss()
                }

                R.id.btn_back -> {
                    if(binding.position == 1) {
                        AnalyticsTracker.getInstance(context).trackEvent(if (ifHomeFirst) "TAP_IFHOMEFIRST_CONSTRUCTION_BACK" else "TAP_SELECT_CONSTRUCTION_BACK", null)
                        // On step 1, 0L is passed to selectStructure before going back;
                        // binding.spaceStructure and viewModel.selectedIndex keep their values.
                        structureAdapter.selectStructure(0L)
                    }
                    // Decrements the step whatever its current value.
                    binding.position = binding.position-1
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Gives every item the same offsets regardless of its position: 6 dp left, 10 dp right, 10 dp
     * bottom and none on top.
     */
    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // 아이템의 레이아웃 파라미터가 RecyclerView.LayoutParams 인지 확인
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // Resets all four sides first so the top offset is 0 and no earlier values carry over.
            outRect.set(0, 0, 0, 0)
            outRect.left = DisplayUtil.dpToPx(parent.context, 6)
            outRect.right = DisplayUtil.dpToPx(parent.context, 10)
            outRect.bottom = DisplayUtil.dpToPx(parent.context, 10)
        }
    }

    companion object {
        const val STEP_SPACE = 0

        /** Corner radius of the sheet's top edge, in dp. */
        private const val CORNER_RADIUS_DP = 16
    }
}
