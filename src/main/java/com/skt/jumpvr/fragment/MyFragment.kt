/*
 * Runs the "my room" costume screen: a fragment that turns the user's own menu tree into a
 * main-menu list, a sub-menu list and a paged item grid. The flow starts in onViewCreated.
 * initAvatarMyMenuData's result callback calls setMenuList, which picks a main menu either from
 * deep-link data or from focus flags. selectMainMenuItem then writes pageIndex, selectedSubItem
 * and avatarMySubItemMenuList on the fragment-scoped MyViewModel, and the sub-menu observer in
 * observeViewModel turns those into an updateAvatarItemList request whose paged result fills
 * itemListAdapter. Shared state sits in two view models: MyViewModel holds the menu data, and the
 * activity-scoped AvatarMyRoomViewModel carries loading, refresh, buy-mode and zoom events between
 * this fragment and its host.
 */
package com.skt.jumpvr.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsParams
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import com.skt.jumpvr.viewmodel.MyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fills in CostumeFragment's hooks for the "my" tab, where the adapters, binding and helpers such
 * as scrollToPosition come from the base class.
 */
class MyFragment : CostumeFragment() {

    companion object {
        /**
         * simpleName can be null for some classes, so the tag is typed String?.
         */
        val TAG: String? = MyFragment::class.simpleName
    }

    /**
     * Scoped to this fragment and assigned in onCreateView, so it exists before any observer or
     * listener below reads it.
     */
    lateinit var myViewModel: MyViewModel
    /**
     * Scoped to the activity, so each ViewModelProvider(requireActivity()) lookup returns the same
     * instance that the host and sibling fragments use.
     */
    lateinit var avatarMyRoomViewModel: AvatarMyRoomViewModel

    override fun setMenuList() {
        LogUtil.logDebug(TAG, "setMenuList")
        // Each time the menu tree is published, the code either hands off to deep-link selection
        // or picks a default main and sub menu, then turns the loading state off.
        myViewModel.avatarMyItemMenuList.observe(viewLifecycleOwner) {
            LogUtil.logDebug(TAG, "get avatar menu item $it")

            // 딥링크 정보가 있으면 딥링크 기준으로 메뉴를 먼저 선택한다.
            val deepLinkData = avatarMyRoomViewModel.deepLinkInfo
            // The deep-link branch is taken when there is no top-menu number or it parses to 2. A
            // null deepLinkData also passes this test, but both checks below then fail and the
            // default selection runs.
            if (deepLinkData?.topMenuNo == null || deepLinkData.topMenuNo?.toIntOrNull() == 2) {
                if (!deepLinkData?.itemMenuNo.isNullOrEmpty()) {
                    checkDeepLinkData(deepLinkData)
                    // Returning here skips the focus-based default selection, because
                    // checkDeepLinkData selects and scrolls on its own.
                    return@observe
                }
                if (!deepLinkData?.itemType.isNullOrEmpty()) {
                    checkDeepLinkData(deepLinkData)
                    return@observe
                }
            }

            var srhIndex = 0

            // The labelled run lets the loop stop at the first menu flagged isFocus; only that
            // menu is selected, and srhIndex keeps its position.
            run loop@{
                it.menuList?.forEachIndexed { index, menuList ->
                    if (menuList.isFocus) {
                        srhIndex = index
                        selectMainMenuItem(menuList, index)
                        return@loop
                    }
                }
            }

            // This is the position of the first focused entry in the current sub-menu list. A
            // missing list or no focused entry (indexOfFirst gives -1) both fall back to 0.
            var subSrhIndex = myViewModel.avatarMySubItemMenuList.value?.indexOfFirst {
                it.isFocus
            }?.takeIf { it >= 0 } ?: 0

            LogUtil.logDebug(TAG, "default index $srhIndex / $subSrhIndex")
            // Reselection happens only when either index is non-zero. For example, srhIndex 2 and
            // subSrhIndex 0 reselects menu 2 with sub index 0 and scrolls there after 200 ms. When
            // both are 0, the adapter only marks position 0.
            if (!(srhIndex == 0 && subSrhIndex == 0)) {
                menuAdapter.setItems(it.menuList, srhIndex)
                val selectFirstMenu = it.menuList[srhIndex]
                selectMainMenuItem(selectFirstMenu, srhIndex, subSrhIndex)
                binding.rvMenuList.postDelayed({ scrollToPosition(srhIndex, binding.rvMenuList) }, 200)
            } else {
                menuAdapter.setItems(
                    it.menuList,
                    0
                )
            }

            // If the first menu is the selected one and has no sub-menus, the sub-menu UI is
            // hidden and its items are requested directly with page -1.
            if (it.menuList[0] == menuAdapter.selectedItem) {
                val selectFirstMenu = it.menuList[0].subItemMenuList
                if (selectFirstMenu.isNullOrEmpty()) {
                    binding.setCostumeEmpty(false)
                    binding.setIsAllButtonVisible(false)
                    myViewModel.updateAvatarItemList(it.menuList[0], -1)
                }
            }
            // Loading is switched off here whichever path ran above, except for the early
            // deep-link return.
            avatarMyRoomViewModel.fragmentEvent.value = AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF
            menuAdapter.notifyItemRangeChanged(0, menuAdapter.itemCount)
        }
    }

    override fun observeViewModel() {
        LogUtil.logDebug(TAG, "initViewModelObserve")
        avatarMyRoomViewModel = ViewModelProvider(requireActivity())[AvatarMyRoomViewModel::class.java]
        // Runs whenever selectMainMenuItem publishes a new sub-menu list. It chooses the page to
        // show, requests its items, and refreshes the sub-menu adapter.
        myViewModel.avatarMySubItemMenuList.observe(viewLifecycleOwner) { subItemMenuList ->
            LogUtil.logDebug(TAG, "get avatar submenu item ${myViewModel.pageIndex} / $subItemMenuList")
            // The flag is true when the list has entries.
            binding.setCostumeEmpty(!(subItemMenuList.isNullOrEmpty()))
            // The "all" button shows only when there are at least two sub-menus.
            binding.setIsAllButtonVisible(subItemMenuList?.isNotEmpty() == true && subItemMenuList.size > 1)

            // With no sub-menus there is nothing to page through. The item request for that case
            // is made by the callers instead.
            if (subItemMenuList.isNullOrEmpty()) {
                return@observe
            }
            subItemMenuList.let {
                // 페이지 인덱스가 범위를 넘으면 마지막 아이템을 선택한다.
                val listItem = if (it.size - 1 < myViewModel.pageIndex) {
                    val _item = subItemMenuList[it.size - 1]
                    _item
                } else {
                    subItemMenuList[myViewModel.pageIndex]
                }
                val wantPage = if (it.size - 1 < myViewModel.pageIndex) {
                    it.size - 1
                } else {
                    myViewModel.pageIndex
                }
                val menuItem =
                    menuAdapter.selectedItem
                // Items are requested by the chosen entry's menuIndex, which selectMainMenuItem
                // set equal to the entry's position in the list.
                if (menuItem != null) {
                    myViewModel.updateAvatarItemList(
                        menuItem,
                        listItem.menuIndex
                    )
                }
                binding.executePendingBindings()
                // The main menu bar stays visible only while the first page is showing.
                binding.setIsMenuVisible(wantPage == 0)
                // 고정 서브메뉴가 선택되어 있으면 인덱스 0 항목을 제외한다.
                myViewModel.selectedSubItem.value?.let { selectedSubItem ->
                    subMenuAdapter.setSubItemList(
                        subItemMenuList.filter { subItem -> subItem.menuIndex != 0 },
                        wantPage,
                        selectedSubItem
                    )
                } ?: subMenuAdapter.setSubItemList(
                    subItemMenuList,
                    wantPage,
                    null
                )
                subMenuAdapter.setMainMenuItemTypeId(menuAdapter.selectedItem?.itemType ?: "")
                subMenuAdapter.notifyItemRangeChanged(0, subMenuAdapter.itemCount)
                avatarMyRoomViewModel.fragmentEvent.value = AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF
                // The 200 ms delay gives the adapter time to lay out the new list before scrolling
                // to wantPage.
                binding.rvSubmenuList.postDelayed({ scrollToPosition(wantPage, binding.rvSubmenuList) }, 200)
            }
        }
        // Builds a paged list from the view model's factory and config, so each
        // updateAvatarItemList call shows up here as a new page set.
        LivePagedListBuilder(myViewModel.myRoomDataFactory, myViewModel.pagedListConfig)
            .build().observe(viewLifecycleOwner) { item ->
                LogUtil.logDebug(
                    TAG,
                    "currentItemList menuItemType : ${menuAdapter.selectedItem?.itemType}, paged data : $item"
                )
                binding.rvItemList.setVisibility(View.VISIBLE)
                // For the OAVATAR type with no items, the grid is not updated and the sub-menu
                // area is shown instead.
                if (menuAdapter.selectedItem?.itemType == "OAVATAR" && item.isNullOrEmpty()) {
                    // OAVATAR일경우 리스트를 그리지 않아야한다.
                    binding.setIsSubmenuVisible(true)
                } else {
                    LogUtil.logDebug(TAG, "itemListAdapter get avatar item list update !!")
                    binding.setIsEmpty(item.isNullOrEmpty())
                    binding.setIsSubmenuVisible(false)
                    binding.setIsEmpty(myViewModel.selectedColorKey.isNotEmpty())
                    itemListAdapter.submitList(item)
                    // When items are visible, a ScrollToTopRunnable for this fragment is posted on
                    // the main looper after 200 ms. Otherwise loading is ended right away.
                    if (binding.isItemVisible == true) {
                        Handler(Looper.getMainLooper()).postDelayed(ScrollToTopRunnable(this@MyFragment, 1), 200)
                    } else {
                        binding.setIsLoading(false)
                    }
                    binding.executePendingBindings()
                    avatarMyRoomViewModel.fragmentEvent.value = AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF
                }
                // Both branches end by marking the video as requested and telling the host to show
                // its home view.
                isVideoRequested = true
                avatarMyRoomViewModel.fragmentEvent.value = AvatarMyRoomViewModel.FragmentEvent.HOMEVISIBLE
            }

        avatarMyRoomViewModel.fragmentEvent.observe(viewLifecycleOwner) {
            LogUtil.logDebug(TAG, "fragmentListener : $it")
            when (it) {
                // ITEMREFRESH redraws every item row. The two colour adapters are redrawn as well,
                // but only while a colour key is selected.
                AvatarMyRoomViewModel.FragmentEvent.ITEMREFRESH -> {
                    with(itemListAdapter) {
                        CoroutineScope(Dispatchers.Main).launch {
                            if (myViewModel.selectedColorKey.isNotEmpty()) {
                                colorListAdapter.notifyItemRangeChanged(0, colorListAdapter.itemCount)
                                colorGridAdapter.notifyItemRangeChanged(0, colorGridAdapter.itemCount)
                            }
                            notifyItemRangeChanged(0, itemCount)
                        }
                    }
                }
                else -> {}
            }
        }

        avatarMyRoomViewModel.buyMode.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                if (it != null) {
                    // Buy mode 2 redraws only the rows currently on screen. For example, with
                    // first 3 and last 7 visible, 5 rows starting at 3 are refreshed; -1 means
                    // nothing is visible, so nothing is redrawn.
                    if (it == 2) {
                        LogUtil.logDebug(TAG, "avatarMyRoomViewModel.refreshOn : MY")
                        val layoutManager = binding.rvItemList.layoutManager
                        when (layoutManager) {
                            is LinearLayoutManager -> {
                                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                                if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
                                    itemListAdapter.notifyItemRangeChanged(
                                        firstVisiblePosition,
                                        lastVisiblePosition - firstVisiblePosition + 1
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        avatarMyRoomViewModel.zoomState.observe(viewLifecycleOwner) {
            if (it != null) {
                // Zoom state 2 reloads the items of the current page through updatePage.
                if (it == 2) {
                    updatePage()
                }
            }
        }

        myViewModel.selectedSubItem.let { liveData ->
            liveData.observe(viewLifecycleOwner) {
                // Only non-null values are bound, so clearing selectedSubItem leaves the last
                // bound sub-item in the layout.
                it?.let { subItemMenuList ->
                    LogUtil.logDebug(TAG, "== fixMenu $subItemMenuList")
                    binding.setSubItemMenuList(subItemMenuList)
                }
            }
        }
    }

    /**
     * Re-requests the selected main menu's items. A menu without sub-menus uses page -1; otherwise
     * the request uses the stored pageIndex. If no main menu is selected, nothing happens.
     */
    override fun updatePage() {
        lifecycleScope.launch(Dispatchers.Main) {
            menuAdapter.selectedItem?.let { itemMenu ->
                LogUtil.logDebug(TAG, "== pageUpdate my : ${itemMenu.itemMenuNo} / ${myViewModel.pageIndex}")
                if (itemMenu.subItemMenuList.isNullOrEmpty()) {
                    myViewModel.updateAvatarItemList(itemMenu, -1)
                } else {
                    myViewModel.updateAvatarItemList(itemMenu, myViewModel.pageIndex)
                }
            }
        }
    }

    /**
     * Does nothing unless a fixed sub-item is set. It clears the grid, marks the matching sub-menu
     * by subItemMenuNo, logs the tap, requests that sub-item's items, and sets the background from
     * its marketing flag.
     */
    override fun selectFixSubMenu() {
        LogUtil.logDebug(TAG, "== selectFixSubMenu")
        myViewModel.selectedSubItem.value?.let {
            binding.setIsEmpty(false)
            binding.setIsEmpty(false)
            // Submitting null empties the grid at once, so old items don't show while the new page
            // loads.
            itemListAdapter.submitList(null)
            subMenuAdapter.subItemList?.forEach { subMenuItem ->
                subMenuItem.isSelected = subMenuItem.subItemMenuNo == it.subItemMenuNo
                LogUtil.logDebug(TAG, "selectFixSubMenu subMenuItem[${subMenuItem.subItemMenuName}] isSelected[${subMenuItem.isSelected}]")
            }
            subMenuAdapter.setCurrentSubItem(it)
            subMenuAdapter.notifyItemRangeChanged(0, subMenuAdapter.itemCount)
            binding.setIsMenuVisible(true)
            val analyticsTracker = AnalyticsTracker.getInstance(context)
            val analyticsParams = AnalyticsParams().apply {
                put("ITEM_MENU_NAME", menuAdapter.selectedItem?.itemMenuName ?: "")
                put("SUB_ITEM_MENU_NAME", it.subItemMenuName ?: "")
                put("ITEM_TYPE", it.itemType ?: "")
            }
            analyticsTracker.trackEvent("TAP_MYROOM_SUBMENU", analyticsParams)
            menuAdapter.selectedItem?.let { itemMenu ->
                myViewModel.updateAvatarItemList(itemMenu, it.menuIndex)
            }
            binding.executePendingBindings()
            LogUtil.logDebug(TAG, "scroll item to top $it")
            val isMarketingMenu = if (it.marketingMenuYn == "Y") true else false
            // A missing marketing background URL is passed as an empty string.
            changeAvatarBackground(isMarketingMenu, it.marketingBgUrl ?: "")
        }
    }

    /**
     * Selects a main menu and publishes its sub-menus. A subIndex of -1 starts at page 0; any
     * other value becomes pageIndex, and the sub-menu observer clamps it to the list size.
     */
    override fun selectMainMenuItem(item: AvatarItemMenu.MenuList, index: Int, subIndex: Int, text: String?) {
        LogUtil.logDebug(TAG, "selectMainMenuItem : $index/$subIndex/$item")
        // Scrolls the menu strip to the chosen menu before anything else changes.
        scrollToPosition(index, binding.rvMenuList)

        val analyticsTracker = AnalyticsTracker.getInstance(context)
        val analyticsParams = AnalyticsParams().apply {
            put("ITEM_MENU_NAME", item.itemMenuName ?: "")
            put("ITEM_TYPE", item.itemType ?: "")
        }
        analyticsTracker.trackEvent("TAP_MYROOM_MENU", analyticsParams)

        item.subItemMenuList.let { listItem ->
            binding.setCostumeEmpty(!(listItem.isNullOrEmpty()))
            binding.setIsAllButtonVisible(!(listItem.isNullOrEmpty()) && item.subItemMenuList.size > 1)

            if (!listItem.isNullOrEmpty()) {
                if (subIndex == -1) {
                    LogUtil.logDebug(MyViewModel.TAG, "setSubmenuList : ${item.subItemMenuList}")
                    myViewModel.pageIndex = 0
                    // Each sub-menu's menuIndex is rewritten to its list position. The sub-menu
                    // observer uses these values both to filter entry 0 and to choose the page to
                    // request.
                    item.subItemMenuList.forEachIndexed { index, subItemMenuList ->
                        subItemMenuList.menuIndex = index
                    }
                    if (listItem.isNotEmpty()) {
                        // selectedSubItem is set before avatarMySubItemMenuList. LiveData's
                        // setValue notifies active observers immediately, so this order makes the
                        // sub-menu observer see the new fixed item. Marketing menus ("Y") get no
                        // fixed item.
                        myViewModel.selectedSubItem.value = if (item.marketingMenuYn == "Y") {
                            null
                        } else {
                            listItem[0]
                        }
                    }
                    LogUtil.logDebug(MyViewModel.TAG, "== setSubmenuList : $listItem")
                    myViewModel.avatarMySubItemMenuList.value = listItem
                } else {
                    LogUtil.logDebug(MyViewModel.TAG, "setSubmenuListWithIndex : $subIndex / ${item.subItemMenuList}")
                    myViewModel.pageIndex = subIndex
                    item.subItemMenuList.forEachIndexed { index, subItemMenuList ->
                        subItemMenuList.menuIndex = index
                    }
                    if (listItem.isNotEmpty()) {
                        myViewModel.selectedSubItem.value = if (item.marketingMenuYn == "Y") {
                            null
                        } else {
                            listItem[0]
                        }
                    }
                    LogUtil.logDebug(MyViewModel.TAG, "== setSubmenuListWithIndex : $listItem")
                    myViewModel.avatarMySubItemMenuList.value = listItem
                }

                binding.rvSubmenuList.setVisibility(View.VISIBLE)

                // Only BODY and FACE menus change the zoom; any other code keeps the current zoom
                // mode.
                when (item.menuTypeCode) {
                    "BODY" -> {
                        zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_BODY
                        applyZoomMode()
                    }
                    "FACE" -> {
                        zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_FACE
                        applyZoomMode()
                    }
                }

                isVideoRequested = true
                LogUtil.logDebug(TAG, "scroll item to top")
            } else {
                // With no sub-menus, items are requested for the whole menu with page -1 and the
                // sub-menu list is hidden.
                myViewModel.updateAvatarItemList(item, -1)
                binding.rvSubmenuList.setVisibility(View.GONE)
                // Posting the flag waits until the list hide above has been applied; the sub-menu
                // area is shown only for OAVATAR.
                binding.rvSubmenuList.post {
                    binding.setIsSubmenuVisible(item.itemType == "OAVATAR")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both view models are assigned before super.onCreateView, so the lateinit fields are set
        // before the base class builds the view.
        myViewModel = ViewModelProvider(this)[MyViewModel::class.java]
        avatarMyRoomViewModel = ViewModelProvider(requireActivity())[AvatarMyRoomViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The grid, the binding callback and the binding itself are released before the base class
        // tears down the view.
        itemListAdapter.submitList(null)
        binding.setCallback(null)
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Only on API level 30 are all item rows redrawn on resume; other versions skip this.
        if (Build.VERSION.SDK_INT == 30) {
            LogUtil.logDebug(TAG, "== onResume")
            itemListAdapter.notifyItemRangeChanged(0, itemListAdapter.itemCount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setSelectedIndex(2)
        LogUtil.logDebug(TAG, "MyFragment itemListAdapter[$itemListAdapter]")
        // The filter and divider from the shared layout are hidden on this tab.
        binding.costumeFilter.setVisibility(View.GONE)
        binding.costumeDivider.setVisibility(View.GONE)
        // On a main-menu tap the grid is cleared, updateSubMenuSelection supplies the starting sub
        // index, and that index is passed to selectMainMenuItem.
        menuAdapter.setOnMenuSelected { item, _index ->
            binding.setIsEmpty(false)
            binding.setIsEmpty(false)
            itemListAdapter.submitList(null)
            val _defIndex = updateSubMenuSelection(item.subItemMenuList)
            selectMainMenuItem(item, _index, _defIndex)
            LogUtil.logDebug(TAG, "item.subItemMenuName  : ${item.itemMenuName}")
        }

        subMenuAdapter.setOnItemClickListener { item, index ->
            // 세부 메뉴 선택
            myViewModel.pageIndex = item!!.menuIndex
            binding.setIsEmpty(false)
            binding.setIsEmpty(false)
            itemListAdapter.submitList(null)
            val analyticsTracker = AnalyticsTracker.getInstance(context)
            val analyticsParams = AnalyticsParams().apply {
                put("ITEM_MENU_NAME", menuAdapter.selectedItem?.itemMenuName ?: "")
                put("SUB_ITEM_MENU_NAME", item.subItemMenuName ?: "")
                put("ITEM_TYPE", item.itemType ?: "")
            }
            analyticsTracker.trackEvent("TAP_MYROOM_SUBMENU", analyticsParams)
            // Picking a sub-menu hides the main menu bar, which the sub-menu observer shows again
            // only for page 0.
            binding.setIsMenuVisible(false)
            menuAdapter.selectedItem?.let {
                LogUtil.logDebug(TAG, "== setSubMenuSelectListener menuList : $it")
                myViewModel.updateAvatarItemList(it, item.menuIndex)
            }
            binding.executePendingBindings()
            LogUtil.logDebug(TAG, "scroll item to top $item")
            // Selection is marked by menuIndex, so exactly the tapped position is flagged in the
            // adapter's list.
            subMenuAdapter.subItemList?.forEach { subMenuItem ->
                subMenuItem.isSelected = subMenuItem.menuIndex == item.menuIndex
                LogUtil.logDebug(TAG, "setSubMenuSelectListener subMenuItem[${subMenuItem.menuIndex}] isSelected[${subMenuItem.isSelected}]")
            }
            subMenuAdapter.notifyItemRangeChanged(0, subMenuAdapter.itemCount)
        }

        // Loads the menu tree; the result callback runs before setMenuList starts observing it.
        myViewModel.initAvatarMyMenuData(
            { statusCode, reason ->
                if (statusCode != 200) {
                    LogUtil.logDebug(TAG, "== Myroom initAvatarMyMenuData on result not success $reason")
                    // A non-200 status shows a dialog, but setMenuList still runs so whatever data
                    // arrived is shown.
                    ActivityDialogs.showRespDialog(requireContext(), statusCode, reason, false, {}, null)
                }
                setMenuList()
            },
            { throwable ->
                LogUtil.logErrorWithThrowable(TAG, "initAvatarMyMenuData on result not success onexceptioin", throwable)
                // On an exception only the error handler runs; setMenuList is not called from this
                // path.
                RetrofitResponse.handleError(context, throwable)
            }
        )
    }

    /**
     * Returns true whenever the link is non-null and has a top-menu number, even if no menu data
     * has loaded yet. A null link or missing top-menu number returns false with nothing selected.
     */
    override fun checkDeepLinkData(deepLink: AvatarMyRoomFragment.ClosetDeepLinkData?): Boolean {
        deepLink?.let { deepData ->
            var depMenuIndex = 0
            // -1 means "no sub-menu", which selectMainMenuItem turns into page 0.
            var depSubMenuIndex = -1
            if (deepData.topMenuNo != null) {
                var isSucc = true
                LogUtil.logDebug(TAG, "== checkDeepLink my menu 1 : ${myViewModel.avatarMyItemMenuList.value?.menuList?.size}")
                val myMenuData = myViewModel.avatarMyItemMenuList.value
                myMenuData?.let { menu ->
                    if (!deepData.itemMenuNo.isNullOrEmpty()) {
                        val targetMenuNo = menu.menuList?.find {
                            deepData.itemMenuNo == it.itemMenuNo.toString()
                        }
                        if (targetMenuNo == null) {
                            isSucc = false
                            // 대상 메뉴가 없으면 첫 번째 메뉴를 선택한다.
                            depMenuIndex = 0
                            // For the fallback, the first menu opens at sub index 0 if it has
                            // sub-menus, or -1 otherwise, and isSucc is cleared so the sub-menu
                            // lookup below is skipped.
                            depSubMenuIndex = if (menu.menuList[depMenuIndex].subItemMenuList.isNullOrEmpty()) {
                                -1
                            } else {
                                0
                            }
                        } else {
                            run loop@{
                                menu.menuList?.forEachIndexed { index, avatarItemMenu ->
                                    if (deepData.itemMenuNo == avatarItemMenu.itemMenuNo.toString()) {
                                        depMenuIndex = index
                                        // A match at a non-zero index is selected right away with
                                        // the default sub index; the final selection below runs
                                        // again with the resolved sub index.
                                        if (index != 0) {
                                            selectMainMenuItem(avatarItemMenu, index)
                                        }
                                        return@loop
                                    }
                                }
                            }
                        }
                    } else {
                        // Without an item-menu number or an item type, the link falls back to the
                        // first menu.
                        if (deepData.itemType.isNullOrEmpty()) {
                            isSucc = false
                            depMenuIndex = 0
                            depSubMenuIndex = if (menu.menuList[depMenuIndex].subItemMenuList.isNullOrEmpty()) {
                                -1
                            } else {
                                0
                            }
                        } else {
                            // This matches the first menu whose itemType equals the link's type
                            // exactly.
                            val targetItemType = menu.menuList?.find {
                                deepData.itemType == it.itemType
                            }
                            if (targetItemType == null) {
                                isSucc = false
                                // 대상 메뉴가 없으면 첫 번째 메뉴를 선택한다.
                                depMenuIndex = 0
                                depSubMenuIndex = if (menu.menuList[depMenuIndex].subItemMenuList.isNullOrEmpty()) {
                                    -1
                                } else {
                                    0
                                }
                            } else {
                                run loop@{
                                    menu.menuList?.forEachIndexed { index, avatarItemMenu ->
                                        if (deepData.itemType == avatarItemMenu.itemType) {
                                            depMenuIndex = index
                                            if (index != 0) {
                                                selectMainMenuItem(avatarItemMenu, index)
                                            }
                                            return@loop
                                        }
                                    }
                                }
                            }
                        }
                    }

                    LogUtil.logDebug(TAG, "== checkDeepLink my menu 2 : ${myViewModel.avatarMySubItemMenuList.value?.size}")
                    // The sub index comes from viewModel.avatarSubItemMenuList: the position whose
                    // subItemMenuNo string equals the link's, or -1 if none match. For example,
                    // menus numbered 10, 20, 30 with link "20" give menu index 1, and a sub-menu
                    // numbered 5 at position 2 with link "5" gives sub index 2.
                    if (isSucc) {
                        if (menu.menuList[depMenuIndex].subItemMenuList.isNullOrEmpty()) {
                            depSubMenuIndex = -1
                        } else {
                            depSubMenuIndex = viewModel.avatarSubItemMenuList.value?.withIndex()
                                ?.find { (_, it) ->
                                    deepData.subItemMenuNo == it.subItemMenuNo.toString()
                                }?.index ?: -1
                        }
                    }
                    LogUtil.logDebug(TAG, "default deeplink index : $depMenuIndex / $depSubMenuIndex")
                    // The adapter marks the chosen menu, selectMainMenuItem(menu[1], 1, 2) in the
                    // example above sets pageIndex to 2, and the menu strip scrolls there after
                    // 200 ms.
                    menuAdapter.setItems(menu.menuList, depMenuIndex)
                    menu.menuList[depMenuIndex].also {
                        selectMainMenuItem(it, depMenuIndex, depSubMenuIndex)
                    }
                    binding.rvMenuList.postDelayed({ scrollToPosition(depMenuIndex, binding.rvMenuList) }, 200)
                }
                return true
            }
        }
        return false
    }

    /** Runs 200 ms after a shown page was submitted: loading ends and the colour selection is restored. */
    fun onListUpdated() {
        binding.setIsLoading(false)
        // Restores the colour highlight from the key kept in MyViewModel, which outlives adapter
        // refreshes.
        updateColorSelection(myViewModel.selectedColorKey)
    }

    /** Points both colour lists at the selected colour key again and scrolls to its colour. */
    fun updateColorSelection(colorKey: String) {
        // The same key goes into both colour adapters so the list and grid views stay in step.
        colorListAdapter.selectedCategoryKey = colorKey
        colorGridAdapter.selectedCategoryKey = colorKey
        colorListAdapter.notifyItemRangeChanged(0, colorListAdapter.itemCount)
        colorGridAdapter.notifyItemRangeChanged(0, colorGridAdapter.itemCount)
        // Scrolling is skipped when the colour list adapter has no colour codes.
        colorListAdapter.colorCodes?.let { CostumeFragment.scrollToColor(this, colorKey, it) }
    }
}
