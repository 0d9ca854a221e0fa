/*
 * Keeps the state of the my-space decoration screen and relays its requests to the decoration
 * repository and to Unity. The selected item, the NFT event, the list of pending item changes,
 * balances, tabs and store menus live in LiveData fields that the screen observes. Each inventory
 * edit here copies inventoryItems, changes the copy and sets it back, so observers get a new list
 * while the entries inside it are shared and may be mutated in place. Error codes go through
 * setDecoErrorMsg, which turns them into a Msg on messageEvent. Most setters use setValue and so
 * must run on the main thread.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.prefs.SessionManager
import com.skt.jumpvr.R
import com.skt.jumpvr.model.myspace.deco.DecoItem
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo
import com.skt.jumpvr.model.myspace.deco.DecoNftItem
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.model.myspace.deco.MenuListResponse
import com.skt.jumpvr.model.myspace.deco.PurchaseRequest
import com.skt.jumpvr.model.myspace.deco.PurchaseResponse
import com.skt.jumpvr.model.myspace.deco.UserPointResponse
import com.skt.jumpvr.model.unity.DecoDeleteItem
import com.skt.jumpvr.model.unity.DecoItemPlacement
import com.skt.jumpvr.model.unity.DecoPlacedItemList
import com.skt.jumpvr.model.unity.DecoSelectItem
import com.skt.jumpvr.model.unity.MySpaceChangeItemColor
import com.skt.jumpvr.model.unity.MySpaceChangeItemHistory
import com.skt.jumpvr.model.unity.MySpaceChangeItemHistoryAck
import com.skt.jumpvr.model.unity.MySpaceChangeItemTexture
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MySpaceDecoRepository
import com.skt.jumpvr.repository.UnityResponseCallbackW0
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SingleLiveEvent
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.ViewUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.resume

class MySpaceDecoViewModel(application: Application) : MySpaceDecoBaseViewModel(application) {
    /**
     * value is the index that setScreenModeTab looks up, and resId is the tab's label string.
     */
    enum class TabMenu(val value: Int, val resId: Int) {
        ALL(0, R.string.myspace_deco_sale_list),
        MY(1, R.string.myspace_deco_inventory_list);

        val isInventoryTab: Boolean
            get() {
                return this == MY
            }

        val isStoreTab: Boolean
            get() {
                return this == ALL
            }

        companion object {
        }
    }

    /**
     * Each value is the code string that setDecoErrorMsg compares against the errorCode it
     * receives.
     */
    enum class DecoError(val value: String) {
        // 데코 상품 관련 에러
        NO_META("041201"),
        ALREADY_AN_ITEM_SELECTED("041202"),
        EXCEEDING_THE_MAX_OF_CREATE("041203"),
        EXCEEDING_THE_MAXIMUN_OF_VOLUMETRIC_CREATE("041232"),
        NO_FREE_SPACE_AROUND_TO_BUILD_WALL("041204"),
        NO_FREE_SPACE_AROUND_TO_BUILD_FLOOR("041205"),
        NO_PROP_TO_SELECT("041206"),
        NO_SELECTABLE_PROP("041207"),
        IS_NOT_MOVABLE_PROP("041208"),
        IS_SAME_PROP_SELECT("041209"),
        GUEST_NOT_USED("041210"),
        ALREADY_PLACED_ITEM("041211"),
        NO_SPACE_TO_STACKED("041212"),
        NO_EDIT_FIND_WALL("041213"),
        NO_EDIT_FIND_FLOOR("041214"),
        NO_CHANGE_TEXTURE_WALL("041215"),
        NO_CHANGE_TEXTURE_FLOOR("041216"),
        SPACE_EXCEEDING_THE_MAX_OF_CREATE("041217"),
        IS_USING_PROP("041218"),
        IS_OTHER_USING_PROP("041219"),
        NO_PROP_SELECTED("041220"),
        NO_PROP_UNPURCHASED("041221"),
        ALREADY_DECORATEMODE("041222"),
        DECORATEMODE_CHANGE_NETWORK_NOT_REACHABLE("041227");

        companion object {
        }
    }

    /**
     * type selects the message to show; text carries the error parameter only for the two
     * EXCEEDING types built in setDecoErrorMsg.
     */
    class Msg(val type: Type, var text: String? = null) {
        enum class Type {
            NONE,
            CLOSE,
            SELECT_ITEM,
            NO_FREE_SPACE_AROUND_TO_BUILD,
            EXCEEDING_THE_MAX_OF_CREATE,
            EXCEEDING_THE_MAXIMUN_OF_VOLUMETRIC_CREATE,
            SPACE_EXCEEDING_THE_MAX_OF_CREATE,
            ALREADY_PLACED_ITEM,
            GUEST_NOT_USED,
            DECO_ERROR,
            USING_PROP,
        }
    }

    /**
     * Built on first use from the application context, so the repository is not looked up until a
     * request needs it.
     */
    private val _decoRepository by lazy {
        MySpaceDecoRepository.getInstance(ViewUtil.getAppContext(this))
    }

    fun getRepository(): MySpaceDecoRepository = _decoRepository

    private fun d(message: String) = LogUtil.d("MySpaceDecoViewModel", message)

    /**
     * Gets a DecoNftItem with a null first argument when requestMySpaceDecoSelectedItem meets an
     * nftType 3 item, and is cleared when the selection is cleared.
     */
    val nftItemEvent = SingleLiveEvent<DecoNftItem?>()
    /**
     * Pending changes keyed by instanceId: created, deleted and modified entries, plus textures
     * keyed by textureType.
     */
    val inventoryItems = MutableLiveData<List<DecoManageInfo>?>()
    val messageEvent = SingleLiveEvent<Msg?>()
    val selectedItem = MutableLiveData<DecoSelectItem?>()
    val historyAck = MutableLiveData<MySpaceChangeItemHistoryAck?>()
    /** The last item Unity reports as placed (U2N_NTY_MySpace_ItemPlacement). */
    val itemPlacement = MutableLiveData<DecoItemPlacement?>()
    /** The items and textures Unity reports as placed in the house (U2N_NTY_MySpace_GetPlacedItemList). */
    val placedItemList = MutableLiveData<DecoPlacedItemList?>()
    val errorMessage = MutableLiveData<String?>()
    /**
     * Set to true when purchaseItems starts; nothing in this class sets it back.
     */
    val purchasing = MutableLiveData(false)
    val selectedTab = MutableLiveData(TabMenu.ALL)
    val itemMenuNoByTab = MutableLiveData<HashMap<TabMenu, Int>?>()
    /**
     * Filled by the point update collector; cash is held separately from mileage.
     */
    val mileage = MutableLiveData<Long?>()
    val cash = MutableLiveData<Long?>()

    /**
     * 선택된 아이템 데이터 SET
     */
    fun setSelectedItem(item: DecoSelectItem?) {
        // A null item also clears nftItemEvent before the selection, so observers of selectedItem
        // never see a cleared selection next to a stale NFT event.
        d("setMySpaceDecoSelectedItem : $item")

        if(item == null) {
            nftItemEvent.value = null
        }

        selectedItem.value = item
    }

    fun setMySpaceDecoItemPlacement(item: DecoItemPlacement?) {
        d("setMySpaceDecoItemPlacement : $item")
        itemPlacement.value = item
    }

    fun setPlacedItemList(items: DecoPlacedItemList?) {
        d("setPlacedItemList : $items")
        placedItemList.value = items
    }

    /**
     * Asks Unity to put textureUrl on a placed item (an empty url takes the texture off). The
     * uiCategory is the item category of the NFT item event's item, as requestMySpaceDecoSelectedItem
     * sends it; done runs once Unity has answered.
     */
    fun changeItemTexture(instanceId: Int, textureUrl: String, done: () -> Unit) {
        d("changeItemTexture : instanceId : $instanceId, textureUrl : $textureUrl")
        // Example: for instanceId 7 with an NFT event for instance 5, the event is skipped and the
        // inventory entry for 7 supplies propCategoryNo; with neither, 0 is sent.
        val uiCategory = nftItemEvent.value?.takeIf { it.instanceId == instanceId }?.item?.itemCategoryNo
            ?: inventoryItems.value?.find { it.instanceId == instanceId }?.propCategoryNo
            ?: 0L
        // done runs only after the repository call has returned, on the coroutine's main-thread
        // dispatcher.
        viewModelScope.launch {
            getRepository().requestMySpaceChangeItemTexture(MySpaceChangeItemTexture(instanceId, uiCategory, textureUrl))
            done()
        }
    }

    fun ucfActMySpaceColorPaletteOpen() {
        d("ucfActMySpaceColorPaletteOpen")

        // Fire-and-forget acknowledgement to Unity with an empty argument, sent off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            val manager = UnityManager.getInstance()
            val eventId = "N2U_ACK_MySpace_ColorPaletteOpen"
            val eventArg = ""

            manager.sendToUnity(eventId, eventArg)
        }
    }

    /**
     * Reset to false by getInventoryItem and logged by requestMySpaceDecoSelectedItem.
     */
    var isCreating = false
    var pendingInstanceId: Int? = null
    var pendingItemNo: Int? = null

    fun createItem(item: DecoManageInfo) {
        d("createItem : " + item)

        val currentItems = inventoryItems.value
        val collection = currentItems?.toMutableList() ?: mutableListOf<DecoManageInfo>()

        // a texture replaces the one of the same texture type
        if (item.isTexture())
            collection.find { item.textureType == it.textureType }?.let {
                collection.remove(it)
            }

        // Example: from [A(manageId 1), B(manageId 2)], a new item with manageId 1 leaves [B,
        // new], so each manageId keeps one entry and the newest sits last.
        collection.removeIf { it.manageId == item.manageId }
        collection.add(item)

        inventoryItems.value = collection
        // The entries with status 0 are only logged; the list published above is the unfiltered
        // one.
        val filteredCollection = collection.filterTo(ArrayList()) { it.status == 0 }
        for ((i, item) in filteredCollection.withIndex()) {
            d("createItemx [$i] ${item.manageId}")
        }
    }

    fun removeCreateItem(
        instanceId: Int,
        productId: String?,
        done: (count: Int) -> Unit,
    ) {
        d("removeCreateItem : instanceId : $instanceId, productId : $productId")

        viewModelScope.launch {
            // A null productId is replaced so the delete request is still sent for the instance.
            val response = _decoRepository.deleteItem(DecoDeleteItem(productId ?: "", instanceId))
            if (response.isOk) {
                val currentItems = inventoryItems.value
                val collection = currentItems?.toMutableList() ?: mutableListOf<DecoManageInfo>()
                // Every entry with this instanceId is dropped, not just the first.
                collection.removeIf { it.instanceId == instanceId }
                // postValue applies later, so the count passed to done comes from the local
                // collection, not from inventoryItems.value.
                inventoryItems.postValue(collection)

                // Clears the selection only when it pointed at the removed instance.
                if (selectedItem.value?.instanceId == instanceId) {
                    selectedItem.value = null
                }

                done(collection.filter { it.isNeedPurchase() }.size)
            } else {
                // On failure the list is left unchanged, done is not called and the response's
                // code is shown through setDecoErrorMsg.
                setDecoErrorMsg(response.errorCode, null)
            }
        }
    }

    fun removeCreateItem(
        instanceIds: List<Int>,
        callback: (success: Boolean) -> Unit,
    ) {
        d("removeCreateItem : target : ${instanceIds.size}")

        viewModelScope.launch {
            // requestDeleteItems runs inside the coroutine and reports through callback.
            requestDeleteItems(instanceIds, callback)
        }
    }

    /**
     * Records an item Unity has deleted: the instance's entry is replaced by the delete info
     * (DecoManageInfo.getDeleteInfo), so it no longer counts for purchase.
     */
    fun deleteItem(item: DecoManageInfo, done: () -> Unit) {
        d("deleteItem : $item")

        val collection = inventoryItems.value?.toMutableList() ?: mutableListOf<DecoManageInfo>()
        // Removing every entry of the instance before appending keeps one entry per instance.
        collection.removeIf { it.instanceId == item.instanceId }
        collection.add(item)

        inventoryItems.value = collection
        done()
    }

    /**
     * Syncs an item's modified flag to the history position Unity reports: index 0 is the
     * unchanged item. A placed item changed for the first time gets a STATUS_MODIFY entry.
     */
    fun modifyItem(instanceId: Int, historyIndex: Int, done: () -> Unit) {
        d("modifyItem : instanceId : $instanceId, historyIndex : $historyIndex")

        val collection = inventoryItems.value?.toMutableList() ?: mutableListOf<DecoManageInfo>()
        val entry = collection.find { it.instanceId == instanceId }
        if (entry != null) {
            // The entry object is shared with the previous list, so the old list sees this change
            // too.
            entry.modified = historyIndex > 0
        } else if (historyIndex > 0) {
            collection.add(DecoManageInfo(DecoManageInfo.STATUS_MODIFY, instanceId, modified = true))
        }

        inventoryItems.value = collection
        done()
    }

    fun isAllTabSelected(): Boolean {
        // A null tab counts as ALL.
        return selectedTab.value?.let {
            TabMenu.ALL == it
        } ?: true
    }

    /**
     * 데코 아이템 구매
     */
    fun purchaseItems(
        purchaseInfo: PurchaseRequest,
        done: (success: Boolean, items: List<PurchaseRequest.PurchaseItem>?) -> Unit,
    ) {
        d("purchaseItems : $purchaseInfo")
        // Set before the request starts, so the screen can react while the purchase flow runs.
        purchasing.value = true

        viewModelScope.launch {
            // Errors in the flow go to PurchaseItemsErrorHandler and emitted results to
            // PurchaseResultCollector; both get done.
            _decoRepository.postPurchase(purchaseInfo)
                .catch { PurchaseItemsErrorHandler(this@MySpaceDecoViewModel, done)(this, it) }
                .collect(PurchaseResultCollector(this@MySpaceDecoViewModel, done))
        }
    }

    fun updateItemPrice(updateItems: List<PurchaseRequest.PurchaseItem>) {
        d("updateItemPrice : $updateItems")

        viewModelScope.launch {
            val currentItems = inventoryItems.value
            val items = currentItems?.toMutableList() ?: mutableListOf<DecoManageInfo>()

            updateItems.forEach { item ->
                val (productCd, price, storeItemNo) = item
                // Every entry that still needs purchase and has this storeItemNo gets the new
                // price and product code; other entries keep their old values.
                items.filter {
                    it.isNeedPurchase() && it.storeItemNo == storeItemNo
                }.forEach {
                    it.price = price
                    it.productCd = productCd
                }
            }

            inventoryItems.value = items
        }
    }

    /**
     * 상점(카테고리) 리스트 불러오기
     */
    fun requestMenuData() {
        d("requestMenuData")
        // The inventory cache and the menu source are reset first, so observers see an empty state
        // until the new menus arrive.
        inventoryList.clear()
        menuListSource.value = null

        d("requestMenuData")

        viewModelScope.launch {
            (loadDataCatch(_decoRepository.getMenuList()) as? NetworkResult.Success)?.let {
                // The store tabs take the whole menu, the inventory tabs only the menus bound to a
                // prop category (as MenuListObserver builds them).
                val menus = it.response.data.menuList
                // Two setValue calls in a row: active observers receive both pairs, while an
                // inactive one only gets the MY pair when it becomes active. If the result is not
                // a Success, menuListSource stays null.
                menuListSource.value = Pair(TabMenu.ALL, menus)
                menuListSource.value = Pair(TabMenu.MY, menus.filter { menu -> menu.propCategoryNo != null })
            }
        }
    }

    fun requestMySpaceDecoSelectedItem(item: DecoItem) {
        d("requestMySpaceDecoSelectedItem : item : $item, creating : $isCreating")
        if (item.isNftItem) {
            d("requestMySpaceDecoSelectedItem = isNftItem : " + item.nftType)
            val isConnected = SessionManager.getInstance(
                ViewUtil.getAppContext(this)
            ).globalPolicy.nftService

            // With the NFT service turned off in the global policy, a toast is shown and nothing
            // is sent to Unity.
            if (!isConnected) {
                ToastManager.getInstance(ViewUtil.getAppContext(this))
                    .showToastResource(R.string.nft_not_connected)

                return
            }

            // nftType 2 stops here silently, and nftType 3 only posts the NFT event; other NFT
            // types go on like ordinary items.
            if (item.nftType == 2) {
                return
            }
            else if (item.nftType == 3) {
                nftItemEvent.postValue(DecoNftItem(null, item))
                return
            }
        }

        if (item.isTexture) {
            d("requestMySpaceChangeItemTexture : item: $item")

            // -1 is passed as the instance id; only the category and the texture url come from the
            // item.
            val textureInfo = MySpaceChangeItemTexture(
                -1,
                item.itemCategoryNo,
                item.itemTextureUrl
            )
            viewModelScope.launch {
                requestChangeItemTexture(textureInfo, item)
            }
        } else {
            d("requestMySpaceCreateItem : item : $item")
            viewModelScope.launch {
                requestMySpaceCreateItem(item, this@MySpaceDecoViewModel)
            }
        }
    }

    fun requestMySpaceChangeItemColor(colorValue: String) {
        d("requestMySpaceChangeItemColor : colorValue : $colorValue")
        val item = selectedItem.value
        // Example: colorValue "A1B2C3" becomes "#A1B2C3FF"; with no selection the instance id is
        // -1.
        val data = MySpaceChangeItemColor(item?.instanceId ?: (-1), "#"+colorValue+"FF")

        viewModelScope.launch {
            val eventType = UcfEventManager.EventType.MySpaceChangeItemColor
            val eventArgs = JsonHelper.toJson(data)
            val manager = UcfEventManager.getInstance()
            // Suspends until UnityResponseCallbackW0 resumes the continuation with Unity's
            // Response, which is then discarded.
            suspendCancellableCoroutine<Response> { continuation ->
                manager.sendUnityEvent(
                    UcfEventManager.PendingEvent(eventType, UnityResponseCallbackW0(continuation)),
                    eventArgs,
                    false
                )
            }
        }
    }

    fun requestChangeItemHistory(changeType: Int) {
        d("requestChangeItemHistory : changeType: $changeType")
        // Without a history ack nothing is sent; the instance id always comes from the last ack,
        // not from the selection.
        val item = historyAck.value ?: return

        d("requestMySpaceChangeItemHistory : item : $item, changeType: $changeType")
        val info = MySpaceChangeItemHistory(item.instanceId, changeType)

        viewModelScope.launch {
            fetchChangeItemHistory(info)
        }
    }

    fun setDecoErrorMsg(errorCode: String?, errorParam: String?) {
        d("setDecoErrorMsg : errorCode: $errorCode, value : $errorParam")

        val msg =
            when (errorCode) {
                // Example: "041204" gives NO_FREE_SPACE_AROUND_TO_BUILD with no text, while
                // "041203" with errorParam "5" gives EXCEEDING_THE_MAX_OF_CREATE carrying "5".
                DecoError.NO_FREE_SPACE_AROUND_TO_BUILD_WALL.value,
                DecoError.NO_FREE_SPACE_AROUND_TO_BUILD_FLOOR.value,
                DecoError.NO_SPACE_TO_STACKED.value,
                DecoError.NO_EDIT_FIND_WALL.value,
                DecoError.NO_EDIT_FIND_FLOOR.value -> Msg(Msg.Type.NO_FREE_SPACE_AROUND_TO_BUILD)

                DecoError.EXCEEDING_THE_MAX_OF_CREATE.value -> Msg(
                    Msg.Type.EXCEEDING_THE_MAX_OF_CREATE,
                    errorParam
                )
                DecoError.EXCEEDING_THE_MAXIMUN_OF_VOLUMETRIC_CREATE.value -> Msg(
                    Msg.Type.EXCEEDING_THE_MAXIMUN_OF_VOLUMETRIC_CREATE,
                    errorParam
                )
                DecoError.SPACE_EXCEEDING_THE_MAX_OF_CREATE.value -> Msg(Msg.Type.SPACE_EXCEEDING_THE_MAX_OF_CREATE)
                DecoError.ALREADY_PLACED_ITEM.value -> Msg(Msg.Type.ALREADY_PLACED_ITEM)
                DecoError.GUEST_NOT_USED.value -> Msg(Msg.Type.GUEST_NOT_USED)
                DecoError.IS_USING_PROP.value -> Msg(Msg.Type.USING_PROP)

                DecoError.NO_META.value,
                DecoError.ALREADY_AN_ITEM_SELECTED.value,
                DecoError.NO_PROP_TO_SELECT.value,
                DecoError.NO_SELECTABLE_PROP.value,
                DecoError.IS_NOT_MOVABLE_PROP.value,
                DecoError.IS_SAME_PROP_SELECT.value,
                DecoError.NO_CHANGE_TEXTURE_WALL.value,
                DecoError.NO_CHANGE_TEXTURE_FLOOR.value -> Msg(Msg.Type.DECO_ERROR)

                else -> Msg(Msg.Type.NONE)
            }

        LogUtil.logError("MySpaceDecoViewModel", "[MY_SPACE]RequestResult.Error:msg = " + msg.type)
        // Codes with no case of their own, such as DECORATEMODE_CHANGE_NETWORK_NOT_REACHABLE,
        // still show DECO_ERROR; only a null or empty code shows nothing.
        if (Msg.Type.NONE != msg.type) {
            messageEvent.value = msg
        }
        else {
            if (!errorCode.isNullOrEmpty()) {
                messageEvent.value = Msg(Msg.Type.DECO_ERROR)
            }
        }
    }

    fun updateInventory(done: () -> Unit) {
        d("updateInventory")

        viewModelScope.launch {
            // collectLatest calls done for each PagingData the flow emits, so done can run more
            // than once.
            getInventoryItem(0L, null, true).collectLatest {
                done()
            }
        }
    }

    /** Balances and inventory again, e.g. after something was bought elsewhere. */
    fun refreshInventory() {
        // Both requests start at once; neither waits for the other.
        updatePoint()
        updateInventory {}
    }

    /** Screen-mode tabs: 0 = ALL (sale list), 1 = MY (inventory). */
    fun setScreenModeTab(index: Int) {
        // first throws NoSuchElementException for an index with no tab, such as 2.
        selectedTab.value = TabMenu.values().first { it.value == index }
    }

    fun updateItemMenuNo(tabMenu: TabMenu, itemMenuNo: Int) {
        d("update ItemMenuNo  Tab : ${tabMenu.name}, itemMenuNo : $itemMenuNo")

        // The existing map is changed in place and set again so observers are notified.
        val inventoryItemMenuNoMap = itemMenuNoByTab.value ?: HashMap<TabMenu, Int>()
        inventoryItemMenuNoMap[tabMenu] = itemMenuNo
        itemMenuNoByTab.value = inventoryItemMenuNoMap
    }

    /**
     * Emptied by requestMenuData before new menus are loaded.
     */
    val inventoryList: MutableList<InventoryListResponse.Item> = mutableListOf()
    val menuListSource = MutableLiveData<Pair<TabMenu, List<MenuListResponse.Menu>>?>()
    /**
     * Read-only view of menuListSource for observers.
     */
    val menuList: LiveData<Pair<TabMenu, List<MenuListResponse.Menu>>?> = menuListSource

    fun updatePoint(
        withoutErrorNoty: Boolean = false,
        done: () -> Unit = { },
    ) {
        d("updatePoint")
        // PointUpdateCollector sets mileage and cash with setValue, so this collects on the main
        // thread.
        viewModelScope.launch {
            _decoRepository.getUserPoint()
                .catch { pointUpdateErrorHandler(withoutErrorNoty, done, it) }
                .collect(PointUpdateCollector(withoutErrorNoty, this@MySpaceDecoViewModel, done))
        }
    }

    fun setAllPurchased() {
        d("setAllPurchased")

        // Runs inside updateInventory's done, so it can run once per emitted page.
        updateInventory {
            val currentItems = inventoryItems.value
            val items = currentItems?.toMutableList() ?: mutableListOf<DecoManageInfo>()

            // The filtered entries are shared with items, so marking them changes the posted list
            // too.
            items.filter {
                it.isNeedPurchase()
            }.onEach {
                it.purchased = true
                it.status = 3
            }

            inventoryItems.postValue(items)
        }
    }

    suspend fun getInventoryItem(dateValue: Long, dateType: Int?, isSale: Boolean): Flow<PagingData<DecoItem>> {
        d("getInventoryItem : $dateValue, $dateType, $isSale")

        isCreating = false
        // Suspends until GetInventoryItemBlock resumes the continuation with the flow; the block
        // runs in viewModelScope.
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                GetInventoryItemBlock(isSale, this@MySpaceDecoViewModel, continuation, dateValue, dateType)()
            }
        }
    }
}
