/*
 * Runs the room decoration mode inside a parent fragment, showing a side sheet of items plus
 * purchase, undo/redo and exit controls. onCreate reads optional deep-link arguments.
 * onViewCreated logs the entry path, tells a MeetupRoomFragment parent to enter decorate mode,
 * binds the click listener, starts observers and opens the sheet (or just restores a selection).
 * Unity traffic arrives in onEventReceived: acknowledgements go to UcfEventManager, and
 * notifications update selection, placement, undo/redo and the color palette. The exit path runs
 * from showExitDialog to requestUcfExitDecoMode, which may first delete unpurchased items, then
 * turns decorate mode off in Unity and notifies the parent once Unity answers.
 */
package com.skt.jumpvr.fragment

import callback.InputResultCallback
import analytics.AnalyticsParams
import android.app.Activity
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.PointShopActivity
import app.databinding.ScreenModeDecorateBinding
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo
import com.skt.jumpvr.model.unity.DecoDeleteItem
import com.skt.jumpvr.model.unity.DecoItemPlacement
import com.skt.jumpvr.model.unity.DecoPlacedItemList
import com.skt.jumpvr.model.unity.DecoSelectItem
import com.skt.jumpvr.model.unity.DecorateMode
import com.skt.jumpvr.model.unity.MySpaceChangeItemHistoryAck
import com.skt.jumpvr.model.unity.MySpaceColorPaletteOpen
import com.skt.jumpvr.model.unity.MySpaceOnItemListView
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.ext.ConfirmDialog
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel
import com.skt.jumpvr.viewmodel.MySpaceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenModeDecorateFragment : ScreenModeFragment() {
    /**
     * Assigned in onCreateView; every method that touches the views assumes onCreateView has
     * already run.
     */
    lateinit var binding: ScreenModeDecorateBinding
    /**
     * Comes from the launch arguments and is cleared whenever Unity reports a new selection or a
     * cancel, so it only reflects the item the fragment was opened with.
     */
    private var selectedDecoItem: DecoSelectItem? = null

    /**
     * Null means the argument was absent; onViewCreated uses that to choose both the analytics
     * path and how the sheet is opened.
     */
    private var tabMenu: Int? = null
    private var itemMenuNo: Int? = null
    private var storeItemNo: Int? = null

    /**
     * Only created when the exit sends a save request to Unity, and dismissed when Unity
     * acknowledges the decorate-mode change.
     */
    internal var loadingDialog: TransparentDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The containsKey check is needed because Bundle.getInt returns 0 for a missing key, so an
        // absent tab would otherwise look like an explicit tab 0.
        tabMenu = arguments?.takeIf {
            it.containsKey("extraDecoSelectTabMenu")
        }?.getInt("extraDecoSelectTabMenu")

        itemMenuNo = arguments?.takeIf {
            it.containsKey("extraDecoSelectItemMenuNo")
        }?.getInt("extraDecoSelectItemMenuNo")

        storeItemNo = arguments?.takeIf {
            it.containsKey("extraDecoSelectStoreItemNo")
        }?.getInt("extraDecoSelectStoreItemNo")

        // Holds the item selected by a long tap before entering; when present, onViewCreated
        // selects it instead of opening the sheet.
        selectedDecoItem = arguments?.getParcelable<DecoSelectItem?>("extraDecoSelectedInfo")

        LogUtil.logDebug(TAG,"SMDF - tabMenu : $tabMenu, itemMenuNo : $itemMenuNo, storeItemNo : $storeItemNo")
        LogUtil.logDebug(TAG,"SMDF - longTapSelectedItem : $selectedDecoItem")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = ScreenModeDecorateBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Removes every child fragment (sheet, NFT detail, palette, loading dialog) before detaching;
     * commitAllowingStateLoss avoids a crash when state has already been saved.
     */
    override fun onDetach() {
        // removeAllFragment
        childFragmentManager.fragments.forEach {
            if (it != null) {
                childFragmentManager.beginTransaction().also { ft ->
                    ft.remove(it).commitAllowingStateLoss()
                }
            }
        }
        super.onDetach()
    }

    /**
     * Refreshes items and balances each time the fragment resumes, for example after returning
     * from another activity.
     */
    override fun onResume() {
        super.onResume()
        getDecoViewModel().refreshInventory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.logDebug(TAG, "onViewCreated")

        // Deep-link arguments take priority over a preselected item: with tabMenu = 2 and an item
        // set, the path is "HOME"; with only the item set it is "IFHOME_LCLICK"; with neither it
        // stays "IFHOME_DECO".
        var clickPath = "IFHOME_DECO"
        if (tabMenu != null || itemMenuNo != null || storeItemNo != null) {
            clickPath = "HOME"
        } else if (selectedDecoItem != null) {
            clickPath = "IFHOME_LCLICK"
        }
        AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties("VIEW_IFHOMEMARKET", AnalyticsParams(mapOf(
            "CLICK_PATH" to clickPath
        )))
        updateMeetupRoom(false, false)

        // The safe cast leaves fragment null under any other parent, so enterDecorateMode only
        // runs when hosted by MeetupRoomFragment.
        val fragment = parentFragment as? MeetupRoomFragment
        fragment?.enterDecorateMode()

        // Hands the binding the listener so layout click handlers can dispatch to it;
        // lifecycleOwner lets bound LiveData update the views.
        binding.setScreenMode(clickListener)
        binding.lifecycleOwner = viewLifecycleOwner

        subscribeObserve()

        // If an item was preselected, it becomes the view model selection and no sheet opens.
        // Without any argument, the parent view model's tab is restored (ALL when unset) and the
        // sheet opens with no preselection. Otherwise the deep-link values go to the sheet.
        if (selectedDecoItem != null) {
            getDecoViewModel().setSelectedItem(selectedDecoItem)
        } else if (tabMenu == null && itemMenuNo == null && storeItemNo == null) {
            val selectedTab = ifHomeViewModel.tabMenu.value ?: MySpaceDecoViewModel.TabMenu.ALL
            getDecoViewModel().selectedTab.value = selectedTab
            showDecoSheetLayout(null, null, null)
        } else {
            showDecoSheetLayout(tabMenu, itemMenuNo, storeItemNo)
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and re-added on the next onViewCreated.
     */
    private fun subscribeObserve() {
        getDecoViewModel().cash.observe(viewLifecycleOwner) { binding.setStoneAmountValue(it) }
        getDecoViewModel().mileage.observe(viewLifecycleOwner) { binding.setPointAmountValue(it) }
        getDecoViewModel().nftItemEvent.observe(viewLifecycleOwner) { onFunctionObserved(it) }
        getDecoViewModel().inventoryItems.observe(viewLifecycleOwner) { onFunctionObserved(it) }
        getDecoViewModel().selectedItem.observe(viewLifecycleOwner) { onFunctionObserved(it) }
        getDecoViewModel().messageEvent.observe(viewLifecycleOwner) { onFunctionObserved(it) }
        // inventoryItems gets a second observer; PurchaseCountObserver receives this fragment and
        // is invoked on each inventory change alongside the generic observer.
        getDecoViewModel().inventoryItems.observe(viewLifecycleOwner, PurchaseCountObserver(this)::invoke)
        getDecoViewModel().selectedTab.observe(viewLifecycleOwner) { onFunctionObserved(it) }
    }

    /**
     * Every button branch except the info button first calls DeviceUtil.isDoubleClickDefault and
     * returns early when it reports a repeated tap.
     */
    private val clickListener = OnClickListener {
        when (it.id) {
            R.id.deco_select_tab_all -> {
                if (DeviceUtil.isDoubleClickDefault()) return@OnClickListener

                // Tab index 0 is the all-items tab and 1 is the owned-items tab.
                getDecoViewModel().setScreenModeTab(0)
            }

            R.id.deco_select_tab_mine -> {
                if (DeviceUtil.isDoubleClickDefault()) return@OnClickListener

                getDecoViewModel().setScreenModeTab(1)
            }

            R.id.btn_next_one -> {
                if (DeviceUtil.isDoubleClickDefault()) return@OnClickListener
                AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties("TAP_IFHOMEMARKET_BALANCE", AnalyticsParams(mapOf("CLICK_PATH" to "DECO")))

                // When loggedIn holds true, the guest login dialog is shown instead of opening the
                // point shop.
                if (guestLandViewModel.loggedIn.value == true) {
                    showGuestLoginDialog()
                } else {
                    // Launched through pointShopLauncher so that a RESULT_OK return refreshes the
                    // inventory and balances.
                    pointShopLauncher.launch(Intent(requireContext(), PointShopActivity::class.java).putExtra("CLICK_PATH", "DECO"))
                }
            }

            R.id.btn_close -> {
                if (DeviceUtil.isDoubleClickDefault()) return@OnClickListener

                AnalyticsTracker.getInstance(requireContext()).trackRoomEvent("TAP_IFHOMEMARKET_EXIT")
                showExitDialog()
            }

            R.id.btn_point_info -> {
                DeviceUtil.isDoubleClickDefault()
                return@OnClickListener
            }

            R.id.btn_edit_select -> {
                if (DeviceUtil.isDoubleClickDefault()) return@OnClickListener

                AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties("TAP_IFHOMEMARKET_SIDESHEET", AnalyticsParams(mapOf("SHEET_YN" to "Y")))
                showDecoSheetLayout(null, null, null)
            }

            R.id.btn_buy_items -> {
                if (DeviceUtil.isDoubleClickDefault()) return@OnClickListener

                // Only items that still need purchase are counted. For example, stone items priced
                // 100 and 50 plus a point item priced 30 give count 3 (2 stone, 1 point) and price
                // 180 (150 stone, 30 point). Balances fall back to 0 when not loaded.
                val items = getDecoViewModel().inventoryItems.value?.filter { it.isNeedPurchase() }.orEmpty()
                val balanceStone = getDecoViewModel().cash.value ?: 0L
                val balancePoint = getDecoViewModel().mileage.value ?: 0L
                AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties("TAP_IFHOMEMARKET_CART", AnalyticsParams(mapOf(
                    "ITEM_COUNT_TOTAL" to items.size,
                    "ITEM_COUNT_STN" to items.count { it.isStoneType() },
                    "ITEM_COUNT_PNT" to items.count { it.isPointType() },

                    "ITEM_PRICE_TOTAL" to items.sumOf { it.price },
                    "ITEM_PRICE_STN" to items.filter { it.isStoneType() }.sumOf { item -> item.price },
                    "ITEM_PRICE_PTN" to items.filter { it.isPointType() }.sumOf { item -> item.price },

                    "USER_BALANCE_STN" to balanceStone,
                    "USER_BALANCE_PNT" to balancePoint
                )))

                // Under the same loggedIn check as the balance button, the guest purchase dialog
                // replaces the shopping basket.
                if (guestLandViewModel.loggedIn.value == true) {
                    showGuestPurchaseDialog()
                } else {
                    showShoppingBasketPopup()
                }
            }

            else -> {}
        }
    }

    /**
     * A fun interface so clickListener can be written as a lambda; it is the type passed to the
     * binding.
     */
    fun interface OnClickListener {
        fun onClick(v: View)
    }

    private fun onFunctionObserved(value: Any?) {

    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val pointShopLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                getDecoViewModel().refreshInventory()
            }
        }

    /**
     * The JvmName renames the generated getter, which would otherwise clash with the explicit
     * getDecoViewModel() method on the JVM; each fragment instance gets its own view model.
     */
    @get:JvmName("getDecoViewModelValue") val decoViewModel: MySpaceDecoViewModel by viewModels()

    /**
     * Scoped to the parent fragment so the tab choice is shared with it; requireParentFragment
     * throws if the fragment has no parent.
     */
    val ifHomeViewModel: MySpaceViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Activity-scoped, so login state is shared with other fragments of the same activity; the
     * factory supplies the user repository.
     */
    val guestLandViewModel: LoginViewModel by activityViewModels {
        LoginViewModelFactory(UserRepository.getInstance(requireContext()))
    }

    fun getDecoViewModel(): MySpaceDecoViewModel {
        return decoViewModel
    }

    /**
     * References to the child fragments currently shown; each is set when its fragment is added
     * and nulled when it is removed.
     */
    var decoSheetFragment: MySpaceDecoSheetFragment? = null
    var nftDetailFragment: MySpaceNftDetailFragment? = null
    private var colorPaletteFragment: MySpaceColorPaletteFragment? = null

    /**
     * Each call re-registers the sheet result listener, replacing the previous one for the same
     * key. A resultAction of 0 closes the sheet with analytics; 1 opens the guest login dialog;
     * other values are ignored.
     */
    private fun showDecoSheetLayout(tabMenu: Int?, itemMenu: Int?, storeItemMenu: Int?) {
        childFragmentManager.setFragmentResultListener("resultMySpaceDecoFragment", viewLifecycleOwner) { _, bundle ->
            val resultAction = bundle.getInt("resultAction")
            if (resultAction == 0) {
                AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties("TAP_IFHOMEMARKET_SIDESHEET", AnalyticsParams(mapOf("SHEET_YN" to "N")))
                hideDecoSheet()
            } else if (resultAction == 1) {
                showGuestLoginDialog()
            }
        }


        val fragment = MySpaceDecoSheetFragment()
        // Only non-null values are put, so the sheet can tell a missing selection from a real
        // value of 0.
        fragment.arguments = Bundle().apply {
            tabMenu?.let {
                putInt("extraSelectTabMenu", it)
            }
            itemMenu?.let {
                putInt("extraSelectItemMenuNo", it)
            }
            storeItemMenu?.let {
                putInt("extraSelectStoreItemNo", it)
            }
        }
        // The "deco_select" tag is what isDecoSheetShown looks up; replace discards any sheet
        // already in the container.
        childFragmentManager.beginTransaction()
                .replace(R.id.deco_select_layout, fragment, "deco_select").commit()
        decoSheetFragment = fragment

        // Dispatchers.Main posts the block, so the slide-in runs on a later main-thread pass
        // instead of inside this call.
        lifecycleScope.launch(Dispatchers.Main) {
            val transition = ChangeBounds()
                    .apply {
                        duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                        interpolator = LinearInterpolator()
                        addListener(object : Transition.TransitionListener {
                            override fun onTransitionStart(p0: Transition?) {}
                            // Only after the slide-in finishes does Unity learn that the list is
                            // open, along with the sheet's width in pixels, so the width is the
                            // final one.
                            override fun onTransitionEnd(p0: Transition?) {
                                val width = binding.decoSelectLayout.width
                                UnityManager.getInstance().sendToUnity("N2U_NTY_MySpace_OnItemListView", JsonHelper.getJsonString(MySpaceOnItemListView(true, width)))
                            }
                            override fun onTransitionCancel(p0: Transition?) {}
                            override fun onTransitionPause(p0: Transition?) {}
                            override fun onTransitionResume(p0: Transition?) {}
                        })
                    }
            with(binding) {
                val set = ConstraintSet()
                val constraintLayout = root as ConstraintLayout
                set.clone(constraintLayout)
                // beginDelayedTransition must come before applyTo so that ChangeBounds captures
                // the old bounds and animates to the new constraints.
                TransitionManager.beginDelayedTransition(decoSelectLayout, transition)
                set.apply {
                    // Attaching the end to right_guideline's end and dropping the start constraint
                    // brings the sheet into view at its right edge.
                    connect(R.id.deco_select_layout, ConstraintSet.END, R.id.right_guideline, ConstraintSet.END)
                    clear(R.id.deco_select_layout, ConstraintSet.START)

                    if (purchaseButtonLayout.visibility == View.VISIBLE) {
                        val screenWidth = DisplayUtil.getWidth(context)
                        val decoLayoutWidth = decoSelectLayout.width
                        val purchaseLayoutWidth = purchaseButtonLayout.width

                        // Moves the purchase button when centering it would overlap the sheet.
                        // Screen 1080, sheet 500, button 200: 540 < 600, so the button is
                        // re-anchored to the sheet's start. With a 400-wide sheet, 540 < 500 is
                        // false and it stays centered.
                        if (screenWidth / 2 < decoLayoutWidth + purchaseLayoutWidth / 2) {
                            clear(R.id.purchase_button_layout, ConstraintSet.START)
                            connect(R.id.purchase_button_layout, ConstraintSet.END, R.id.deco_select_layout, ConstraintSet.START)
                        }
                    }
                    applyTo(constraintLayout)
                }
                constraintLayout.setConstraintSet(null)
                constraintLayout.requestLayout()
            }
        }
    }

    private fun showShoppingBasketPopup() {
        getDecoViewModel().updatePoint(true, ShowShoppingBasketPopupAction(this))
    }

    /**
     * Not cancelable, so the user must choose. OK exits without saving or deleting anything;
     * Cancel only closes the dialog.
     */
    fun showGuestPurchaseDialog() {
        val dialog = ConfirmDialog.Builder.create(
            context = requireContext(),
            title = getString(R.string.guest_purchase_title),
            message = getString(R.string.guest_purchase_message))

        dialog.setCancelable(false)
        dialog.init(requireContext())
        dialog.setPositiveButton(R.string.common_ok) { _, _ ->
            requestUcfExitDecoMode(false, false)
        }
        dialog.setNegativeButton(R.string.common_cancel) { _, _ ->
        }

        dialog.show()
    }

    /**
     * Confirming here chains into the guest purchase dialog rather than to a login screen.
     */
    private fun showGuestLoginDialog() {
        val dialog = ConfirmDialog.Builder.create(
            context = requireContext(),
            title = getString(R.string.guest_login_normal_type_title),
            message = getString(R.string.guest_login_normal_type))

        dialog.setCancelable(false)
        dialog.init(requireContext())
        dialog.setPositiveButton(R.string.common_ok) { _, _ ->
            showGuestPurchaseDialog()
        }

        dialog.setNegativeButton(R.string.common_cancel) { _, _ ->
        }

        dialog.show()

    }

    // Shows a confirmation before leaving deco mode; the message depends on guest state and unpurchased items
    fun showExitDialog() {
        // The guest branch always offers exit without save. Otherwise, an empty or unloaded
        // inventory exits at once. Any item needing purchase offers buy or discard, where discard
        // saves after deleting those items. With none unpaid, the user can save or exit without
        // saving.
        if (guestLandViewModel.loggedIn.value == true) {
            val alertDialog = ConfirmDialog.Builder.create(
                context = requireContext(),
                title = getString(R.string.myspace_exit_guest_title),
                message = getString(R.string.myspace_exit_guest_message))

            alertDialog.setCancelable(false)
            alertDialog.init(requireContext())
            alertDialog.setPositiveButton(R.string.common_ok) { _, _ ->
                requestUcfExitDecoMode(false, false)
            }

            alertDialog.setNegativeButton(R.string.common_stay) { _, _ ->
            }

            alertDialog.show()
        } else {
            val inventory = getDecoViewModel().inventoryItems.value
            if (inventory.isNullOrEmpty()) {
                requestUcfExitDecoMode(false, false)
            } else {
                val isNeedPurchaseDialog = inventory.filter { it.isNeedPurchase() }.isNotEmpty()

                if (isNeedPurchaseDialog) {
                    val alertDialog = ConfirmDialog.Builder.create(
                        context = requireContext(),
                        title = "",
                        message = getString(R.string.myspace_deco_exit_purchase_items))

                    alertDialog.setCancelable(false)
                    alertDialog.init(requireContext())
                    alertDialog.setPositiveButton(R.string.myspace_deco_purchase) { _, _ ->
                        showShoppingBasketPopup()
                    }
                    alertDialog.setNegativeButton(R.string.myspace_deco_exit_discard) { _, _ ->
                        requestUcfExitDecoMode(true, true)
                    }
                    alertDialog.show()

                    // The exit-popup view event is only logged for the unpurchased-items variant.
                    AnalyticsTracker.getInstance(requireContext()).trackRoomEvent("VIEW_IFHOMEMARKET_POPUP_EXIT")
                } else {
                    val alertDialog = ConfirmDialog.Builder.create(
                        context = requireContext(),
                        title = "",
                        message = getString(R.string.myspace_deco_exit_save_state))

                    alertDialog.setCancelable(false)
                    alertDialog.init(requireContext())
                    alertDialog.setPositiveButton(R.string.myspace_deco_save) { _, _ ->
                        requestUcfExitDecoMode(true, false)
                    }
                    alertDialog.setNegativeButton(R.string.myspace_deco_exit) { _, _ ->
                        requestUcfExitDecoMode(false, false)
                    }
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * sendUnityMessage doubles as the save flag sent to Unity and triggers the loading dialog.
     * removePaidItem only matters when saving: unpurchased items are deleted first and the method
     * then re-enters.
     */
    fun requestUcfExitDecoMode(sendUnityMessage: Boolean, removePaidItem: Boolean) {
        if(sendUnityMessage) {
            // Dismisses any earlier loading dialog before replacing the reference, so a retry does
            // not leave an orphaned dialog on screen.
            loadingDialog?.dismiss()
            loadingDialog = TransparentDialogFragment()
            loadingDialog?.show(childFragmentManager, "MySpaceLoadingDialog")
        }

        LogUtil.logDebug(TAG,"rued call:  $sendUnityMessage, $removePaidItem")
        if (sendUnityMessage && removePaidItem) {
            // Re-reads the inventory on each entry, so the re-entry after a successful delete
            // filters it again before going on.
            val inventory = getDecoViewModel().inventoryItems.value ?: listOf()
            val noPurchaseItem = inventory.filter { it.isNeedPurchase() }

            LogUtil.logDebug(TAG,"rued s: ${noPurchaseItem.size}")
            if (noPurchaseItem.isNotEmpty()) {
                getDecoViewModel().removeCreateItem(noPurchaseItem.map { it.instanceId }.toList()) {
                    if (it) {
                        requestUcfExitDecoMode(true, removePaidItem)
                    } else {
                        // A failed delete goes to the save-fail dialog, which lets the user retry
                        // the save or exit without saving.
                        showSaveFailDialog(removePaidItem)
                    }
                }
                // Returns here so the Unity exit message is only sent from the re-entry after the
                // delete callback.
                return
            }
        }

        // Tells Unity the list is closed, with width 0, before asking it to leave decorate mode.
        UnityManager.getInstance().sendToUnity("N2U_NTY_MySpace_OnItemListView", JsonHelper.getJsonString(MySpaceOnItemListView(false, 0)))
        // The callback fires when Unity's answer is executed; onEventReceived forwards
        // U2N_ACK_MySpace_OnDecorateMode to executeEvent. Only then is the loading dialog
        // dismissed and the parent told to close.
        UcfEventManager.getInstance().sendUnityEvent(UcfEventManager.PendingEvent(UcfEventManager.EventType.MySpaceOnDecorateMode, object : UcfEventManager.EventCallback {
            override fun onResponse(eventName: String, responseJson: String, data: String) {
                loadingDialog?.dismiss()
                notifyParentDecorateClosed()
            }
        }), JsonHelper.getJsonString(DecorateMode(false, sendUnityMessage)), false)
    }

    /**
     * Retry repeats the save with the same removePaidItem flag. Exit passes sendUnityMessage
     * false, so the delete step is skipped and nothing is saved.
     */
    fun showSaveFailDialog(removePaidItem: Boolean) {
        val alertDialog = ConfirmDialog.Builder.create(
            context = requireContext(),
            title = "",
            message = getString(R.string.myspace_deco_save_fail)
        )
        alertDialog.setCancelable(false)
        alertDialog.init(requireContext())
        alertDialog.setPositiveButton(R.string.myspace_deco_save) { _, _ ->
            requestUcfExitDecoMode(true, removePaidItem)
        }
        alertDialog.setNegativeButton(R.string.myspace_deco_exit) { _, _ ->
            requestUcfExitDecoMode(false, removePaidItem)
        }
        alertDialog.show()
    }

    /**
     * Reverses showDecoSheetLayout. Unity is told the list is closing when the animation starts,
     * with the current width. The sheet fragment is removed only once the animation ends, so it
     * stays visible while sliding.
     */
    fun hideDecoSheet() {
        val transition = ChangeBounds()
                .apply {
                    duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    addListener(object : Transition.TransitionListener {
                        override fun onTransitionStart(p0: Transition?) {
                            val width = binding.decoSelectLayout.width
                            UnityManager.getInstance().sendToUnity("N2U_NTY_MySpace_OnItemListView", JsonHelper.getJsonString(MySpaceOnItemListView(false, width)))
                        }
                        override fun onTransitionEnd(p0: Transition?) {
                        }
                        override fun onTransitionCancel(p0: Transition?) {}
                        override fun onTransitionPause(p0: Transition?) {}
                        override fun onTransitionResume(p0: Transition?) {}
                    })
                    addListener(object : Transition.TransitionListener {
                        override fun onTransitionStart(p0: Transition?) {}
                        override fun onTransitionEnd(transition: Transition?) {
                            decoSheetFragment?.let {
                                childFragmentManager.beginTransaction().remove(it).commit()
                                decoSheetFragment = null
                            }
                        }
                        override fun onTransitionCancel(p0: Transition?) {}
                        override fun onTransitionPause(p0: Transition?) {}
                        override fun onTransitionResume(p0: Transition?) {}
                    })
                }
        with(binding) {
            val set = ConstraintSet()
            val constraintLayout = binding.root as ConstraintLayout
            set.clone(constraintLayout)
            TransitionManager.beginDelayedTransition(decoSelectLayout, transition)
            set.apply {
                // Pinning the sheet's start to the guideline's end with no end constraint places
                // it past the guideline, out of view.
                connect(R.id.deco_select_layout, ConstraintSet.START, R.id.right_guideline, ConstraintSet.END)
                clear(R.id.deco_select_layout, ConstraintSet.END)
                // Constraining the purchase button to both parent edges re-centers it, undoing any
                // anchoring made in showDecoSheetLayout.
                connect(R.id.purchase_button_layout, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.purchase_button_layout, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                applyTo(constraintLayout)
            }
            constraintLayout.setConstraintSet(null)
            constraintLayout.requestLayout()
        }
    }

    /**
     * Uses add rather than replace so the NFT detail sits above the sheet in the same container.
     * The point balance comes from the binding, or 0 when unset.
     */
    fun showNftDetailFragment(productId: String) {
        binding.setDecoModeVisible(true)

        val point = binding.pointAmountValue ?: 0L
        val fragment = MySpaceNftDetailFragment(productId, point)
                .apply {
                    callback = InputResultCallback { _, _ ->
                        hideNftDetailFragment()
                    }
                }

        childFragmentManager.beginTransaction()
                .add(R.id.deco_select_layout, fragment, "nft_detail").commit()
        nftDetailFragment = fragment
    }

    /**
     * Before removing the detail view, resets the texture of the NFT item's instance by sending an
     * empty texture value.
     */
    fun hideNftDetailFragment() {
        getDecoViewModel().nftItemEvent.value?.let {
            it.instanceId?.let { instanceId ->
                getDecoViewModel().changeItemTexture(instanceId, "") {}
            }
        }
        nftDetailFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
            nftDetailFragment = null
        }
    }

    /**
     * True only when a "deco_select" fragment exists, decoSheetFragment is set and the sheet still
     * has an end constraint (-1 means unset). hideDecoSheet clears that end constraint at once, so
     * this returns false while the sheet is still sliding out.
     */
    fun isDecoSheetShown(): Boolean {
        return childFragmentManager.findFragmentByTag("deco_select")?.let {
            decoSheetFragment?.let {
                val layoutParams = this.binding.decoSelectLayout.layoutParams as ConstraintLayout.LayoutParams
                return layoutParams.endToEnd != -1
            }
        } ?: false
    }

    /**
     * Each parent type is checked on its own. An IfhomeFragment parent gets its scroll offset set
     * to 10 and is told to exit; a MeetupRoomFragment parent clears its full-screen fragment.
     */
    fun notifyParentDecorateClosed() {
        (parentFragment as? IfhomeFragment)?.let {
            it.mySpaceViewModel.scrollAdapterOffset = 10
            it.sendExitMySpace()
        }
        (parentFragment as? MeetupRoomFragment)?.let {
            it.clearFullScreenFragment()
        }
    }

    /**
     * Does nothing when no palette is shown; otherwise it removes the palette and also hides the
     * purchase area.
     */
    private fun hideColorPalette() {
        colorPaletteFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
            colorPaletteFragment = null
            binding.setPurchaseVisible(false)
        }
    }

    /**
     * The pair holds an event name and its JSON payload. Unknown names are ignored.
     */
    override fun onEventReceived(it: android.util.Pair<String, String>) {
        val eventType = it.first
        val data = it.second
        // Acknowledgements complete pending requests in UcfEventManager, such as the decorate-mode
        // request sent on exit.
        when (eventType) {
            "U2N_ACK_MySpace_ChangeItemHistory",
            "U2N_ACK_MySpace_GetPlacedItemList",
            "U2N_ACK_MySpace_OnDecorateMode",
            "U2N_ACK_MySpace_CreateItem",
            "U2N_ACK_MySpace_ChangeItemTexture",
            "U2N_ACK_MySpace_DeleteItem",
            "U2N_ACK_MySpace_SelectPlacedItem",
            "U2N_ACK_MySpace_ChangeItemColor" -> {
                UcfEventManager.getInstance().executeEvent(eventType, data)
            }

            "U2N_NTY_MySpace_SelectItem" -> {
                selectedDecoItem = null
                // Turns an empty-string data field into an empty object so it parses as an object;
                // for example, {"data":""} becomes {"data":{}}. This only matches when data is the
                // last field before the closing brace.
                val parsedData = data.replace("\"data\":\"\"}", "\"data\":{}}")
                val item = JsonHelper.parseSafe(parsedData, DecoSelectItem::class.java)
                getDecoViewModel().setSelectedItem(item)
            }

            "U2N_NTY_MySpace_SelectItemCancel" -> {
                selectedDecoItem = null
                getDecoViewModel().setSelectedItem(null)
                hideColorPalette()
            }

            "U2N_NTY_MySpace_ItemPlacement" -> {
                // Failed placements show an error message unless the error code is
                // NO_PROP_UNPURCHASED, which is silently ignored.
                LogUtil.logError(TAG, "[MY_SPACE]MySpaceItemPlacementNty:$data")
                val parsedData = data.replace("\"data\":\"\"}", "\"data\":{}}")
                val item = JsonHelper.fromJson(parsedData, DecoItemPlacement::class.java)
                LogUtil.logError(TAG, "[MY_SPACE]executeMySpaceFailSaveItem:$item")
                if(item.isOk()) {
                    AnalyticsTracker.getInstance(requireContext()).trackEventWithProperties("TAP_SPACE_INTERIOR_ITEM_SET", AnalyticsParams(mapOf("PRODUCT_ID" to item.productId)))
                    getDecoViewModel().setMySpaceDecoItemPlacement(
                        JsonHelper.parseSafe(data.replace("\"data\":\"\"}", "\"data\":{}}"), DecoItemPlacement::class.java))
                } else {
                    val errorCode = item.errorCode
                    if (errorCode != MySpaceDecoViewModel.DecoError.NO_PROP_UNPURCHASED.value) {
                        getDecoViewModel().setDecoErrorMsg(errorCode, null)
                    }
                }
            }

            "U2N_NTY_MySpace_ChangeItemHistory" -> {
                LogUtil.logError(TAG, "[MY_SPACE]executeMySpaceChangeItemHistoryNTY")
                val parsedData = data.replace("\"data\":\"\"}", "\"data\":{}}")
                val item = JsonHelper.parseSafe(parsedData, MySpaceChangeItemHistoryAck::class.java)
                updateDecoUndoRedoView(item)
            }

            "U2N_NTY_MySpace_GetPlacedItemList" -> {
                LogUtil.logError(TAG, "[MY_SPACE]executeMySpaceGetPlacedItemListNTY")
                val parsedData = data.replace("\"data\":\"\"}", "\"data\":{}}")
                val items = JsonHelper.parseSafe(parsedData, DecoPlacedItemList::class.java)
                getDecoViewModel().setPlacedItemList(items)
            }

            "U2N_NTY_MySpace_ChangeItemEnd" -> {
                LogUtil.logError(TAG, "[MY_SPACE]executeMySpaceChangeItemEnd")
                binding.setPointsVisible(false)
                getDecoViewModel().setSelectedItem(null)
                hideColorPalette()
            }

            "U2N_REQ_MySpace_ColorPaletteOpen" -> {
                AnalyticsTracker.getInstance(context).trackEvent("TAP_ITEM_COLOR", null)
                LogUtil.logError(TAG, "[MY_SPACE]executeMySpaceColorPaletteOpen:$data")
                val parsedData = data.replace("\"data\":\"\"}", "\"data\":{}}")
                val item = JsonHelper.fromJson(parsedData, MySpaceColorPaletteOpen::class.java)
                // An existing palette fragment is reused as is, so the selected color argument is
                // only set on a newly created one. Inactive requests close the palette, and the
                // inventory is updated in both cases.
                if (item.active) {
                    AnalyticsTracker.getInstance(context).trackEvent("VIEW_ITEM_COLOR_PALETTE", null)
                    val fragment = colorPaletteFragment ?: MySpaceColorPaletteFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("KEY_SELECTED_COLOR", item)
                        }
                    }
                    childFragmentManager.beginTransaction()
                            .replace(R.id.fragment_layout, fragment).commit()
                    colorPaletteFragment = fragment

                    binding.setPurchaseVisible(true)
                } else {
                    hideColorPalette()
                }
                getDecoViewModel().updateInventory {}
            }

            "U2N_NTY_MySpace_DeleteItem" -> {
                val parsedData = data.replace("\"data\":\"\"}", "\"data\":{}}")
                val item = JsonHelper.fromJson(parsedData, DecoDeleteItem::class.java)
                // A missing createType is treated as 0 when building the delete request.
                val deleteInfo = DecoManageInfo.getDeleteInfo(item.instanceId, item.productId, item.createType ?: 0)
                getDecoViewModel().deleteItem(deleteInfo) {}
                // If the deleted instance is the item open in the NFT detail view, that view is
                // closed as well; the selection and palette are cleared in every case.
                getDecoViewModel().nftItemEvent.value?.let {
                    if (it.instanceId == item.instanceId) {
                        getDecoViewModel().setSelectedItem(null)
                        hideNftDetailFragment()
                    }
                }
                getDecoViewModel().setSelectedItem(null)
                hideColorPalette()
            }

            else -> {}
        }
    }

    /**
     * Stores the history acknowledgement, passes the instance and index on to modifyItem, then
     * sets the buttons. With historyMaxCount 5: index 0 gives undo off and redo on; 5 gives undo
     * on and redo off; 2 gives both on. A null item, a max below 1 or an index below 0 turns both
     * off.
     */
    fun updateDecoUndoRedoView(item: MySpaceChangeItemHistoryAck?) {
        getDecoViewModel().historyAck.value = item
        val currentIndex: Int = item?.currentIndex ?: -1
        val historyMaxCount: Int = item?.historyMaxCount ?: -1

        item?.let {
            getDecoViewModel().modifyItem(it.instanceId, it.currentIndex) {}
        }

        with(binding) {
            if (historyMaxCount < 1 || currentIndex < 0) {
                btnUndo.isEnabled = false
                btnRedo.isEnabled = false
            } else {
                if (currentIndex == 0) {
                    btnUndo.isEnabled = false
                    btnRedo.isEnabled = true
                } else if (currentIndex == historyMaxCount) {
                    btnUndo.isEnabled = true
                    btnRedo.isEnabled = false
                } else {
                    btnUndo.isEnabled = true
                    btnRedo.isEnabled = true
                }
            }
        }
    }

    companion object {
        private const val TAG = "MySpaceKaraokeSelectSongFragment"
    }
}
