/*
 * Loads the avatar motion menu once through the repository and publishes the menu, the first main
 * menu's sub menus and the current sub menu selection through LiveData, then lets the screen
 * switch main menus. When a menu is chosen for listing, updateAvatarItemList copies its number,
 * filter category, order and search text into the shared data source factory and posts a
 * MotionRefreshRunnable on the main looper 200 ms later. Every Rx subscription here and in the
 * factory joins one CompositeDisposable, which onCleared disposes after resetting the sub menu
 * list and the page. menuLoaded is true after the initial load and false after a manual switch.
 */
package com.skt.jumpvr.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.skt.jumpvr.dialog.CostumeFilterDialog
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.AfterLoadLogRunnable
import com.skt.jumpvr.repository.AvatarStoreRepository
import com.skt.jumpvr.repository.MotionDataSourceFactory
import com.skt.jumpvr.repository.MotionRefreshRunnable
import com.skt.jumpvr.util.LogUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.collections.emptyList

class MotionViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        val TAG = MotionViewModel::class.java.simpleName
    }

    @Suppress("unused")
    enum class ProductCd(val type: String) {
        DEFAULT("DEFAULT"),
        IFM("IFM"),
        ZEM("ZEM");
    }

    /**
     * Built on first access and handed the same compositeDisposable, so its subscriptions end in
     * onCleared; its state callback only logs the state and message.
     */
    val myRoomDataFactory: MotionDataSourceFactory by lazy {
        MotionDataSourceFactory(
            getApplication<Application>().baseContext,
            compositeDisposable
        ) { state, message, throwable ->
            LogUtil.logDebug(TAG, "myRoomDataFactory state $state, message $message")
        }
    }
    /**
     * Prefetch distance and page size are both PAGE_SIZE, so the next page is requested a full
     * page before the end is reached.
     */
    val pagedListConfig by lazy {
        PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPrefetchDistance(MotionDataSourceFactory.PAGE_SIZE)
            .setPageSize(MotionDataSourceFactory.PAGE_SIZE)
            .build()
    }

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set by setSubmenuListWithIndex and put back to 0 in onCleared.
     */
    var currentPage: Int = 0
    /**
     * Starts true, set true again by initAvatarMotionMenuData and false by
     * setSubmenuListWithIndex.
     */
    val menuLoaded: MutableLiveData<Boolean> = MutableLiveData()
    val selectedSubItemMenu: MutableLiveData<AvatarItemMenu.SubItemMenuList?> =
        MutableLiveData()

    init {
        menuLoaded.value = true
    }

    override fun onCleared() {
        LogUtil.logDebug(TAG, "data cleared !!!!")

        // reset the sub menu list and the current page
        getAvatarMotionSubItemMenuList().value = emptyList()

        currentPage = 0

        // After dispose, RxJava's CompositeDisposable disposes anything later added to it at once,
        // so this view model cannot start new requests afterwards.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    // avatarMenu
    private val _avatarMotionItemMenuList: MutableLiveData<AvatarItemMenu> by lazy { MutableLiveData<AvatarItemMenu>() }
    private val _avatarMotionSubItemMenuList: MutableLiveData<List<AvatarItemMenu.SubItemMenuList>> by lazy { MutableLiveData<List<AvatarItemMenu.SubItemMenuList>>() }

    fun getAvatarItemMenuList(): LiveData<AvatarItemMenu> {
        return _avatarMotionItemMenuList
    }

    /**
     * Returned as MutableLiveData, so callers outside the class can also set the sub menu list.
     */
    fun getAvatarMotionSubItemMenuList(): MutableLiveData<List<AvatarItemMenu.SubItemMenuList>> {
        return _avatarMotionSubItemMenuList
    }

    /**
     * Color key of the menu last passed to updateAvatarItemList, or "" when that menu has none.
     */
    var selectedItemColorKeyValue = ""

    val costumeFilterType = MutableLiveData<CostumeFilterDialog.CostumeFilterType?>()
    val costumeFilterOrder = MutableLiveData<CostumeFilterDialog.CostumeFilterOrder?>()
    val filterThumbnailUrl = MutableLiveData<String?>()
    val onFilterThumbnailUrl = MutableLiveData<String?>()

    @SuppressLint("CheckResult")
    fun initAvatarMotionMenuData(
        successListener: (status: Int, message: String) -> Unit,
        errorListener: (e: Throwable) -> Unit
    ) {
        // retry(3) resubscribes up to three times before errorListener runs; the request runs on
        // the io scheduler and the results arrive on the main thread, where LiveData.value may be
        // set; AVATAR_MENU_AFTER_LOAD is the onComplete action.
        compositeDisposable.add(
            AvatarStoreRepository.getInstance()
                .requestMotionItemMenu(getApplication<Application>().baseContext)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: RetrofitResponse<AvatarItemMenu> ->

                        if (response.status == 200) {
                            // Only a 200 status touches state, and the first main menu is the
                            // default selection.
                            val menuList = response.data.menuList
                            val selectedMenu = menuList[0]

                            filterThumbnailUrl.value = response.data.filterThumbnailUrl
                            onFilterThumbnailUrl.value = response.data.onFilterThumbnailUrl
                            _avatarMotionItemMenuList.value = response.data

                            LogUtil.logDebug(
                                TAG,
                                "fixMenu change by requestMotionItemMenu[${selectedMenu.subItemMenuList}]"
                            )

                            val selectedSubMenuList = selectedMenu.subItemMenuList
                            selectedSubMenuList?.let { menuList ->

                                if (menuList.isNotEmpty()) {
                                    // Sub menus are numbered by position, e.g. three entries get
                                    // menuIndex 0, 1 and 2, and entry 0 becomes
                                    // selectedSubItemMenu.
                                    menuList[0].menuIndex = 0
                                    selectedSubItemMenu.value = menuList[0]
                                }

                                for (i in 0 until menuList.size) {
                                    menuList[i].menuIndex = i
                                }
                                menuLoaded.value = true
                                // toList hands observers a new list instance rather than the
                                // menu's own list.
                                getAvatarMotionSubItemMenuList().value =
                                    selectedMenu.subItemMenuList.toList()
                            }
                        }
                        // Runs for every status, including non-200 responses that changed no
                        // state.
                        successListener(response.status, response.message)
                    },
                    { e: Throwable ->
                        errorListener(e)
                        LogUtil.logErrorWithThrowable(
                            TAG,
                            "error on initAvatarMenuData",
                            e
                        )
                    },
                    AfterLoadLogRunnable.AVATAR_MENU_AFTER_LOAD
                )
        )
    }

    /** Shows a main menu's sub menus from the first page. */
    fun setSubmenuList(item: AvatarItemMenu.MenuList) {
        setSubmenuListWithIndex(item, 0)
    }

    /**
     * Shows a main menu's sub menus from page [index]: each sub menu's menuIndex becomes its
     * position, the first one is the fixed selection, and the list goes to its observers.
     */
    fun setSubmenuListWithIndex(item: AvatarItemMenu.MenuList, index: Int) {
        LogUtil.logDebug(TAG, "setSubmenuListWithIndex : $index / ${item.subItemMenuList}")
        currentPage = index
        item.subItemMenuList.forEachIndexed { i, subItemMenuList -> subItemMenuList.menuIndex = i }
        if (item.subItemMenuList.isNotEmpty()) {
            selectedSubItemMenu.value = item.subItemMenuList[0]
        }
        // False marks this path apart from the initial load, which sets it true.
        menuLoaded.value = false
        getAvatarMotionSubItemMenuList().value = item.subItemMenuList.toList()
    }

    @SuppressLint("CheckResult")
    fun updateAvatarItemList(
        menuList: Any,
        index: Int,
        category: String? = CostumeFilterDialog.CostumeFilterType.TYPE_NONE.value,
        orderType: String? = CostumeFilterDialog.CostumeFilterOrder.ORDER_NONE.value,
        storeItemNo: String? = null
    ) {
        LogUtil.logDebug(
            TAG,
            "updateAvatarItemList : $category / $orderType / $storeItemNo / $menuList / $index"
        )

        // Stays 0 when no menu matches, and that 0 is then written to the factory's roomNo.
        var subId = 0
        // A non-negative index needs menuList to be a MenuList and selects the sub menu whose
        // menuIndex equals it, e.g. index 2 with numbering from setSubmenuListWithIndex gives the
        // third sub menu and its subItemMenuNo.
        if (index >= 0) {
            val item = ((menuList) as AvatarItemMenu.MenuList).subItemMenuList
                .filter { value -> value.menuIndex == index }.toMutableList()

            // the first sub menu is taken from the current selection
            if (index == 0) {
                // With no current selection, the result of the filter is kept.
                selectedSubItemMenu.value?.let {
                    item.clear()
                    item.add(it)
                }
            }
            LogUtil.logDebug(TAG, "updateAvatarItemList item : $item")
            if (item.isNotEmpty()) {

                item[0].apply {
                    subId = subItemMenuNo
                    selectedItemColorKeyValue = itemColorKeyValue ?: ""
                }
            }
        } else {
            (menuList as? AvatarItemMenu.MenuList)?.apply {
                subId = itemMenuNo
                selectedItemColorKeyValue = itemColorKeyValue ?: ""
            }
        }

        with(myRoomDataFactory) {
            LogUtil.logDebug(
                MotionDataSourceFactory.TAG,
                "loadItemData : ${sourceLiveData.value} / $subId / $orderType")
            roomNo = subId
            // The defaults pass the NONE filter values, while an explicit null becomes "".
            this.category = category ?: ""
            this.orderType = orderType ?: ""
            this.searchText = storeItemNo ?: ""

            // A new Handler is made per call and earlier posts are never removed, so two calls
            // within 200 ms post two runnables for the same factory.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                MotionRefreshRunnable(this),
                200
            )
        }
    }
}
