package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentCostumeBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.AvatarMenuAdapter
import com.skt.jumpvr.adapter.ColorAdapter
import com.skt.jumpvr.adapter.CostumeAdapter
import com.skt.jumpvr.adapter.SubItemMenuAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.CostumeBuyDialog
import com.skt.jumpvr.model.AvatarItemData
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList
import com.skt.jumpvr.model.dataset.request.RequestAvatarItemWearMy
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.JsonUtil
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.model.dataset.ChangeAvatarBackground
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The closet's costume tab: main menus, their sub menus, the paged item list and the colour
 * pickers. [MotionFragment] and [MyFragment] reuse it for motions and owned items. Choices go to
 * Unity as item lists; buying and saving run through [AvatarMyRoomViewModel].
 */
open class CostumeFragment : Fragment() {
    companion object {
        @JvmField
        val TAG: String = CostumeFragment::class.java.simpleName

        /** Server failures of a purchase that get the generic error toast. */
        @JvmField
        val errorCodes = listOf(500, 502, 503, 504)

        /** Scrolls both colour lists to the chosen colour of the category. */
        @JvmStatic
        fun scrollToColor(fragment: CostumeFragment, colorKey: String?, colors: List<String>) {
            val index = colors.indexOfFirst { it.replace("#", "") == colorKey?.replace("#", "") }
            if (index < 0) return
            fragment.binding.rvColorList.scrollToPosition(index)
            fragment.binding.rvColor.scrollToPosition(index)
        }
    }

    lateinit var binding: FragmentCostumeBinding
    lateinit var viewModel: AvatarMyRoomViewModel
    val menuAdapter = AvatarMenuAdapter()
    val subMenuAdapter = SubItemMenuAdapter()
    val colorListAdapter = ColorAdapter()
    val colorGridAdapter = ColorAdapter()
    val itemListAdapter: CostumeAdapter by lazy { CostumeAdapter(this, viewModel) }

    /** The camera framing the avatar: whole body or face. */
    var zoomMode: AvatarMyRoomFragment.ZoomMode = AvatarMyRoomFragment.ZoomMode.MODE_BODY

    /** Set when a menu change asked for a new item list, so the list scrolls back to its top. */
    var isVideoRequested = false

    /**
     * Opens the NFT detail sheet for [item]'s token with the buy button shown ([itemId] is the
     * closet item the confirmation was asked for).
     */
    fun showNftDetail(item: AvatarItemList, itemId: Long) {
        LogUtil.logDebug(TAG, "showNftDetail itemId=$itemId nftTkn=${item.nftTkn}")
        val dialog = com.skt.jumpvr.dialog.NftDetailBottomSheetDialog()
        dialog.arguments = Bundle().apply {
            putString("EXTRA_NFT_TKN", item.nftTkn)
            putBoolean("EXTRA_SHOW_BUY_BTN", true)
        }
        dialog.show(childFragmentManager, com.skt.jumpvr.dialog.NftDetailBottomSheetDialog.TAG)
    }

    /** Marks [item] as loading (or done) and redraws its row in the item list. */
    fun setItemLoading(isLoading: Boolean, item: AvatarItemList) {
        item.isLoading = isLoading
        for (i in 0 until itemListAdapter.itemCount) {
            if (itemListAdapter.getItemAt(i) === item) itemListAdapter.notifyItemChanged(i)
        }
    }

    /** Blocks the closet's touches while [item]'s selection is with Unity, or frees them. */
    fun preventEvent(isLock: Boolean, item: AvatarItemList) {
        LogUtil.logDebug(TAG, "preventEvent : $isLock / ${item.isLoading}")
        viewModel.fragmentEvent.setValue(
            if (isLock) AvatarMyRoomViewModel.FragmentEvent.PREVENTON else AvatarMyRoomViewModel.FragmentEvent.PREVENTOFF
        )
    }

    /** Unity answered the item event: the loading state sendSelectItem turned on goes off. */
    fun onUcfEventComplete() {
        viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF)
    }

    /** Scrolls the item list back to its top once the requested list has been laid out. */
    fun requestVideo() {
        isVideoRequested = false
        binding.rvItemList.scrollToPosition(0)
    }

    /** Wears or takes off the clicked store item (itemClickOnClick). */
    val itemClickListener = object : CostumeAdapter.OnItemClickListener {
        override fun onItemClick(item: AvatarItemList) {
            lifecycleScope.launch { itemClickOnClick(item) }
        }
    }

    /** Even spacing around the sub menu entries, in dp. */
    inner class ItemSpaceDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val space = DisplayUtil.dpToPx(requireContext(), spaceDp)
            outRect.left = space / 2
            outRect.right = space / 2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[AvatarMyRoomViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_costume, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvMenuList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMenuList.adapter = menuAdapter
        binding.rvSubmenuList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSubmenuList.adapter = subMenuAdapter
        itemListAdapter.itemClickListener = itemClickListener
        binding.rvItemList.adapter = itemListAdapter
        // The item grid is sized once the list has its width (PostedRunnable kind 0).
        binding.rvItemList.post(PostedRunnable(binding.rvItemList, this, 0))
        binding.rvColorList.adapter = colorListAdapter
        binding.rvColor.adapter = colorGridAdapter
        menuAdapter.setOnMenuSelected(CostumeFragmentInitView3(this))
        subMenuAdapter.setOnItemClickListener { item, position -> if (item != null) CostumeFragmentInitView4(this).invoke(item, position) }
        colorListAdapter.onColorPicked = { category, code -> if (category != null && code != null) CostumeFragmentInitView6(this).invoke(category, code) }
        colorGridAdapter.onColorPicked = { category, code -> if (category != null && code != null) CostumeFragmentInitView7(this).invoke(category, code) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /** Follows the menus the view model loads. */
    open fun observeViewModel() {
        viewModel.avatarItemMenuList.observe(viewLifecycleOwner) { setMenuList() }
        viewModel.avatarSubItemMenuList.observe(viewLifecycleOwner) { CostumeFragmentSubMenuObserver(this).invoke(it) }
        // The chosen sub menu's items, paged from the view model's factory (as MotionFragment does).
        LivePagedListBuilder(viewModel.myRoomDataFactory, viewModel.pagedListConfig).build()
            .observe(viewLifecycleOwner) { CostumeFragmentItemListObserver(this).invoke(it) }
    }

    /** Puts the loaded main menus in the menu row and selects the first one. */
    open fun setMenuList() {
        val menus = viewModel.avatarItemMenuList.value?.menuList ?: return
        if (menus.isEmpty()) return
        menuAdapter.setItems(ArrayList(menus), 0)
        updatePage()
    }

    /** Selects the menu of the current page. */
    open fun updatePage() {
        val menus = menuAdapter.items ?: return
        if (menus.isEmpty()) return
        val index = viewModel.pageIndex.coerceIn(0, menus.size - 1)
        selectMainMenuItem(menus[index], index, updateSubMenuSelection(menus[index].subItemMenuList), null)
    }

    /** Selects the sub menu of the current page again, after the list was reset. */
    open fun selectFixSubMenu() {
        binding.setIsEmpty(false)
        binding.setIsLoading(false)
        updatePage()
    }

    /** Shows the chosen main menu; storeItemNo marks the item a deep link asks for. */
    open fun selectMainMenuItem(item: AvatarItemMenu.MenuList, index: Int, subIndex: Int = -1, storeItemNo: String? = null) {
        LogUtil.logDebug(TAG, "selectMainMenuItem $index / $subIndex / $storeItemNo")
        menuAdapter.setCurrentItem(item)
        binding.rvMenuList.scrollToPosition(index)
        viewModel.avatarSubItemMenuList.value = item.subItemMenuList ?: emptyList()
    }

    /** Scrolls a menu row to the entry at [position]. */
    fun scrollToPosition(position: Int, recyclerView: RecyclerView) {
        recyclerView.scrollToPosition(position)
    }

    /**
     * Asks Unity to show the menu's marketing background image behind the avatar, or no
     * background (transparent colour) when the menu has none.
     */
    fun changeAvatarBackground(isMarketing: Boolean, bgUrl: String) {
        val background = if (isMarketing) {
            ChangeAvatarBackground(ChangeAvatarBackground.BgType.Thumbnail.value, bgUrl, 0, 0, 0, 0)
        } else {
            ChangeAvatarBackground(ChangeAvatarBackground.BgType.Color.value, "", 0, 0, 0, 0)
        }
        val event = UcfEventManager.PendingEvent(UcfEventManager.EventType.ChangeAvatarBackground,
            object : UcfEventManager.EventCallback {
                override fun onResponse(eventName: String, responseJson: String, data: String) {
                    LogUtil.logDebug(TAG, "ChangeAvatarBackground : $responseJson")
                }
            })
        UcfEventManager.getInstance().sendUnityEvent(event, JsonUtil.toJson(background), false)
    }

    /** Shows the current [zoomMode] on the zoom buttons. */
    fun applyZoomMode() {
        binding.setZoomMode(zoomMode)
    }

    /** Index of the sub menu to show for a main menu's list: the page index when it fits, else 0. */
    fun updateSubMenuSelection(subItemMenuList: List<AvatarItemMenu.SubItemMenuList>?): Int {
        if (subItemMenuList.isNullOrEmpty()) return 0
        val index = if (viewModel.pageIndex in subItemMenuList.indices) viewModel.pageIndex else 0
        subMenuAdapter.setSubItemList(subItemMenuList, index, subItemMenuList[index])
        return index
    }

    /** Whether a closet deep link names a menu of this tab. */
    open fun checkDeepLinkData(deepLink: AvatarMyRoomFragment.ClosetDeepLinkData?): Boolean {
        viewModel.deepLinkInfo = deepLink
        return deepLink != null
    }

    open fun checkDeepLink(closetDeepLinkData: AvatarMyRoomFragment.ClosetDeepLinkData?): Boolean =
        checkDeepLinkData(closetDeepLinkData)

    /** Drops the costume filter; the motion tab has its own. */
    open fun filterClear() {
        viewModel.filterType.value = null
        viewModel.filterOrder.value = null
    }

    /** Rebinds the item and colour lists after the worn items changed. */
    fun refreshLayout() {
        itemListAdapter.notifyItemRangeChanged(0, itemListAdapter.itemCount)
        colorListAdapter.notifyItemRangeChanged(0, colorListAdapter.itemCount)
        colorGridAdapter.notifyItemRangeChanged(0, colorGridAdapter.itemCount)
    }

    /**
     * Puts the page back to its first look when the closet shows another tab: colour grid closed,
     * item list at its top.
     */
    fun resetView() {
        binding.setColorMode(false)
        binding.rvItemList.scrollToPosition(0)
    }

    /** Marks the listed item with this store number as bought and redraws it. */
    fun updatePurchaseData(storItemNo: Int) {
        for (i in 0 until itemListAdapter.itemCount) {
            val item = itemListAdapter.getItemAt(i) ?: continue
            if (item.storItemNo == storItemNo) {
                item.purchaseYn = "Y"
                itemListAdapter.notifyItemChanged(i)
            }
        }
    }

    /** Unity refused an item selection: loading and the touch block end, and the failure is logged. */
    fun processUnityItemSelectError(params: AnalyticsParams) {
        LogUtil.logError(TAG, "item select error: ${params.values}")
        viewModel.fragmentEvent.value = AvatarMyRoomViewModel.FragmentEvent.PREVENTOFF
        resetLoadingState()
        onUcfEventComplete()
    }

    /**
     * Saves the worn outfit: Unity renders the avatar video and AvatarUploadCallback uploads it
     * (useCallback false) or hands it to avatarVideoCallback (true, for a purchase). The loading
     * progress shown here is hidden by the callbacks.
     */
    fun processItemSave(useCallback: Boolean) {
        LogUtil.logDebug(TAG, "processItemSave useCallback[$useCallback]")
        ActivityDialogs.showLoadingProgressWithKey(requireContext(), true, null)
        val event = UcfEventManager.PendingEvent(UcfEventManager.EventType.AvatarThumbNail, AvatarUploadCallback(this, useCallback))
        UcfEventManager.getInstance().sendUnityEvent(event, "", false)
    }

    /** Receives the avatar video Unity made for a purchase (AvatarUploadCallback with useCallback). */
    fun interface AvatarVideoCallback {
        fun onVideoCreated(file: File, info: RequestAvatarItemWearMy)
    }

    /** Set by buyProcess: what to do with the avatar video once Unity has made it. */
    var avatarVideoCallback: AvatarVideoCallback? = null

    /**
     * Buys what the buy dialog lists. Costume items are bought with the avatar's new video
     * (purchaseEquip, then BuyProcessOnSuccess buys the motion items with the motion totals);
     * with no costume item the motion items are bought at once.
     */
    fun buyProcess(costumeStn: Long, costumePnt: Long, motionStn: Long, motionPnt: Long, costumePntKey: String, motionPntKey: String) {
        LogUtil.logDebug(TAG, "buyProcess costume[$costumeStn/$costumePnt] motion[$motionStn/$motionPnt]")
        val costumeBuyList = ArrayList((viewModel.buyItemList.value ?: arrayListOf()).filter { it.motionId.isNullOrEmpty() })
        if (costumeBuyList.isEmpty()) {
            processBuy(motionPnt, motionStn, motionPntKey)
            return
        }
        avatarVideoCallback = AvatarVideoCallback { file, info ->
            viewModel.purchaseEquip(
                file, costumePnt.toInt(), costumeStn.toInt(), costumePntKey,
                BuyProcessOnSuccess(this, info, costumeBuyList, costumeStn, costumePnt, motionPnt, motionStn, motionPntKey),
                BuyProcessOnError(this)
            )
        }
        processItemSave(true)
    }

    /**
     * Buys the motion items of the buy list. On success the view model's loadState reports the
     * purchase (MotionFragment logs it), the items show as bought and the motion buy list empties.
     */
    fun processBuy(pnt: Long, stn: Long, pntKey: String) {
        val motionList = ArrayList(viewModel.motionBuyItemList.value ?: arrayListOf())
        if (motionList.isEmpty()) return
        ActivityDialogs.showLoadingProgressWithKey(requireContext(), true, null)
        viewModel.motionPurchaseEquip(motionList, pnt, stn, pntKey, { status, message, _ ->
            ActivityDialogs.hideLoadingProgressByKey(null)
            if (status == 200) {
                viewModel.loadState.value = AvatarMyRoomViewModel.Cursor2(1, stn, pnt)
                motionList.forEach { updatePurchaseData(it.storItemNo) }
                viewModel.motionBuyItemList.value = ArrayList()
                ToastManager.getInstance(requireContext()).showToastResource(R.string.buy_motion_success)
            } else {
                ActivityDialogs.showRespDialog(requireActivity(), status, message, false, null, null)
            }
        }, BuyProcessOnError(this))
    }

    /** Ends the loading state of the list. */
    fun resetLoadingState() {
        binding.setIsLoading(false)
        viewModel.fragmentEvent.value = AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF
    }

    /**
     * The Unity item list for a selection: each item's category and key, with the index of the
     * tapped entry (-1 when there is none).
     */
    fun buildItemJson(items: List<AvatarItemData>, position: Int = -1): String {
        val list = JSONArray()
        for (item in items) {
            list.put(JSONObject().put("categoryKey", item.categoryKey).put("itemKey", item.itemKey))
        }
        return JSONObject().put("itemList", list).put("index", position).toString()
    }

    /**
     * The buy popup over the closet while its purchase runs (the CostumeBuyDialog AvatarMyRoomFragment shows here):
     * BuyProcessOnSuccess closes it once the purchase is done (the loading it hides itself), and hides it while a price
     * change is confirmed; null when none is open.
     */
    val progressDialog: Dialog?
        get() = (childFragmentManager.findFragmentByTag(CostumeBuyDialog.TAG) as? DialogFragment)?.dialog

    /** Logs the completed room save: the category and item keys that were sent to be worn. */
    fun logCompleteMyRoom(request: RequestAvatarItemWearMy) {
        val params = AnalyticsParams()
        params.put("ITEM_KEY", request.userItem?.map { it.itemKey }.toString())
        AnalyticsTracker.getInstance(context).trackEvent("COMPLETE_MYROOM", params)
    }

    /**
     * Sends an item selection to Unity; with no item, the current item settings are sent again (as the
     * buy dialog does on cancel) and the list is refreshed from the reply.
     */
    fun sendSelectItem(selectItem: AvatarItemList?, isPutOn: Boolean) {
        if (selectItem != null) {
            lifecycleScope.launch { processItemClick(this@CostumeFragment, selectItem, isPutOn) }
            return
        }
        val pendingEvent = UcfEventManager.PendingEvent(UcfEventManager.EventType.MyRoomSelectItem, CostumeEventCallback2(this, 1))
        viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEON)
        UcfEventManager.getInstance().sendUnityEvent(pendingEvent, buildItemJson(AvatarMyItemManager.getInstance().myItemSettingList, 0), false)
    }
}
