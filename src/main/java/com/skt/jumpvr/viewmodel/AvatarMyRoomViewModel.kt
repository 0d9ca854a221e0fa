/*
 * Holds the state of the avatar my-room screen as LiveData, including menus, buy lists, point
 * balances, button flags and one-shot events, and starts the store requests that fill that state.
 * Requests go either through AvatarStoreRepository with Rx subscriptions collected in disposables,
 * or through suspend helpers launched in viewModelScope; onCleared disposes the first kind and the
 * scope cancels the second. The paged item list comes from myRoomDataFactory, which shares the
 * same disposables and reports back through a handler holding this ViewModel. Because the
 * ViewModel outlives the room view, initialize must run on each new view to reset the per-visit
 * state.
 */
package com.skt.jumpvr.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.skt.jumpvr.adapter.CostumeAdapter
import com.skt.jumpvr.dialog.CostumeFilterDialog.CostumeFilterOrder
import com.skt.jumpvr.dialog.CostumeFilterDialog.CostumeFilterType
import com.skt.jumpvr.fragment.AvatarMyRoomFragment
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.model.dataset.AvatarItemMenu.MenuList
import com.skt.jumpvr.model.dataset.AvatarItemMenu.SubItemMenuList
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList
import com.skt.jumpvr.model.dataset.PointList
import com.skt.jumpvr.model.dataset.request.RequestStoreItemList.PurchaseEquip
import com.skt.jumpvr.model.dataset.response.AvatarMemberList
import com.skt.jumpvr.model.dataset.response.ResponseCostumePurchaseEquip
import com.skt.jumpvr.model.dataset.response.ResponseCostumePurchaseEquip.MyPntInfo
import com.skt.jumpvr.repository.AvatarStoreRepository
import com.skt.jumpvr.repository.MyRoomDataSourceFactory
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import kotlinx.coroutines.launch

class AvatarMyRoomViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        val TAG = AvatarMyRoomViewModel::class.simpleName
    }

    /**
     * Backing fields are built on first access; the public getters below hand out the same
     * objects.
     */
    private val _avatarItemMenuList by lazy { MutableLiveData<AvatarItemMenu>() }
    private val _avatarSubItemMenuList by lazy { MutableLiveData<List<SubItemMenuList>>() }
    /**
     * Posted only by initMyAvatarItemList, and only when the member-list response has status 200.
     */
    private val _avatarMyItemInfo by lazy { MutableLiveData<AvatarMemberList>() }
    private val _changeBuyMode by lazy { MutableLiveData<Int>() }
    private val _zoomMode by lazy { MutableLiveData<Int>() }

    /**
     * Typed as MutableLiveData, so callers can write the menu directly as well as observe it.
     */
    val avatarItemMenuList: MutableLiveData<AvatarItemMenu>
        get() = _avatarItemMenuList

    val avatarSubItemMenuList: MutableLiveData<List<SubItemMenuList>>
        get() = _avatarSubItemMenuList

    /** How many items the buy list holds, set by changeBuyModeList; the my-room header shows it. */
    val changeBuyMode: LiveData<Int>
        get() = _changeBuyMode

    /**
     * Once disposed in onCleared, any subscription later added here is disposed at once by RxJava,
     * so requests started after clearing never deliver.
     */
    var disposables = CompositeDisposable()

    /**
     * Receives a status, an optional message and an optional throwable.
     */
    var errorListener : ((status: Int, sntMessage : String?, t : Throwable?) -> Unit)? = null

    /**
     * Set by updateAvatarItemList from the chosen menu's itemColorKeyValue, falling back to ""
     * when that is null.
     */
    var selectedItemColorKey = ""
    val filterType = MutableLiveData<CostumeFilterType>()
    val filterOrder = MutableLiveData<CostumeFilterOrder>()
    val buyItemList = MutableLiveData<ArrayList<AvatarItemList>>()
    val motionBuyItemList = MutableLiveData<ArrayList<AvatarItemList>>()
    /**
     * Both totals start at 0, so observers never see null before the first sum is set.
     */
    val pointSum = MutableLiveData<Long>(0L)
    val stnSum = MutableLiveData<Long>(0L)
    val pntKey = MutableLiveData<String>()
    val itemColorRgb = MutableLiveData<String>()
    val selectedSubItemMenu = MutableLiveData<SubItemMenuList>()

    val buyMode = MutableLiveData<Int>()
    val zoomState = MutableLiveData<Int>()

    val myItemList = MutableLiveData<ArrayList<AvatarItemList>>()

    /**
     * Carries the Cursor2 purchase state defined at the bottom of this class.
     */
    val loadState = MutableLiveData<Cursor2>()

    val loadingVisible = MutableLiveData<Boolean>()
    val saveBtnEnabled = MutableLiveData<Boolean>()
    val revertBtnEnabled = MutableLiveData<Boolean>()
    val revertBtnActive = MutableLiveData<Boolean>()
    val preventTouch = MutableLiveData<Boolean>()
    val myPntInfo = MutableLiveData<MyPntInfo>()
    // The balances of the point list (PointListSuccessHandler) and of the last equip purchase
    // (PurchaseEquipResponseHandler): as shown, capped at 999,999, and as numbers.
    val stnAmtText = MutableLiveData<String>()
    val pntAmtText = MutableLiveData<String>()
    val stnAmt = MutableLiveData<Long?>()
    val pntAmt = MutableLiveData<Long?>()
    val pointList = MutableLiveData<PointList>()

    val fragmentEvent = MutableLiveData<FragmentEvent>()

    /** Status text the room shows over its network state line (ObserverRouter kind 0). */
    val itemEvent = MutableLiveData<String?>()
    /** Link text the room info shows (ResultObserver type 0). */
    val resultEvent = MutableLiveData<String?>()
    /** Loading overlay requests: true shows it with its progress bar, false clears it. */
    val loadingEvent = SingleLiveEvent<Boolean>()
    /**
     * These start with false or an empty list, so the first observer always receives a non-null
     * value.
     */
    val isMenuOpen = MutableLiveData(false)
    val isPopupOpen = MutableLiveData(false)
    val itemList = MutableLiveData<ArrayList<AvatarItemList>>(ArrayList())
    val selectedItemList = MutableLiveData<ArrayList<AvatarItemList>>(ArrayList())

    /** Whether the room screen is in edit mode; nothing in the tree sets it yet. */
    var isEditing: Boolean = false

    /** Leaves edit mode. */
    fun clearEditing() {
        isEditing = false
    }
    /** The last Unity message the room received (event name, payload). */
    val unityMessage = MutableLiveData<Pair<String, String>>()

    /**
     * Set back to the first page by initialize.
     */
    var pageIndex = 0
    /**
     * When set, updateAvatarItemList forwards a storeItemNo only for the menu whose number matches
     * this data.
     */
    var deepLinkInfo: AvatarMyRoomFragment.ClosetDeepLinkData? = null
    val deepLinkPair = MutableLiveData<Pair<String, String>>()

    val menuTabIndex = MutableLiveData<Int>()
    /** The closet tab (1 motion, 2 my items) whose list must reload after an NFT purchase result. */
    val tabRefresh = MutableLiveData<Int>()
    val itemCountLive = MutableLiveData<Int>()
    /** The closet list refresh that last ran (1 after a reset, 2 after an item-list refresh); nothing observes it yet. */
    val refreshState = MutableLiveData<Int>()
    val nftCode = MutableLiveData<String>()
    val nftMessage = MutableLiveData<String>()

    /**
     * Created on first access and shares disposables, so its network subscriptions end with this
     * ViewModel; the handler is given this ViewModel to report load state back.
     */
    val myRoomDataFactory by lazy {
        MyRoomDataSourceFactory(
            getApplication<Application>().baseContext, disposables, MyRoomDataFactoryStateHandler(this))
    }

    /**
     * Page size comes from the factory's constant, so the config and the data source agree on the
     * size.
     */
    val pagedListConfig by lazy {
        PagedList.Config.Builder().setPageSize(MyRoomDataSourceFactory.pageSize).build()
    }

    @Suppress("SpellCheckingInspection")
    enum class FragmentEvent(var value: String = "") {
        VIEWTOGGLE, FULLCOLORTOGGLE, ONRESET, ONREVERT, TOGGLEZOOM,
        LOADINGSTATEON, LOADINGSTATEOFF, TOOLTIPHIDE, PREVENTON, PREVENTOFF,
        HOMEVISIBLE, HOMEGONE, SAVEBTNENABLE, SAVEBTNACTIVE, REVERTBTNENABLE, REVERTBTNACTIVE,
        ITEMREFRESH, SAVEBTN_TEXT
    }

    /**
     * postValue delivers on the main thread later, so reading .value right after construction can
     * still give null.
     */
    init {
        menuTabIndex.postValue(0)
        loadingVisible.postValue(false)
        saveBtnEnabled.postValue(true)
        revertBtnEnabled.postValue(false)
        revertBtnActive.postValue(false)
        preventTouch.postValue(false)
        buyItemList.postValue(ArrayList())
        motionBuyItemList.postValue(ArrayList())
    }

    override fun onCleared() {
        LogUtil.logDebug(
            TAG,
            "data cleared !!!!"
        )

        // The guard stops dispose from running twice on the same container.
        if (disposables.isDisposed.not()) {
            disposables.dispose()
        }
    }

    /**
     * Called when a room view is created. The ViewModel is activity scoped and outlives the view,
     * so the per-visit state the init block sets up is set again: nothing to buy, no loading or
     * blocked touch, first page.
     */
    fun initialize() {
        // Uses setValue, so it must be called on the main thread, unlike the posting init block.
        pageIndex = 0
        loadingVisible.value = false
        preventTouch.value = false
        buyItemList.value = ArrayList()
        motionBuyItemList.value = ArrayList()
    }

    fun changeMenuTab(index: Int) {
        menuTabIndex.postValue(index)
    }

    /* 구매아이템 갱신 */
    fun buyListChangePrice(storeItemList: ArrayList<AvatarItemList>?) {
        // For each store item, the first buy-list entry with the same storItemNo takes its price
        // and productCd. Items found only in the store list are not added. For example, buy entry
        // A at 100 with store entry A at 80 becomes 80.
        viewModelScope.launch {
            // When buyItemList is null, this starts from an empty list, so nothing matches and an
            // empty list is posted.
            val itemList = buyItemList.value ?: arrayListOf()

            storeItemList?.forEach { adapterList ->
                itemList.find { it.storItemNo == adapterList.storItemNo }?.let {
                    it.price = adapterList.price
                }

                itemList.find { it.storItemNo == adapterList.storItemNo }?.let {
                    it.productCd = adapterList.productCd
                }
            }

            // The entries were changed in place, so the same list object is posted again to notify
            // observers.
            buyItemList.postValue(itemList)
        }
    }

    /* 모션 구매아이템 갱신 */
    fun motionBuyListChangePrice(storeItemList: ArrayList<AvatarItemList>?) {
        // Same price and productCd copy as buyListChangePrice, applied to the motion buy list.
        viewModelScope.launch {
            val itemList = motionBuyItemList.value ?: arrayListOf()

            storeItemList?.forEach { adapterList ->
                itemList.find { it.storItemNo == adapterList.storItemNo }?.let {
                    it.price = adapterList.price
                }

                itemList.find { it.storItemNo == adapterList.storItemNo }?.let {
                    it.productCd = adapterList.productCd
                }
            }

            motionBuyItemList.postValue(itemList)
        }
    }

    /**
     * Maps NFT flags to a display state. If nftYn is not "Y", including null, the result is
     * SUCCESS. With "Y", an empty or null code, or a two-character code starting with 0, gives
     * SUCCESS. Two-character codes starting with 9, 2 or 3 give FAIL, SIGNING or LOADING. Any
     * other code gives FAIL: "21" is SIGNING, while "1" and "300" are FAIL.
     */
    fun nftProcessCode(nftYn: String?, nftCode: String?): CostumeAdapter.NftProcessCode {
        when {
            !nftYn.isNullOrEmpty() && nftYn == "Y" -> {
                when {
                    nftCode.isNullOrEmpty() || (nftCode.length == 2 && nftCode.startsWith("0")) -> return CostumeAdapter.NftProcessCode.SUCCESS

                    nftCode.length == 2 && nftCode.startsWith("9") -> return CostumeAdapter.NftProcessCode.FAIL

                    nftCode.length == 2 && nftCode.startsWith("2") -> return CostumeAdapter.NftProcessCode.SIGNING

                    nftCode.length == 2 && nftCode.startsWith("3") -> return CostumeAdapter.NftProcessCode.LOADING

                    else -> return CostumeAdapter.NftProcessCode.FAIL
                }
            }

            else -> return CostumeAdapter.NftProcessCode.SUCCESS
        }
    }

    @SuppressLint("CheckResult")
    fun updateAvatarItemList(obj: Any, index: Int, sortKey: String? = CostumeFilterType.TYPE_NONE.value, keyword: String? = CostumeFilterOrder.ORDER_NONE.value, storeItemNo: String? = null) {
        LogUtil.logDebug(TAG, "updateAvatarItemList : $obj / $index")

        var sortNo: Int
        var itemNo: String? = null

        // A non-negative index selects sub-menus whose menuIndex equals it, and the first match
        // supplies the sort number. A negative index uses the top menu's itemMenuNo.
        if (index >= 0) {
            val menuList = (obj as MenuList).subItemMenuList
            val list = ArrayList<SubItemMenuList>()
            for (o in menuList) {
                if (o.menuIndex == index) list.add(o)
            }

            // For index 0, a previously selected sub-menu replaces the matches, so the tab reopens
            // on that choice.
            if (index == 0) {
                selectedSubItemMenu.value?.let {
                    list.clear()
                    list.add(it)
                }
            }
            LogUtil.logDebug(
                TAG,
                "updateAvatarItemList all : " + avatarSubItemMenuList.value
            )
            LogUtil.logDebug(
                TAG,
                "updateAvatarItemList item : $list"
            )
            if (list.isNotEmpty()) {
                sortNo = list[0].subItemMenuNo
                selectedItemColorKey = list[0].itemColorKeyValue ?: ""
                LogUtil.logDebug(
                    TAG,
                    "updateAvatarItemList subItemMenuNo[$sortNo]"
                )
                // If the deep link names a sub-menu, storeItemNo passes only when that number
                // equals sortNo: "12" with sortNo 12 passes, and any other value sends null. With
                // no deep-link sub-menu, storeItemNo passes unchanged.
                if (deepLinkInfo?.subItemMenuNo.isNullOrEmpty().not()) {
                    if (deepLinkInfo?.subItemMenuNo == sortNo.toString()) {
                        itemNo = storeItemNo
                    }
                } else {
                    itemNo = storeItemNo
                }
            } else {
                // With no matching sub-menu, 0 is sent as the sort number and itemNo stays null.
                sortNo = 0
            }
        } else {
            sortNo = 0
            if (obj is MenuList) {
                sortNo = obj.itemMenuNo
                selectedItemColorKey = obj.itemColorKeyValue ?: ""
            }
            LogUtil.logDebug(
                TAG,
                "updateAvatarItemList itemMenuNo[$sortNo]"
            )
            // With deepLinkInfo null, the comparison is null against a string and fails, so no
            // storeItemNo is sent for top-level menus.
            if (deepLinkInfo?.itemMenuNo == sortNo.toString()) {
                itemNo = storeItemNo
            }
        }

        LogUtil.logDebug(
            TAG,
            "updateAvatarItemList deepLinkInfo[" + deepLinkInfo + "] itemMenuNo[" + sortNo + "] storeItemNo[" + itemNo + "]"
        )

        // A marketing menu clears the remembered sub-menu, so a later index-0 call does not reuse
        // it.
        val isMarketing = (obj as MenuList).marketingMenuYn == "Y"
        if (isMarketing) {
            selectedSubItemMenu.postValue(null)
        }
        myRoomDataFactory.loadItemData(sortNo, sortKey ?: CostumeFilterType.TYPE_NONE.value, keyword ?: CostumeFilterOrder.ORDER_NONE.value, itemNo, isMarketing)
    }

    @SuppressLint("CheckResult")
    fun getUserPointList(
        q_: (status: Int, sntMessage: String, userItemInfo: PointList) -> Unit,
        l_: (err: Throwable) -> Unit
    ) {
        // Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            loadUserPointList(
                q_, l_
            )
        }
    }

    fun motionPurchaseEquip(
        productList: ArrayList<AvatarItemList>,
        pnt: Long,
        stn: Long,
        pntKey: String,
        q_: (status: Int, message: String?, purchaseEquipInfo: ResponseCostumePurchaseEquip) -> Unit,
        l_: (e: Throwable) -> Unit
    ) {
        // A dcPrice of -1 sends the list price, otherwise the discount price: price 500 with
        // dcPrice -1 sends 500, and dcPrice 300 sends 300. A null itemColorRGB is sent as "".
        val itemList = ArrayList<PurchaseEquip>()
        productList.forEach {
            itemList.add(
                PurchaseEquip(
                    it.productCd,
                    if (it.dcPrice == -1) it.price else it.dcPrice,
                    it.categoryNo,
                    it.storItemNo,
                    it.itemColorRGB ?: ""
                )
            )
        }
        LogUtil.logDebug(TAG, "purchaseEquip : $itemList")
        val body = HashMap<String, Any?>()
        body["storeItemList"] = itemList
        // The totals are sent as strings.
        body["sumPnt"] = pnt.toString()
        body["sumStn"] = stn.toString()
        body["pntKey"] = pntKey

        disposables.add(
            AvatarStoreRepository.getInstance().requestMotionPurchase(
                getApplication<Application>().baseContext,
                body,
                { response ->
                    LogUtil.logDebug(TAG, "purchaseEquip response : $response")
                    // The status, message and data are forwarded whatever the status; only
                    // transport errors reach l_.
                    q_(response.status, response.sntMessage, response.data)
                },
                { t -> l_(t) }
            )
        )
    }

    /**
     * Takes Int totals, unlike the Long totals of motionPurchaseEquip, and hands the work to
     * runPurchaseEquip inside viewModelScope.
     */
    fun purchaseEquip(
        file: File,
        pointSum: Int,
        stnSum: Int,
        pntKey: String,
        q_: (status: Int, message: String?, purchaseEquipInfo: ResponseCostumePurchaseEquip) -> Unit,
        l_: (e: Throwable) -> Unit
    ) {
        viewModelScope.launch {
            runPurchaseEquip(
                file, pointSum, stnSum, pntKey, q_, l_)
        }
    }

    fun initMyAvatarItemList(
        userIdx: Int,
        callback: (status: Int, message: String, response: AvatarMemberList) -> Unit,
        l_: (e: Throwable) -> Unit
    ) {
        // The member-list request takes a list, so the single user index is wrapped in one.
        val userIdxList = arrayListOf(userIdx)

        disposables.add(
            AvatarStoreRepository.getInstance().requestAvatarMemberList(
                getApplication<Application>().baseContext,
                userIdxList,
                { response ->
                    if (response.status == 200) {
                        LogUtil.logDebug(
                            TAG,
                            "param to enter room from rest url -> $response"
                        )
                        _avatarMyItemInfo.postValue(response.data)
                    }
                    // The callback runs for every response, including those with a status other
                    // than 200 that are not posted.
                    callback(response.status, response.sntMessage, response.data)
                },
                { t -> l_(t) }
            )
        )
    }

    /**
     * Results are delivered to handler objects instead of lambdas; the subscription still ends
     * with disposables.
     */
    fun getDefaultItemList() {
        LogUtil.logDebug(TAG, "getDefaultItemList")

        disposables.add(
            AvatarStoreRepository.getInstance().requestDefaultItemList(
                getApplication<Application>().baseContext,
                DefaultItemListResultHandler(),
                DefaultItemListErrorHandler()
            )
        )
    }

    fun changeBuyModeList(): ArrayList<AvatarItemList> {
        // Reads the AvatarMyItemManager singleton's buy list, not this ViewModel's buyItemList,
        // then publishes its size with setValue, so this must run on the main thread.
        val itemList = AvatarMyItemManager.getInstance().buyItemList
        LogUtil.logDebug(TAG, "itemList.purchaseYn changeBuyMode : $itemList")
        _changeBuyMode.value = itemList.size
        return itemList
    }

    @SuppressLint("CheckResult")
    fun initAvatarCostumeMenuData(
        p_: (status: Int, message: String) -> Unit,
        l_: (err: Throwable) -> Unit
    ) {
        // Runs in viewModelScope and is cancelled with the ViewModel.
        viewModelScope.launch {
            loadAvatarCostumeMenuData(
                p_, l_
            )
        }
    }

    /**
     * Purchase state reported through loadState: the item count, plus the STN and PNT totals of the
     * purchase (MotionFragment reports them).
     */
    class Cursor2(val itemCount: Int, val stnTotalPrice: Long, val pntTotalPrice: Long)

}
