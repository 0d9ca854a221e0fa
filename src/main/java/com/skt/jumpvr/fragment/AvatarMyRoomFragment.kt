/*
 * Hosts the avatar room screen: an embedded scene view supplied through getContainerView, a
 * three-page closet (costume, motion, my) and point balances, all driven by messages exchanged
 * through UnityManager and by an activity-scoped AvatarMyRoomViewModel. The flow starts in
 * initContent, which requests room entry and records the scene status. handleEvent then waits for
 * the non-empty entry acknowledgement, builds the pager and tabs, loads balances and the costume
 * menu, and applies any deep link. The view model is obtained in onViewCreated, observed through
 * the view lifecycle, and reset and released in onDestroyView because it outlives this view.
 * Leaving goes through exitView, which asks for confirmation when the item stack holds more than
 * one entry or the save button is enabled, and the exit acknowledgement then navigates by launch
 * type.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.CostumeAdapter
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.custom.CustomToolTip
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.CostumeBuyDialog
import com.skt.jumpvr.model.dataset.PointList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.formatCappedLong
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.AppUtils
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import app.databinding.AvatarMyroomFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.SessionManager

/**
 * The constructor's hasBackButton is only a default: onCreateView overwrites it from the
 * "hasBackButton" argument whenever arguments exist. It decides both the back button binding and
 * whether the custom link tooltip may appear after room entry.
 */
class AvatarMyRoomFragment(var hasBackButton: Boolean = true) : BaseMainUnityFragment() {

    /**
     * Assigned in onCreateView; nearly every method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: AvatarMyroomFragmentBinding
    /**
     * Null until onViewCreated and again after onDestroyView; member accesses on it use safe
     * calls, so calls made outside that window do nothing.
     */
    var viewModel: AvatarMyRoomViewModel? = null

    /**
     * While true, onResume reloads the point list; both the result and the error handler clear it,
     * so it never triggers a second reload by itself.
     */
    var isNeedToUpdate: Boolean = false
    /**
     * Rebound to the layout when the camera zoom acknowledgement reaches handleEvent.
     */
    var zoomMode: ZoomMode = ZoomMode.MODE_BODY

    /**
     * Cached from the binding in onCreateView; exitView turns clipping back on for every ViewGroup
     * above it.
     */
    lateinit var studioTooltip: CustomToolTip
    /**
     * exitView reads its enabled state to decide whether to ask before leaving.
     */
    lateinit var btnSave: TextView

    /**
     * The three page fragments stay null until the entry acknowledgement in handleEvent creates
     * them, in this order, which is also their pager and tab order.
     */
    var costumeFragment: CostumeFragment? = null
    var motionFragment: MotionFragment? = null
    var myFragment: MyFragment? = null
    /**
     * Assigned only in handleEvent on the entry acknowledgement.
     */
    lateinit var closetPagerAdapter: ClosetPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.d(Companion.TAG, "== onCreateView")
        binding = DataBindingUtil.inflate(inflater, R.layout.avatar_myroom_fragment, container, false)

        // Arguments win over the constructor value, and a missing key yields true.
        arguments?.apply {
            hasBackButton = getBoolean("hasBackButton", true)
            LogUtil.d(Companion.TAG, "arguments : $hasBackButton")
        }
        // The !! makes a main activity a precondition by the time the view is created.
        mainActivity!!.showLoadingFragment(CommonConstant.LoadingType.MYROOM)

        // The fold flag is bound only when the fold state LiveData already holds a value;
        // otherwise the layout keeps its default.
        val isFold = mainActivity?.foldStateViewModel?.foldState?.value
        isFold?.let {
            LogUtil.d(Companion.TAG, "isFold : $it")
            binding.setIsFold(it)
        }
        binding.setSaveEnable(true)
        binding.setHomeVisible(true)
        binding.setHasBackButton(hasBackButton)
        // viewModel is still null here on first creation and after onDestroyView; onViewCreated
        // binds it again once obtained.
        binding.myroomContents.setViewModel(viewModel)
        binding.setZoomMode(zoomMode)

        studioTooltip = binding.myroomContents.studioTooltip
        btnSave = binding.myroomContents.btnSave

        ActivityDialogs.hideCommonDialog()
        binding.setViewCallback(AvatarMyRoomListenerImpl(this))

        // Replaces whatever change listener the instance from getInstance held, so the most
        // recently created view of this fragment receives item changes.
        AvatarMyItemManager.getInstance().onChangeListener = TaggedFragmentCallback(this, 0)

        // Posts the wrapped action to the pager's queue to run 300 ms later;
        // onConfigurationChanged posts the same action again.
        binding.myroomContents.vpCloset.postDelayed(ResumeActionWrapper(this, 1), 300L)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.d(Companion.TAG, "== onViewCreated : ${mainViewModel.launchType}")

        // Scoped to the activity, so the instance survives this view; that is why onDestroyView
        // resets its state instead of relying on a fresh one.
        viewModel = ViewModelProvider(requireActivity())[AvatarMyRoomViewModel::class.java]
        binding.myroomContents.setViewModel(viewModel)

        // The bundle is cleared after its fields are copied. A later read of the same arguments
        // then finds an empty bundle and gives data with every field null, not the same link
        // again.
        arguments?.getBundle("LinkData")?.let { bundle ->
            val deepLinkData = ClosetDeepLinkData(
                topMenuNo = bundle.getString("topMenuNo"),
                itemMenuNo = bundle.getString("itemMenuNo"),
                itemType = bundle.getString("itemType"),
                subItemMenuNo = bundle.getString("subItemMenuNo"),
                storeItemNo = bundle.getString("storeItemNo")
            )
            LogUtil.i(Companion.TAG, "Acme Closet DeepLink Data : $deepLinkData")
            bundle.clear()

            viewModel?.deepLinkInfo = deepLinkData
        } ?: run {
            // Without a LinkData bundle, any link left in the shared view model is dropped.
            viewModel?.deepLinkInfo = null
        }

        // launchType 5 is also the case that returns to moveToMySpace when the exit
        // acknowledgement arrives.
        if (mainViewModel.launchType == 5) {
            AnalyticsTracker.getInstance(context).trackEvent("VIEW_SPACE_IFME", null)
        }

        viewModel?.apply {
            initialize()

            // Only errors without a throwable get a response dialog here; when e is set, this
            // listener shows nothing.
            errorListener = { code, message, e ->
                if (e == null) {
                    ActivityDialogs.showRespDialog(requireActivity(), code, message, false, null, null)
                }
            }

            // Every observer is tied to viewLifecycleOwner, so it is removed with the view and
            // added once more on the next onViewCreated.
            itemEvent.observe(
                this@AvatarMyRoomFragment.viewLifecycleOwner,
                ObserverRouter(this@AvatarMyRoomFragment, 0)
            )

            // The same observer class serves both balance texts, told apart by index 0 for STN and
            // 1 for PNT.
            stnAmtText.observe(
                this@AvatarMyRoomFragment.viewLifecycleOwner,
                StnPointTextObserver(this@AvatarMyRoomFragment, 0)
            )

            pntAmtText.observe(
                this@AvatarMyRoomFragment.viewLifecycleOwner,
                StnPointTextObserver(this@AvatarMyRoomFragment, 1)
            )

            // AvatarMyRoomEventObserver also serves menuTabIndex further down, with index 1.
            fragmentEvent.observe(
                this@AvatarMyRoomFragment.viewLifecycleOwner,
                AvatarMyRoomEventObserver(this@AvatarMyRoomFragment, 0)
            )

            // This observer receives the view model itself as well as the fragment.
            changeBuyMode.observe(
                this@AvatarMyRoomFragment.viewLifecycleOwner,
                FragmentObserver2(this@AvatarMyRoomFragment, this, 0)
            )

            resultEvent.observe(
                this@AvatarMyRoomFragment.viewLifecycleOwner,
                ResultObserver(
                    this@AvatarMyRoomFragment,
                    0
                )
            )

            loadingEvent.observe(
                this@AvatarMyRoomFragment.viewLifecycleOwner,
                LoadingEventObserver(this@AvatarMyRoomFragment, 0)
            )

            menuTabIndex.observe(
                this@AvatarMyRoomFragment.viewLifecycleOwner,
                AvatarMyRoomEventObserver(this@AvatarMyRoomFragment, 1)
            )
        }

        // The view starts locked in the loading state with the progress indicator shown.
        setLoadingState(true, true)
    }

    override fun initContent() {
        // The request and the recorded scene status use the same string, which shouldHideBottomBar
        // matches while entry is pending.
        mainViewModel.unityRequest.value = Pair("N2U_REQ_ApplicationController_EnterRoom", null)
        mainViewModel.updateSceneStatus("N2U_REQ_ApplicationController_EnterRoom")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.d(Companion.TAG, "onConfigurationChanged")
        // Re-posts the same delayed action as onCreateView so it runs again after the
        // configuration change.
        binding.myroomContents.vpCloset.postDelayed(ResumeActionWrapper(this, 1), 300L)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d(Companion.TAG, "onResume isNeedToUpdate[$isNeedToUpdate]")
        if (isNeedToUpdate) {
            // Results go to getUserPointListResult, which refreshes both amounts and their texts,
            // and errors go to getUserPointListError.
            viewModel?.getUserPointList(
                { i, message, list -> getUserPointListResult(i, message, list) },
                { getUserPointListError(it) }
            )
        }
    }

    override fun onDestroyView() {
        LogUtil.d(Companion.TAG, "== onDestroyView")
        // The view model outlives this view, so its menu tab, deep link, menu and popup flags and
        // item lists are reset for the next view.
        viewModel?.apply {
            changeMenuTab(0)
            deepLinkInfo = null
            isMenuOpen?.value = false
            isPopupOpen?.value = false
            itemList?.value?.clear()
            selectedItemList?.value?.clear()
        }
        // A page whose binding is already null is skipped by the safe calls.
        costumeFragment?.binding?.rvItemList?.adapter = null
        motionFragment?.binding?.rvItemList?.adapter = null
        myFragment?.binding?.rvItemList?.adapter = null
        // Clearing the lifecycle owner before unbind stops the binding from observing LiveData.
        binding.setLifecycleOwner(null)
        binding.unbind()
        // Removes LinkData and hasBackButton, so a recreated view falls back to hasBackButton true
        // and no deep link.
        arguments?.clear()
        // After this, every viewModel access here is a no-op until onViewCreated runs again.
        viewModel = null
        super.onDestroyView()
    }

    private fun getUserPointListError(e: Throwable) {
        LogUtil.i(Companion.TAG, "getUserPointList exception $e")
        RetrofitResponse.handleError(context, e)
        // Cleared even on failure, so onResume makes no retry until the flag is set true again.
        isNeedToUpdate = false
    }

    override fun getContainerView(): ViewGroup {
        return binding.myroomContents.unitySubview
    }

    override fun handleEvent(message: Pair<String, String>) {
        val eventType: String = message.first
        LogUtil.d(Companion.TAG, "== Myroom onUnityMessage : ${message.first} / ${message.second}")
        // Every message is published to the view model before dispatch, including those forwarded
        // to UcfEventManager.
        viewModel?.unityMessage?.value = message

        // Messages matched by none of the cases are passed on to UcfEventManager with both parts.
        when (eventType) {
            "EVENT_EXIT_ROOM" -> exitView()
            "U2N_ACK_MyRoom_EnterRoom" -> {
                // An empty payload ignores the acknowledgement: no pager, tabs, data loads or
                // tooltip.
                if (!TextUtils.isEmpty(message.second)) {
                    LogUtil.d(Companion.TAG, "== Myroom EnterRoom : $message")
                    costumeFragment = CostumeFragment()
                    motionFragment = MotionFragment()
                    myFragment = MyFragment()
                    // Pages are added in costume, motion, my order, so pager position i matches
                    // tab i added below.
                    closetPagerAdapter = ClosetPagerAdapter(childFragmentManager, 1).apply {
                        costumeFragment?.let { fragmentArrayList.add(it) }
                        motionFragment?.let { fragmentArrayList.add(it) }
                        myFragment?.let { fragmentArrayList.add(it) }
                    }
                    // With three pages, a limit of 2 keeps every page created from any position;
                    // from page 0, pages 1 and 2 both stay.
                    binding.myroomContents.vpCloset.offscreenPageLimit = 2
                    binding.myroomContents.vpCloset.adapter = closetPagerAdapter
                    // This wires only the pager-to-tab direction; tab selections go through
                    // AvatarMyRoomTabListener.
                    binding.myroomContents.vpCloset.addOnPageChangeListener(
                        TabLayout.TabLayoutOnPageChangeListener(binding.myroomContents.tlCloset)
                    )
                    // The costume tab is added selected at position 0; the other two are added
                    // unselected.
                    binding.myroomContents.tlCloset.addTab(
                        binding.myroomContents.tlCloset.newTab().setText(R.string.closet_tab_costume), 0, true
                    )
                    binding.myroomContents.tlCloset.addTab(
                        binding.myroomContents.tlCloset.newTab().setText(R.string.closet_tab_motion), 1, false
                    )
                    binding.myroomContents.tlCloset.addTab(
                        binding.myroomContents.tlCloset.newTab().setText(R.string.closet_tab_my), 2, false
                    )

                    binding.myroomContents.tlCloset.addOnTabSelectedListener(AvatarMyRoomTabListener(this))

                    // Each tab's text is replaced by an inflated closet_tab view. The label
                    // repeats the string used when the tab was added, and an index past 2 gets an
                    // empty label.
                    for (i in 0 until binding.myroomContents.tlCloset.tabCount) {
                        binding.myroomContents.tlCloset.getTabAt(i)?.let { tab ->
                            val customView = LayoutInflater.from(requireContext()).inflate(
                                R.layout.closet_tab, null, false
                            )
                            customView.findViewById<TextView>(R.id.tab_text)!!.run {
                                val tabLabel = when (i) {
                                    0 -> getString(R.string.closet_tab_costume)
                                    1 -> getString(R.string.closet_tab_motion)
                                    2 -> getString(R.string.closet_tab_my)
                                    else -> ""
                                }
                                text = tabLabel
                            }
                            tab.customView = customView
                        }
                    }

                    // Results here go to onUnityMessageResult and errors to
                    // initAvatarMenuDataResult; neither touches isNeedToUpdate.
                    viewModel?.getUserPointList(
                        { resultCode, data, pointList -> onUnityMessageResult(resultCode, data, pointList) },
                        { exception -> initAvatarMenuDataResult(exception) }
                    )
                    // The costume menu loads straight into costumeFragment through both handlers,
                    // so it must already exist, which the assignments above ensure.
                    viewModel?.initAvatarCostumeMenuData(
                        CostumeFragmentMenuLoadHandler(costumeFragment!!),
                        CostumeFragmentLoadErrorHandler(costumeFragment!!)
                    )

                    // A deep link with a top menu selects that tab. topMenuNo goes through
                    // StringUtil.parseIntOr with 0 as the fallback argument. Otherwise only
                    // screens with a back button check the tooltip.
                    if (viewModel?.deepLinkInfo?.topMenuNo != null) {
                        viewModel?.apply {
                            changeMenuTab(StringUtil.parseIntOr(deepLinkInfo!!.topMenuNo, 0))
                        }
                    } else if (hasBackButton) {
                        LogUtil.d(
                            Companion.TAG, "checkCustomWearLinkTip[" +
                                    AppPreferences.preferences.getBoolean("isShowCustomLinkTip", false) + "]"
                        )
                        // When the preference flag is unset, the tooltip is shown and
                        // setCustomLinkTipShown(true) is called at once; goCustomStudio makes the
                        // same call.
                        if (!AppPreferences.preferences.getBoolean("isShowCustomLinkTip", false)) {
                            binding.setCustomLinkToolTipVisible(true)
                            AppPreferences.setCustomLinkTipShown(true)
                        } else {
                            binding.setCustomLinkToolTipVisible(false)
                        }
                    }
                }
            }

            "U2N_ACK_MyRoom_ExitRoom" -> {
                // launchType 5 goes to moveToMySpace, 6 to the activity screen with param DAILY,
                // and any other value to home.
                when (mainViewModel.launchType) {
                    5 -> moveToMySpace(null)
                    6 -> moveToMyActivity(bundleOf("param" to "DAILY"))
                    else -> moveToHome()
                }
            }

            "U2N_REQ_MyRoom_ExitRoom" -> {
                // A request from the scene side, unlike the acknowledgement, first notifies the
                // activity and always goes home, whatever launchType is.
                mainActivity!!.onExitMyRoom()
                moveToHome()
            }

            UcfEventManager.EventType.MyRoomAvatarCamera.ack -> {
                LogUtil.d(
                    Companion.TAG, "UcfEventManager.EventType.MyRoomAvatarCamera.getAck() : " +
                            "camera zoom ack receive mode:$zoomMode ,receiveData:${message.second}"
                )
                // The zoom mode is rebound on the main thread and flushed at once with
                // executePendingBindings; the acknowledged payload is only logged.
                CoroutineScope(Dispatchers.Main).launch {
                    binding.myroomContents.setZoomMode(zoomMode)
                    binding.executePendingBindings()
                }
            }

            else -> UcfEventManager.getInstance().executeEvent(message.first, message.second)
        }
    }

    override fun shouldHideBottomBar(): Boolean {
        // Decided by the last recorded scene status. While entry is pending and launchType is not
        // 1, the entry is cancelled and true is returned. Once entered, EVENT_EXIT_ROOM is put on
        // unityRequest and true is returned. Every other status, or pending entry with launchType
        // 1, returns false.
        when (mainViewModel.sceneStatus) {
            "N2U_REQ_ApplicationController_EnterRoom" -> {
                if (mainViewModel.launchType != 1) {
                    UnityManager.getInstance().sendMessage("N2U_REQ_MyRoomController_EnterRoomCancle", "")
                    return true
                }
            }

            "U2N_ACK_MyRoom_EnterRoom" -> {
                mainViewModel.unityRequest.value = Pair("EVENT_EXIT_ROOM", "")
                return true
            }
        }
        return false
    }

    private fun initAvatarMenuDataResult(exception: Throwable) {
        LogUtil.logErrorWithThrowable(
            Companion.TAG,
            "processEnterRoom initAvatarMenuData on result not success on exception",
            exception
        )
        RetrofitResponse.handleError(context, exception)
    }

    /**
     * Used only for the load after room entry. On 200 it posts the first STN and the first PNT
     * amount with postValue, so observers see them on a later main-thread pass; the text LiveData
     * are not touched here.
     */
    private fun onUnityMessageResult(resultCode: Int, data: String?, pointList: PointList) {
        if (resultCode != 200) {
            LogUtil.d(Companion.TAG, "== Myroom initAvatarMenuData on result not success $data")
            ActivityDialogs.showRespDialog(requireContext(), resultCode, data, false, {}, null)
        } else {
            viewModel?.stnAmt?.postValue(
                pointList.pntList.filter { it.pntType == "STN" }[0].pntAmt.toLong()
            )
            viewModel?.pntAmt?.postValue(
                pointList.pntList.filter { it.pntType == "PNT" }[0].pntAmt.toLong()
            )
        }
    }

    /**
     * Refresh path used by onResume. find leaves a balance untouched when its type is absent, and
     * each found amount updates both the raw value and the capped text synchronously.
     */
    private fun getUserPointListResult(resultCode: Int, data: String?, pointList: PointList) {
        if (resultCode == 200) {
            LogUtil.d(Companion.TAG, "getUserPointList success pntList[${pointList.pntList}]")
            val stnAmt =
                pointList.pntList.find { it.pntType == "STN" }?.pntAmt?.toLong()
            val pntAmt =
                pointList.pntList.find { it.pntType == "PNT" }?.pntAmt?.toLong()
            stnAmt?.let {
                viewModel?.stnAmt?.value = it
                // The text is set through formatCappedLong with 999999 as its
                // cap, while stnAmt keeps the raw amount.
                viewModel?.stnAmtText?.value = it.formatCappedLong(999999L)
            }
            pntAmt?.let {
                viewModel?.pntAmt?.value = it
                viewModel?.pntAmtText?.value = it.formatCappedLong(999999L)
            }
        } else {
            LogUtil.d(Companion.TAG, "getUserPointList fail $data")
            ActivityDialogs.showRespDialog(requireContext(), resultCode, data, false, {}, null)
        }
        // Runs on success and on failure alike. Invalidating the costume list's data source makes
        // paging load the list again.
        costumeFragment?.itemListAdapter?.currentList?.dataSource?.invalidate()
        isNeedToUpdate = false
    }

    /** Opens the buy dialog over the costume page, listing the items tried on; the dialog works on its parent CostumeFragment. */
    fun processItemBuy() {
        // The buy list is copied into the view model before the dialog opens; with no costume page
        // yet, the list is still set but no dialog appears.
        viewModel?.buyItemList?.value = AvatarMyItemManager.getInstance().buyItemList
        costumeFragment?.let { CostumeBuyDialog().show(it.childFragmentManager, CostumeBuyDialog.TAG) }
    }

    fun goCustomStudio(url: String) {
        try {
            // Skipped when detached, since startActivity needs a host. Exceptions such as no app
            // handling the URL are caught and only printed.
            if (isAdded) {
                val studioUrl = AppUtils.buildLanguageUrl(url)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(studioUrl))
                LogUtil.d(Companion.TAG, "go custom studio url : $studioUrl")
                startActivity(intent)
                // The tip is marked shown only after startActivity returns without throwing.
                AppPreferences.setCustomLinkTipShown(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Uses the selected sub menu's marketing background when the menu has sub menus, else the menu's own.
    private fun setAvatarBackground(fragment: CostumeFragment) {
        LogUtil.d(Companion.TAG, "== setAvatarBackground : $fragment")
        // Either selection may be null; the marketing flag is then false and the URL empty.
        val menu = fragment.menuAdapter.selectedItem
        val subItemMenuList = menu?.subItemMenuList
        // For example, a menu with marketingMenuYn "Y" and no sub menus passes true and its
        // marketingBgUrl; any other flag value passes false.
        if (subItemMenuList == null || subItemMenuList.isEmpty()) {
            fragment.changeAvatarBackground(menu?.marketingMenuYn == "Y", menu?.marketingBgUrl ?: "")
        } else {
            val subMenu = fragment.subMenuAdapter.selectedItem
            fragment.changeAvatarBackground(subMenu?.marketingMenuYn == "Y", subMenu?.marketingBgUrl ?: "")
        }
    }

    fun exitView() {
        LogUtil.d(Companion.TAG, "exitView")
        // Resets the room list's network state and both filters with postValue before deciding how
        // to leave.
        viewModel?.myRoomDataFactory?.myRoomDataSource?.networkState
            ?.postValue(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_LOADING)
        viewModel?.filterType?.postValue(null)
        viewModel?.filterOrder?.postValue(null)
        // Restores clipping on all ancestors of the studio tooltip.
        setParentsClipping(studioTooltip, true)

        // For example, a stack of 2 asks for confirmation even with save disabled. A stack of 1
        // asks only when save is enabled; otherwise the exit request goes straight to
        // UnityManager.
        if (AvatarMyItemManager.getInstance().getStackSize() > 1) {
            showExitDialog()
        } else if (btnSave.isEnabled) {
            showExitDialog()
        } else {
            UnityManager.getInstance().sendMessage("N2U_REQ_MyRoomController_ExitMyRoom", "")
        }
    }

    fun showExitDialog() {
        // A second tap within the double-click window does nothing and sends no exit message.
        if (DeviceUtil.isDoubleClickDefault()) {
            return
        }
        // Confirm sends the same exit request as the direct path in exitView; cancel clears the
        // pending deep link and stays in the room.
        ConfirmDialog2(
            activity,
            getString(R.string.myroom_exit_without_save_request),
            getString(R.string.setting_disagree),
            getString(R.string.setting_agree)
        ).apply {
            listener = object : ConfirmDialog2.ConfirmDialogListener {
                override fun onConfirm(dialog: DialogInterface) {
                    dialog.dismiss()
                    UnityManager.getInstance().sendMessage("N2U_REQ_MyRoomController_ExitMyRoom", "")
                }

                override fun onCancel(dialog: DialogInterface) {
                    // getInstance is called with the activity before the instance property is
                    // read.
                    SessionManager.getInstance(this@AvatarMyRoomFragment.activity)
                    SessionManager.instance.pendingDeepLink = ""
                    dialog.dismiss()
                }
            }
        }.show()
    }

    fun setLoadingState(isLoading: Boolean, isShowProgress: Boolean) {
        LogUtil.d(
            Companion.TAG,
            "show loading state isLoading=$isLoading, isShowProgress=$isShowProgress"
        )
        // The bindings are set in a main-thread coroutine and flushed with executePendingBindings,
        // so a call from any thread updates the overlay on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            binding.setViewLoading(isLoading)
            binding.setViewProgress(isShowProgress)
            binding.executePendingBindings()
        }
    }

    /** Sets the edit mode of the room screen; no edit-mode view exists yet, so only the state changes. */
    fun updateEditMode(isEdit: Boolean, animate: Boolean) {
        viewModel?.isEditing = isEdit
    }

    fun preventEvent(isLock: Boolean) {
        // Locking applies the loading overlay, without progress, right away; unlocking waits 100
        // ms first.
        CoroutineScope(Dispatchers.Main).launch {
            if (!isLock) {
                delay(100L)
            }
            setLoadingState(isLock, false)
            binding.executePendingBindings()
        }
        if (isLock) {
            // Only a lock schedules TaskRunnable2 with index 3, one second later.
            Handler(Looper.getMainLooper()).postDelayed(TaskRunnable2(this, 3), 1000L)
        }
    }

    // Called from the tab position observer.
    fun updateTabContent(tabPosition: Int?) {
        // Tab 0 resets the motion page and tab 1 the costume page. Any other value, including 2 or
        // null, resets both. The costume and motion fragments must exist by then.
        CoroutineScope(Dispatchers.Main).launch {
            if (costumeFragment!!.isAdded && motionFragment!!.isAdded) {
                when (tabPosition) {
                    0 -> {
                        motionFragment!!.resetView()
                    }

                    1 -> {
                        costumeFragment!!.resetView()
                    }

                    else -> {
                        motionFragment!!.resetView()
                        costumeFragment!!.resetView()
                    }
                }
            }
            // Backgrounds change only when all three pages are added, and only for positions 0 to
            // 2. MotionFragment and MyFragment are passed where a CostumeFragment is expected, so
            // they are subtypes of it.
            if (costumeFragment!!.isAdded && motionFragment!!.isAdded && myFragment!!.isAdded) {
                when (tabPosition) {
                    0 -> setAvatarBackground(costumeFragment!!)
                    1 -> setAvatarBackground(motionFragment!!)
                    2 -> setAvatarBackground(myFragment!!)
                }
            }
        }
    }

    /**
     * Only sets selections and never clears them, so items selected earlier stay selected.
     */
    fun selectCostumes(costumeAdapter: CostumeAdapter?) {
        costumeAdapter?.let { adapter ->
            AvatarMyItemManager.getInstance().lastStack.data.filter {
                !it.getCategoryKey().startsWith("Color")
            }.forEach { costume ->
                for (i in 0 until adapter.getItemCount()) {
                    adapter.getItemAt(i)?.apply {
                        if (storItemNo == costume.getStorItemNo()) {
                            isSelected = true
                            LogUtil.d(Companion.TAG, "selectCostume[${this}]")
                            return@forEach
                        }
                    }
                }
            }
        }
    }

    fun selectMotions(motionAdapter: CostumeAdapter?) {
        motionAdapter?.let { adapter ->
            AvatarMyItemManager.getInstance().myMotionItemSettingList.forEach { motion ->
                val adapterCount = adapter.getItemCount()
                for (i in 0 until adapterCount) {
                    val item = adapter.getItemAt(i)
                    item?.let {
                        if (it.storItemNo == motion.storItemNo) {
                            it.isSelected = true
                            LogUtil.d(Companion.TAG, "selectMotion[${it}]")
                            return@forEach
                        }
                    }
                }
            }
        }
    }

    fun deselectAllCostumes(costumeAdapter: CostumeAdapter?) {
        costumeAdapter?.let {
            for (costume in 0 until it.getItemCount()) {
                // Null items are skipped.
                it.getItemAt(costume)?.isSelected = false
            }
        }
    }

    /**
     * Serves pages from fragmentArrayList in insertion order; handleEvent fills the list before
     * setting the adapter on the pager.
     */
    class ClosetPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {

        val fragmentArrayList = ArrayList<Fragment>()

        override fun getItem(position: Int): Fragment = fragmentArrayList[position]

        override fun getCount(): Int = fragmentArrayList.size
    }

    /**
     * Each field is read as a string from the LinkData bundle, and any of them may be null.
     */
    data class ClosetDeepLinkData(
        val topMenuNo: String?,
        val itemMenuNo: String?,
        val itemType: String?,
        val subItemMenuNo: String?,
        val storeItemNo: String?
    )

    interface MyRoomEventListener {
        fun onFullColorToggle()
        fun onBackPressed()
        fun onHomePressed()
        fun onIdle()
        fun onHideOverlay()
        fun onBuyRequested()
        fun onRevertRequested()
        fun onResetRequested()
        fun onZoomToggle()
        fun onExitRequested()
    }

    enum class ZoomMode(val code: Int) {
        MODE_BODY(0),
        MODE_FACE(1)
    }

    companion object {
        val TAG: String = AvatarMyRoomFragment::class.java.simpleName

        /**
         * Walks up from the view's parent while each ancestor is a ViewGroup, setting both
         * clipChildren and clipToPadding. It stops at the first parent that is not a ViewGroup,
         * and does nothing if the view has no parent.
         */
        fun setParentsClipping(view: View, clipping: Boolean) {
            var viewParent = view.parent
            while (viewParent is ViewGroup) {
                viewParent.clipChildren = clipping
                viewParent.clipToPadding = clipping
                viewParent = viewParent.getParent()
            }
        }
    }
}
