/*
 * Holds the avatar "My" menu state for a screen and feeds item paging. initAvatarMyMenuData
 * fetches the menu through AvatarStoreRepository, numbers the first menu's sub items, selects the
 * first one and publishes both lists through LiveData. updateAvatarItemList turns a chosen menu or
 * sub item into a category id, name and color key and hands them to myRoomDataFactory. Running the
 * menu load first lets an index of 0 reuse the sub item it selected. All subscriptions go into one
 * CompositeDisposable, which onCleared disposes.
 */
package com.skt.jumpvr.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.repository.AvatarStoreRepository
import com.skt.jumpvr.repository.CompletionLogRunnable
import com.skt.jumpvr.repository.MyDataSourceFactory
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.CompositeDisposable

class MyViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        val TAG: String = MyViewModel::class.java.simpleName
    }

    /**
     * The same instance is handed to myRoomDataFactory, so disposing it in onCleared also reaches
     * anything the factory adds.
     */
    private var disposables = CompositeDisposable()

    var selectedColorKey: String = ""
    val selectedSubItem = MutableLiveData<AvatarItemMenu.SubItemMenuList>()

    /**
     * Exposed to Java as a plain field; here it is only reset in onCleared.
     */
    @JvmField
    var pageIndex = 0

    override fun onCleared() {
        LogUtil.logDebug(TAG, "data cleared !!!!")
        avatarMySubItemMenuList.value = emptyList()
        pageIndex = 0
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    //C. My - Avatar MY Menu 리스트
    val avatarMyItemMenuList by lazy { MutableLiveData<AvatarItemMenu>() }
    fun getAvatarMyItemMenuList() : LiveData<AvatarItemMenu> = avatarMyItemMenuList

    //C. My - Avatar MY Sub Menu 리스트
    @get:JvmName("getAvatarMySubItemMenuListValue") val avatarMySubItemMenuList  by lazy { MutableLiveData<List<AvatarItemMenu.SubItemMenuList>>() }
    /**
     * Returns the same type as the property getter, so the property's getter is renamed with
     * JvmName to avoid a JVM name clash.
     */
    fun getAvatarMySubItemMenuList()  = avatarMySubItemMenuList

    val myRoomDataFactory by lazy {
        // The callback only logs the state and message; its third argument is ignored.
        MyDataSourceFactory(getApplication<Application>().baseContext, disposables) { state, message, _ ->
            LogUtil.logDebug(TAG, "myRoomDataFactory state $state, message $message")
        }
    }

    /**
     * One page size serves as both page size and prefetch distance, so the next page is requested
     * a full page before the end.
     */
    val pagedListConfig by lazy {
        PagedList.Config.Builder()
            .setPageSize(MyDataSourceFactory.pageSize)
            .setPrefetchDistance(MyDataSourceFactory.pageSize)
            .build()
    }




    //C. My - Avatar MY Menu 정보 얻어오기 API 연동
    @SuppressLint("CheckResult")
    fun initAvatarMyMenuData(successListener: (status: Int, message: String) -> Unit, errorListener: (Throwable) -> Unit) {
        disposables.add(
            AvatarStoreRepository.getInstance()
                .executeAvatarMyItemMenuListRequest(getApplication<Application>().baseContext)
                .subscribe({
                    if (it.status == 200) {
                        val menuIndex2 = 0
                        val menuList = it.data.menuList

                        // Skipped when the first menu has no sub item list, leaving
                        // selectedSubItem and the sub list unchanged.
                        menuList[menuIndex2].subItemMenuList?.also { subItemMenuList ->
                            if (subItemMenuList.isNotEmpty()) {
                                subItemMenuList[0].menuIndex = 0
                                selectedSubItem.value = subItemMenuList[0]
                            }

                            // toList copies only the list, so the numbering is written onto the
                            // shared sub item objects that updateAvatarItemList later filters by
                            // menuIndex.
                            menuList[menuIndex2].subItemMenuList.toList().forEachIndexed { itemIndex, subItem ->
                                subItem.menuIndex = itemIndex
                            }
                            avatarMySubItemMenuList.value = menuList[menuIndex2].subItemMenuList.toList()
                        }

                        avatarMyItemMenuList.value = it.data
                    }
                    // Called for every response, including one whose status is not 200.
                    successListener(it.status, it.sntMessage)
                }, {
                    errorListener(it)
                    LogUtil.logErrorWithThrowable(TAG, "error on initAvatarMenuData", it)
                }, CompletionLogRunnable.AVATAR_MENU_LOAD))
    }


    //D. Items - 아바타 카테고리별 아바타 Items 정보 얻어오기 API 연동
    @SuppressLint("CheckResult")
    fun updateAvatarItemList(item: Any, index: Int) {
        LogUtil.logDebug(TAG, "updateAvatarItemList : $item / $index")
        var category_brand_id = 0
        var category_brand_nm: String? = null
        if (index >= 0) {
            // A non-negative index requires item to be a MenuList, or the cast throws.
            val list = item as AvatarItemMenu.MenuList
            var matchedItems: List<AvatarItemMenu.SubItemMenuList> = list.subItemMenuList.filter {
                it.menuIndex == index
            }

            // Index 0 uses the sub item selected by the menu load instead of the filter result;
            // with sub items numbered 0 to 3, index 2 picks the third one and its subItemMenuNo.
            if (index == 0) {
                val oldSubItem = selectedSubItem.value
                oldSubItem?.let {
                    matchedItems = mutableListOf(it)
                }
            }

            LogUtil.logDebug(TAG, "updateAvatarItemList item : $matchedItems")

            if (matchedItems.isNotEmpty()) {
                category_brand_id = matchedItems[0].subItemMenuNo
                selectedColorKey = matchedItems[0].itemColorKeyValue ?: ""
            }
        } else if (item is AvatarItemMenu.MenuList) {
            val list2 = item
            category_brand_id = list2.itemMenuNo
            category_brand_nm = list2.specialCateCd
            selectedColorKey = list2.itemColorKeyValue ?: ""
        }
        myRoomDataFactory.loadItemData(category_brand_id, category_brand_nm)
    }
}
