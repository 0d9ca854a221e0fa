/*
 * Shows motion items in the avatar room: a main menu list, an optional sub menu strip and a paged
 * item list, driven by MotionViewModel and the activity-wide AvatarMyRoomViewModel. onCreateView
 * fetches both view models, and onViewCreated wires listeners and loads menu data. That load's
 * callback runs setMenuList, which applies a pending deep link through checkDeepLink or selects
 * the first menu. Selecting a menu either publishes its sub menus, which the sub menu observer
 * turns into an item request, or requests items directly with page -1. Items reach itemListAdapter
 * through a LivePagedListBuilder over myRoomDataFactory, and filter changes re-request the list.
 */
package com.skt.jumpvr.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import analytics.AnalyticsParams
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.CostumeFilterDialog
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import com.skt.jumpvr.viewmodel.MotionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionAdapter

open class MotionFragment : CostumeFragment() {

    /**
     * Wraps a lambda as a LiveData Observer; equality and hash come from the wrapped function, so
     * two wrappers around the same lambda count as one observer, for example when one is removed.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }
        override fun hashCode(): Int {
            return function.hashCode()
        }
        override fun getFunctionDelegate(): Function<*> = function
    }

    /**
     * Both lateinit fields are assigned in onCreateView, and reading them earlier throws
     * UninitializedPropertyAccessException. The handler classes in this package reach them through
     * the fragment.
     */
    lateinit var motionViewModel: MotionViewModel
    lateinit var avatarMyRoomViewModel: AvatarMyRoomViewModel

    /**
     * Re-requests the selected menu's items on the main thread, with page -1 for menus without sub
     * menus and currentPage otherwise, always adding the deep link's store item number, which is
     * null when there is no link. Without a filter order value the request omits filter type and
     * order. In this class it runs when zoomState becomes 1.
     */
    override fun updatePage() {
        lifecycleScope.launch(Dispatchers.Main) {
            menuAdapter.selectedItem?.let { menu ->
                LogUtil.logDebug(
                    TAG,
                    "== pageUpdate motion : ${menu.itemMenuNo} / ${motionViewModel.currentPage}"
                )

                val deepLinkInfo = avatarMyRoomViewModel.deepLinkInfo
                motionViewModel.costumeFilterOrder.value?.let { order ->
                    if (menu.subItemMenuList.isNullOrEmpty()) {
                        motionViewModel.updateAvatarItemList(
                            menu,
                            -1,
                            motionViewModel.costumeFilterType.value?.value,
                            order.value,
                            deepLinkInfo?.storeItemNo
                        )
                    } else {
                        motionViewModel.updateAvatarItemList(
                            menu, motionViewModel.currentPage,
                            motionViewModel.costumeFilterType.value?.value,
                            order.value,
                            deepLinkInfo?.storeItemNo
                        )
                    }
                } ?: run {
                    if (menu.subItemMenuList.isNullOrEmpty()) {
                        motionViewModel.updateAvatarItemList(menu, -1, storeItemNo = deepLinkInfo?.storeItemNo)
                    } else {
                        motionViewModel.updateAvatarItemList(menu, motionViewModel.currentPage, storeItemNo = deepLinkInfo?.storeItemNo)
                    }
                }
            }
        }
    }

    /**
     * Re-applies the sub menu stored in selectedSubItemMenu: it empties the list, marks as
     * selected only the adapter entry with the same subItemMenuNo, logs the tap, requests items by
     * that sub menu's menuIndex and sets the background from it. Nothing happens while no sub menu
     * is stored.
     */
    override fun selectFixSubMenu() {
        LogUtil.logDebug(TAG, "== selectFixSubMenu")
        motionViewModel.selectedSubItemMenu.value?.let { fixMenu -> // 고정메뉴
            binding.setIsEmpty(false)
            binding.setIsLoading(false)
            itemListAdapter.submitList(null)
            subMenuAdapter.subItemList?.let {
                it.forEach { subMenuItem ->
                    subMenuItem.isSelected = subMenuItem.subItemMenuNo == fixMenu.subItemMenuNo
                    LogUtil.logDebug(
                        TAG,
                        "selectFixSubMenu subMenuItem[${subMenuItem.subItemMenuName}] isSelected[${subMenuItem.isSelected}]"
                    )
                }
            }
            subMenuAdapter.setCurrentSubItem(fixMenu)
            // The selection flags were changed in place, so the whole range is rebound to redraw
            // them.
            subMenuAdapter.notifyItemRangeChanged(0, subMenuAdapter.itemCount)
            binding.setIsMenuVisible(true)
            AnalyticsTracker.getInstance(context).apply {
                trackEvent("TAP_MYROOM_SUBMENU", AnalyticsParams().apply {
                    put("ITEM_MENU_NAME", menuAdapter.selectedItem?.itemMenuName ?: "")
                    put("SUB_ITEM_MENU_NAME", fixMenu.subItemMenuName ?: "")
                    put("ITEM_TYPE", fixMenu.itemType ?: "")
                })
            }

            menuAdapter.selectedItem?.let {
                motionViewModel.updateAvatarItemList(it, fixMenu.menuIndex)
            }
            binding.executePendingBindings()
            LogUtil.logDebug(TAG, "scroll item to top $fixMenu")

            changeAvatarBackground(fixMenu.marketingMenuYn == "Y", fixMenu.marketingBgUrl ?: "")
        }
    }

    /**
     * itemType holds the deep link's store item number when called from MenuClickHandler or
     * checkDeepLink; it is read only in the branch for menus without usable sub menus.
     */
    override fun selectMainMenuItem(item: AvatarItemMenu.MenuList, position: Int, subMenuIndex: Int, itemType: String?) {
        LogUtil.logDebug(
            TAG,
            "selectMainMenuItem : $position/$subMenuIndex/$itemType/$item"
        )
        scrollToPosition(position, binding.rvMenuList)

        AnalyticsTracker.getInstance(context).apply {
            trackEvent("TAP_MYROOM_MENU", AnalyticsParams().apply {
                put("ITEM_MENU_NAME", item.itemMenuName ?: "")
                put("ITEM_TYPE", item.itemType ?: "")
            })
        }

        AnalyticsTracker.getInstance(context).apply {
            trackEvent(if (item.marketingMenuYn == "Y") "TAP_ITEM_CLOTHES_SPECIAL_CATEGORY" else "TAP_ITEM_CLOTHES_STANDARD_CATEGORY", AnalyticsParams().apply {
                put("CATEGORY_ID", item.itemMenuNo)
                put("CATEGORY_NAME", item.itemMenuName)
            })
        }

        binding.setCostumeEmpty(!item.subItemMenuList.isNullOrEmpty())
        // The all button needs more than one sub menu: with two sub menus it shows, with one it
        // stays hidden.
        binding.setIsAllButtonVisible(!item.subItemMenuList.isNullOrEmpty() && item.subItemMenuList.size > 1)

        // Sub menus are used only when the list is non-empty and has no null entry; otherwise the
        // menu is treated as flat and its items are requested at once with page -1.
        if (!item.subItemMenuList.isNullOrEmpty() && !item.subItemMenuList.any { it == null }) {
            // checkDeepLink passes -1 when it resolved no sub menu index.
            if (subMenuIndex == -1) {
                motionViewModel.setSubmenuList(item)
            } else {
                motionViewModel.setSubmenuListWithIndex(item, subMenuIndex)
            }
            binding.rvSubmenuList.visibility = View.VISIBLE

            // Only BODY and FACE change the zoom; any other menuTypeCode, or null, keeps the
            // current zoom mode.
            item.menuTypeCode?.apply {
                if (this == "BODY") {
                    zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_BODY
                    applyZoomMode()
                } else if (item.menuTypeCode == "FACE") {
                    zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_FACE
                    applyZoomMode()
                }
            }

            isVideoRequested = true
            LogUtil.logDebug(TAG, "scroll item to top1")
        } else {
            // Without a filter order value the request omits both filter type and order.
            motionViewModel.costumeFilterOrder.value?.let {
                motionViewModel.updateAvatarItemList(item, -1, motionViewModel.costumeFilterType.value?.value, it.value, itemType)
            } ?: run {
                motionViewModel.updateAvatarItemList(item, -1, storeItemNo = itemType)
            }
            binding.rvSubmenuList.visibility = View.GONE

            // post defers the background change to a later pass of the main thread queue, after
            // the visibility change above.
            binding.rvSubmenuList.post {
                changeAvatarBackground(item.marketingMenuYn == "Y", item.marketingBgUrl ?: "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The room view model is scoped to the activity, so other fragments of that activity share
        // it and its deepLinkInfo; MotionViewModel is scoped to this fragment. Both are set before
        // super.onCreateView, so every later callback finds them.
        avatarMyRoomViewModel =
            ViewModelProvider(requireActivity()).get(AvatarMyRoomViewModel::class.java)
        motionViewModel =
            ViewModelProvider(this).get(MotionViewModel::class.java)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Tears down view state while binding is still bound: the item list is emptied, the
     * motionItems of the AvatarMyItemManager singleton are cleared and the zoom flag is reset to
     * null, then unbind and super follow.
     */
    override fun onDestroyView() {
        LogUtil.logDebug(TAG, "== onDestroyView")
        itemListAdapter.submitList(null)
        AvatarMyItemManager.getInstance().motionItems.clear()

        binding.setIsZoomEnabled(null)
        binding.unbind()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Only on API level 30 does resuming rebind all items of the list.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            LogUtil.logDebug(TAG, "== onResume")
            itemListAdapter.notifyItemRangeChanged(0, itemListAdapter.itemCount)
        }
    }

    /**
     * Every observer registered here uses viewLifecycleOwner, so each one stops when the view is
     * destroyed.
     */
    override fun observeViewModel() {
        LogUtil.logDebug(TAG, "initViewModelObserve")

        motionViewModel.getAvatarMotionSubItemMenuList().observe(viewLifecycleOwner, Observer {
            // While menuLoaded is true, sub menu updates are ignored; the !! throws if menuLoaded
            // has no value yet.
            if (motionViewModel.menuLoaded.value!!) {
                return@Observer
            }

            LogUtil.logDebug(TAG, "get avatar submenu item $it")
            binding.setCostumeEmpty(!it.isNullOrEmpty())
            binding.setIsAllButtonVisible(!it.isNullOrEmpty() && it.size > 1)

            if (!it.isNullOrEmpty()) {
                val adapter = subMenuAdapter
                // Clamps currentPage to the last sub menu: with 3 sub menus and currentPage 5,
                // subItem is the third entry and page is 2; with currentPage 1 both use index 1.
                val subItem = if(it.size - 1 < motionViewModel.currentPage) {
                    it[it.size - 1]
                } else {
                    it[motionViewModel.currentPage]
                }

                val page = if(it.size - 1 < motionViewModel.currentPage) {
                    it.size - 1
                } else {
                    motionViewModel.currentPage
                }

                menuAdapter.selectedItem?.let { data ->
                    val deepLinkInfo = avatarMyRoomViewModel.deepLinkInfo
                    // Same deep link test as in the click handlers, here against the sub menu at
                    // the clamped page.
                    val itemMenu = deepLinkInfo?.itemMenuNo == data.itemMenuNo.toString()
                    val itemType = deepLinkInfo?.itemType == data.itemType ?: false
                    val subItemMenu = deepLinkInfo?.subItemMenuNo == subItem.subItemMenuNo.toString() || data.subItemMenuList.isNullOrEmpty()

                    LogUtil.logDebug(TAG, "== update : ${deepLinkInfo?.topMenuNo} / $itemMenu / $itemType / $subItemMenu / ${deepLinkInfo?.storeItemNo}")
                    if (itemType || itemMenu) {
                        if (subItemMenu) {
                            // Only a non-empty store item number takes the deep link path;
                            // return@let then leaves the selectedItem block and skips the plain
                            // request below, while the binding and adapter updates after that
                            // block still run.
                            if (!deepLinkInfo?.storeItemNo.isNullOrEmpty()) {
                                motionViewModel.costumeFilterOrder.value?.let {
                                    motionViewModel.updateAvatarItemList(
                                        data,
                                        subItem.menuIndex,
                                        motionViewModel.costumeFilterType.value?.value,
                                        it.value,
                                        deepLinkInfo?.storeItemNo
                                    )
                                } ?: run {
                                    motionViewModel.updateAvatarItemList(data, subItem.menuIndex, storeItemNo = deepLinkInfo?.storeItemNo)
                                }
                                return@let
                            }
                        }
                    }

                    motionViewModel.costumeFilterOrder.value?.let {
                        motionViewModel.updateAvatarItemList(data, subItem.menuIndex, motionViewModel.costumeFilterType.value?.value, it.value)
                    } ?: run {
                        motionViewModel.updateAvatarItemList(data, subItem.menuIndex)
                    }
                }

                binding.executePendingBindings()

                // The main menu is shown only while the first sub menu page is active.
                binding.setIsMenuVisible(page == 0)

                val selectedSubItemMenu = motionViewModel.selectedSubItemMenu.value
                // With a fixed sub menu stored, entries with menuIndex 0 are left out of the
                // adapter list.
                if (selectedSubItemMenu != null) {
                    adapter.setSubItemList(it.filter { data -> data.menuIndex != 0 }, page, selectedSubItemMenu)
                } else {
                    adapter.setSubItemList(it, page, null)
                }
                adapter.setMainMenuItemTypeId(menuAdapter.selectedItem?.itemType ?: "")
                adapter.notifyItemRangeChanged(0, adapter.itemCount)

                avatarMyRoomViewModel.fragmentEvent.postValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF)

                changeAvatarBackground(subItem.marketingMenuYn == "Y", subItem.marketingBgUrl ?: "")
            }
        })

        // 선택된 submenu에 따른 아바타 asset들을 받아온다.
        LivePagedListBuilder(
            motionViewModel.myRoomDataFactory,
            motionViewModel.pagedListConfig
        ).build().observe(viewLifecycleOwner, Observer {
            // Null emissions are skipped; the data source behind the list on screen is invalidated
            // before the new paged list replaces it.
            it?.let {
                itemListAdapter.currentList?.dataSource?.invalidate()
                itemListAdapter.submitList(it)
            }
        })

        // Observed with viewLifecycleOwner, so this observer ends with the view and never
        // touches binding after onDestroyView.
        motionViewModel.costumeFilterOrder.observe(viewLifecycleOwner, Observer {
            val costumeFilterOrder = it
            menuAdapter.selectedItem?.let { item ->
                val costumeFilterType = motionViewModel.costumeFilterType.value
                // A change is ignored while costumeFilterType has no value, so filterClear sets
                // the type before the order.
                if(costumeFilterType != null) {
                    LogUtil.logDebug(TAG, "filter : ${costumeFilterType.value} / ${costumeFilterOrder?.value}")

                    // Page is currentPage for menus with sub menus and -1 for flat ones, as in
                    // updatePage.
                    motionViewModel.updateAvatarItemList(item, if (!item.subItemMenuList.isNullOrEmpty()) motionViewModel.currentPage else -1, costumeFilterType.value, costumeFilterOrder?.value)
                    val size = DisplayUtil.dpToPx(28f, context).toInt()
                    // With both filters at none the plain filter icon is shown; any active filter
                    // shows onFilterThumbnailUrl. The icon is 28dp converted to pixels.
                    if(costumeFilterType.value == CostumeFilterDialog.CostumeFilterType.TYPE_NONE.value && costumeFilterOrder?.value == CostumeFilterDialog.CostumeFilterOrder.ORDER_NONE.value)
                        ViewBindingUtils.loadImageSized(binding.costumeFilter, motionViewModel.filterThumbnailUrl.value, size, size)
                    else
                        ViewBindingUtils.loadImageSized(binding.costumeFilter, motionViewModel.onFilterThumbnailUrl.value, size, size)

                }
            }
        })

        motionViewModel.filterThumbnailUrl.observe(viewLifecycleOwner, Observer {
            LogUtil.logDebug(TAG, "filter url")
            val size = DisplayUtil.dpToPx(28f, context).toInt()
            ViewBindingUtils.loadImageSized(binding.costumeFilter, it, size, size)
        })

        // A buyMode value of 1 rebinds all items through RefreshOnPositionAction.
        avatarMyRoomViewModel.buyMode.observe(viewLifecycleOwner, Observer {
            lifecycleScope.launch {
                RefreshOnPositionAction(it, this@MotionFragment).run()
            }
        })

        // Only zoom state 1 reloads the current page; other values are ignored.
        avatarMyRoomViewModel.zoomState.observe(viewLifecycleOwner, Observer {

            when (it) {
                1    -> {
                    updatePage()
                }
            }
        })

        // A null list is skipped; otherwise each owned item's store item number goes to
        // updatePurchaseData.
        avatarMyRoomViewModel.myItemList.observe(viewLifecycleOwner) {
            it?.forEach { data ->
                updatePurchaseData(data.storItemNo)
            }
        }

        motionViewModel.selectedSubItemMenu.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                LogUtil.logDebug(TAG, "== fixMenu $it")
                binding.setSubItemMenuList(it)
            }
        })

        // Purchase analytics run only when the load state reports itemCount 1; they log one event
        // per bought motion item, then one total event.
        avatarMyRoomViewModel.loadState.observe(viewLifecycleOwner) { state ->
            if (state.itemCount != 1) {
                return@observe
            }

            viewModel.motionBuyItemList.value?.let { list ->
                val stnCount = list.count { it.productCd == "STN" }
                val pntCount = list.count { it.productCd == "PNT" }

                list.forEach {
                    val analytics = AnalyticsTracker.getInstance(requireContext())
                    val param = AnalyticsParams().apply {
                        put("TAP", viewModel.menuTabIndex.value ?: 0)

                        // NFT items are reported with the fixed id nft instead of their store item
                        // number.
                        put("ITEM_ID", if (it.nftYn == "Y") "nft" else it.storItemNo)
                        put("PRICE", it.price)
                        put("TYPE", it.productCd)
                        put("CATEGORY", it.categoryKey)
                        put("DISCOUNT", if (it.dcPrice != 0) "Y" else "N")
                        // FILTER is N only when filter type and order are both at none.
                        put(
                            "FILTER",
                            if (motionViewModel.costumeFilterType.value?.value == CostumeFilterDialog.CostumeFilterType.TYPE_NONE.value && motionViewModel.costumeFilterOrder.value?.value == CostumeFilterDialog.CostumeFilterOrder.ORDER_NONE.value) {
                                "N"
                            } else "Y"
                        )
                        put("ORDER_INDEX", it.position)
                    }

                    analytics.trackEvent("COMPLETE_COSTUME_BUYPOPUP_BUY", param)
                }

                val analytics = AnalyticsTracker.getInstance(requireContext())
                val param = AnalyticsParams().apply {
                    put("STN_COUNT", stnCount)
                    put("PNT_COUNT", pntCount)
                    put("TOTAL_COUNT", stnCount + pntCount)
                    put("STN_TOTAL_PRICE", state.stnTotalPrice)
                    put("PNT_TOTAL_PRICE", state.pntTotalPrice)
                    put("STN_BALANCE", viewModel.stnAmtText.value)
                    put("PNT_BALANCE", viewModel.pntAmtText.value)
                }
                analytics.trackEvent("COMPLETE_COSTUME_BUYPOPUP_BUY_TOTAL", param)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setSelectedIndex(1)

        LogUtil.logDebug(TAG, "MotionFragment itemListAdapter[$itemListAdapter]")

        // 필터옵션 버튼 클릭리스너
        binding.costumeFilter.setOnClickListener { showFilterDialog() }
        // A main menu tap goes straight to selectMainMenuItem with the default sub menu index and
        // store item number.
        menuAdapter.setOnMenuSelected { item, position -> selectMainMenuItem(item, position) }

        subMenuAdapter.setOnItemClickListener { subItem, _ ->
            menuAdapter.selectedItem?.let {
                // Nothing is requested while no main menu is selected; subItem!! throws if the
                // adapter reports a null sub item.
                motionViewModel.updateAvatarItemList(it, subItem!!.menuIndex)
            }
        }

        binding.costumeFilter.setOnClickListener { showFilterDialog() }

        // A non-200 code shows an error dialog, but setMenuList still runs after it; an exception
        // is logged and passed to RetrofitResponse.handleError, and setMenuList is not called
        // then.
        motionViewModel.initAvatarMotionMenuData({ code, message ->
            if (code != 200) {
                LogUtil.logDebug(TAG, "== Myroom initAvatarMenuData on result not success $message")
                ActivityDialogs.showRespDialog(requireContext(), code, message, false, {}, null)
            }
            setMenuList()
        }, { e ->
            LogUtil.logErrorWithThrowable(TAG, "processEnterRoom initAvatarMenuData on result not success onexceptioin", e)
            RetrofitResponse.handleError(context, e)
        })
    }

    /**
     * On each menu emission checkDeepLink runs first; when it returns true it has already filled
     * menuAdapter and made the selection, and only on false is the first menu selected. An empty
     * menuList makes the [0] access throw.
     */
    override fun setMenuList() {
        LogUtil.logDebug(TAG, "setMenuList")
        motionViewModel.getAvatarItemMenuList().observe(viewLifecycleOwner, Observer { menu ->
            if (menu != null && !checkDeepLink(avatarMyRoomViewModel.deepLinkInfo)) {
                menuAdapter.setItems(menu.menuList, 0)
                selectMainMenuItem(menu.menuList[0], 0)
            }
        })
    }

    /**
     * Returns false when there is no link or no topMenuNo, otherwise true, even if the menu list
     * has no value yet and nothing was applied. The main menu is found by itemMenuNo, or by
     * itemType when itemMenuNo is empty, falling back to index 0. The sub menu index and the store
     * item number are then resolved and passed to selectMainMenuItem.
     */
    override fun checkDeepLink(closetDeepLinkData: AvatarMyRoomFragment.ClosetDeepLinkData?): Boolean {
        if (closetDeepLinkData != null) {
            var currentMenuIndex = 0
            if (closetDeepLinkData.topMenuNo != null) {
                LogUtil.logDebug(TAG, "== checkDeepLink motion menu 1 : ${motionViewModel.getAvatarItemMenuList().value?.menuList?.size}")
                motionViewModel.getAvatarItemMenuList().value?.let {
                    val isOnlyItemMenu = closetDeepLinkData.itemMenuNo.isNullOrEmpty()
                    var currentSubMenuIndex = -1
                    var defaultSubMenuIndex = 0
                    var isContinue = true
                    if (!isOnlyItemMenu) {
                        val item = it.menuList?.firstOrNull { data -> closetDeepLinkData.itemMenuNo == data.itemMenuNo.toString() }
                        // No match falls back to the first menu: defaultSubMenuIndex becomes -1 if
                        // that menu has no sub menus, and isContinue false skips the sub menu
                        // lookup.
                        if (item == null) {
                            currentMenuIndex = 0
                            defaultSubMenuIndex = if (it.menuList[0].subItemMenuList.isNullOrEmpty()) -1 else 0
                            isContinue = false
                        } else {
                            run loop@{
                                it.menuList?.forEachIndexed { index, data ->
                                    if (closetDeepLinkData.itemMenuNo == data.itemMenuNo.toString()) {
                                        currentMenuIndex = index
                                        // A match at index 0 is selected only by the call after
                                        // the lookup; other indexes are selected twice, first here
                                        // with default arguments.
                                        if (currentMenuIndex != 0) {
                                            // 좌측메뉴 default 클릭
                                            selectMainMenuItem(data, index)
                                        }
                                        return@loop
                                    }
                                }
                            }
                        }
                    } else {
                        // With neither itemMenuNo nor itemType, the first menu is used.
                        if (closetDeepLinkData.itemType.isNullOrEmpty()) {
                            currentMenuIndex = 0
                            defaultSubMenuIndex = if (it.menuList[0].subItemMenuList.isNullOrEmpty()) -1 else 0
                            isContinue = false
                        } else {
                            val item = it.menuList?.firstOrNull { data -> closetDeepLinkData.itemType == data.itemType }
                            if (item == null) {
                                currentMenuIndex = 0
                                defaultSubMenuIndex = if (it.menuList[0].subItemMenuList.isNullOrEmpty()) -1 else 0
                                isContinue = false
                            } else {
                                run loop@{
                                    it.menuList?.forEachIndexed { index, data ->
                                        if (closetDeepLinkData.itemType == data.itemType) {
                                            currentMenuIndex = index
                                            if (currentMenuIndex != 0) {
                                                // 좌측메뉴 default 클릭
                                                selectMainMenuItem(data, index)
                                            }
                                            return@loop
                                        }
                                    }
                                }
                            }
                        }
                    }

                    LogUtil.logDebug(TAG, "== checkDeepLink motion menu 2 : ${motionViewModel.getAvatarMotionSubItemMenuList().value?.size}")
                    val currentSubMenu = it.menuList[currentMenuIndex].subItemMenuList
                    LogUtil.logDebug(TAG, "currentSubMenu : ${currentSubMenu} / isContinue : $isContinue")

                    var subMenuNotFound = false
                    // If the matched menu has no sub menus, currentSubMenuIndex stays -1; if the
                    // link's sub menu number is not found, subMenuNotFound drops the store item
                    // number from the selection.
                    if (isContinue) {
                        if (!(currentSubMenu.isNullOrEmpty())) {
                            // The sub menu is looked up in viewModel.avatarSubItemMenuList, not
                            // in currentSubMenu, so the index found is a position in that shared
                            // list.
                            val subMenu =
                                viewModel.avatarSubItemMenuList.value?.firstOrNull { itemData ->
                                    closetDeepLinkData.subItemMenuNo == itemData.subItemMenuNo.toString()
                                }
                            LogUtil.logDebug(TAG, "findSubMenu : $subMenu, ${closetDeepLinkData.subItemMenuNo}")
                            if (subMenu == null) {
                                subMenuNotFound = true
                            } else {
                                currentSubMenuIndex = defaultSubMenuIndex
                                run loop@{
                                    // For example, subItemMenuNo "7" at position 2 of that list
                                    // gives currentSubMenuIndex 2.
                                    viewModel.avatarSubItemMenuList.value?.forEachIndexed { index, itemData ->
                                        if (closetDeepLinkData.subItemMenuNo == itemData.subItemMenuNo.toString()) {
                                            currentSubMenuIndex = index
                                            return@loop
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        currentSubMenuIndex = defaultSubMenuIndex
                    }

                    LogUtil.logDebug(TAG, "default deeplink index : $currentMenuIndex / $currentSubMenuIndex, $subMenuNotFound, ${closetDeepLinkData.storeItemNo}")
                    menuAdapter.setItems(it.menuList, currentMenuIndex)
                    // For example, a link matching the menu at index 3, naming a sub menu at
                    // position 1 and carrying a store item number, ends in
                    // selectMainMenuItem(menu, 3, 1, storeItemNo).
                    selectMainMenuItem(
                        it.menuList[currentMenuIndex],
                        currentMenuIndex,
                        currentSubMenuIndex,
                        if (subMenuNotFound || closetDeepLinkData.storeItemNo.isNullOrEmpty()) null else closetDeepLinkData.storeItemNo
                    )

                    binding.rvMenuList.postDelayed({
                        scrollToPosition(currentMenuIndex, binding.rvMenuList)
                    }, 200)
                }

                return true
            }
        }
        return false
    }

    /** Opens the filter sheet of the motion list; a rapid second tap is dropped. */
    fun showFilterDialog() {
        if (!DeviceUtil.isDoubleClickDefault()) {
            AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_FILTER_BUTTON", null)
            CostumeFilterDialog(motionViewModel)
                .show(requireActivity().supportFragmentManager, CostumeFilterDialog::class.java.simpleName)
        }
    }

    /**
     * Resets both filters to none when the order has a value and either filter is active. The type
     * is set before the order because the costumeFilterOrder observer reloads the list using the
     * current type, which must already be TYPE_NONE; setting value needs the main thread.
     */
    override fun filterClear() {
        LogUtil.logDebug(TAG, "filterClear")
        val costumeFilterOrder = motionViewModel.costumeFilterOrder.value
        if(costumeFilterOrder != null && (costumeFilterOrder != CostumeFilterDialog.CostumeFilterOrder.ORDER_NONE
            || motionViewModel.costumeFilterType.value != CostumeFilterDialog.CostumeFilterType.TYPE_NONE)) {

            LogUtil.logDebug(TAG, "filterClear start")
            val size = DisplayUtil.dpToPx(28f, context).toInt()
            ViewBindingUtils.loadImageSized(binding.costumeFilter, motionViewModel.filterThumbnailUrl.value, size, size)

            motionViewModel.costumeFilterType.value = CostumeFilterDialog.CostumeFilterType.TYPE_NONE
            motionViewModel.costumeFilterOrder.value = CostumeFilterDialog.CostumeFilterOrder.ORDER_NONE
        }
    }

    companion object {
        /**
         * simpleName is nullable, which is why callers use TAG.orEmpty().
         */
        val TAG = MotionFragment::class.simpleName
        val EMPTY: MotionFragment? = null

    }
}
