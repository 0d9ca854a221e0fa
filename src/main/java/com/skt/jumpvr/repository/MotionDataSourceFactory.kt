/*
 * Supplies the Android Paging library with page-keyed lists of avatar motion items for one room,
 * filtered by category, sort order and search text. Each time create() runs, the factory's filter
 * fields are copied into a new MyRoomDataSource, and that source is also posted to sourceLiveData.
 * The source fetches pages from AvatarStoreRepository and turns each response into a flat list
 * through buildItemList. Non-200 statuses and stream errors go to onError instead of the paging
 * callback, and every subscription is added to the caller's compositeDisposable.
 */
package com.skt.jumpvr.repository

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.dialog.CostumeFilterDialog
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.MotionItemList
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions

/**
 * onError receives the response status, or -1 for a thrown error, then the server message and the
 * throwable.
 */
class MotionDataSourceFactory(
    val context: Context,
    val compositeDisposable: CompositeDisposable,
    val onError: (Int, String?, Throwable?) -> Unit
) : DataSource.Factory<Int, AvatarItemList>() {

    lateinit var myRoomDataSource: MyRoomDataSource
    val sourceLiveData = MutableLiveData<MyRoomDataSource>()
    /**
     * These filter values are read only by create(), so changing them affects only data sources
     * created afterwards; with roomNo left at 0 the initial load requests nothing.
     */
    var roomNo = 0
    var category = ""
    var orderType = ""
    var searchText = ""

    companion object {
        val TAG = MotionDataSourceFactory::class.simpleName
        /**
         * PAGE_SIZE sets both the requested page size and the offset used to number item positions
         * across pages.
         */
        var PAGE_SIZE = 40

        // Flattens the motion groups into one list, with a header item for each marketing text
        fun buildItemList(factory: MotionDataSourceFactory, items: ArrayList<MotionItemList>, page: Int?): ArrayList<AvatarItemList> {
            val itemList = ArrayList<AvatarItemList>()
            // Because this flag is local, the first header in each call gets position 0 and every
            // later header in that call gets -1.
            var dummyItem = true

            var index = 0
            var pageNum = 0
            // A page of null, 0 or 1 gives an offset of 0, while page 3 gives (3 - 1) * 40 = 80.
            if(page != null && page >= 1) {
                pageNum = (page - 1) * PAGE_SIZE
            }

            for (item in items) {
                item.marketingText?.let {
                    if(it.isNotEmpty()) {
                        val dummyAvatarItem = AvatarItemList()
                        dummyAvatarItem.itemType = 1
                        dummyAvatarItem.marketingText = item.marketingText
                        dummyAvatarItem.position = if(dummyItem) { dummyItem = false; 0 } else -1
                        itemList.add(dummyAvatarItem)
                    }
                }

                item.itemList?.let { items ->
                    items.forEach {
                        // Real items are marked type 0 with an empty marketing text, so only the
                        // header entries carry text.
                        it.itemType = 0
                        it.marketingText = ""
                        // Positions run on across groups within the call, so on page 3 the items
                        // are numbered 80, 81, 82 and so on.
                        it.position = index++ + pageNum

                        // An item is marked selected when its storItemNo matches an entry in the
                        // user's motion setting list.
                        AvatarMyItemManager.getInstance().myMotionItemSettingList.firstOrNull { myItem ->
                            return@firstOrNull myItem.storItemNo == it.storItemNo
                        }.let { existedItem ->
                            it.isSelected = existedItem != null
                            itemList.add(it)
                        }
                    }
                }
            }
            return itemList
        }
    }

    override fun create(): DataSource<Int, AvatarItemList> {

        LogUtil.logDebug(TAG, "create : ${sourceLiveData.value}")
        // The source takes a snapshot of the current filter fields, so later changes to the
        // factory do not reach an existing source.
        myRoomDataSource = MyRoomDataSource(context, roomNo, category, orderType, searchText, compositeDisposable)
        // postValue delivers on the main thread later, so the log line above still shows the
        // previous source.
        sourceLiveData.postValue(myRoomDataSource)

        return myRoomDataSource
    }

    inner class MyRoomDataSource(
        val context: Context,
        val roomNo: Int,
        val category: String?,
        val orderType: String?,
        val searchText: String?,
        val compositeDisposable: CompositeDisposable,
    ) : PageKeyedDataSource<Int, AvatarItemList>() {

        @SuppressLint("CheckResult")
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, AvatarItemList>) {

            // With no room number set, no request is made and the callback is not called.
            if (roomNo == 0) return

            LogUtil.logDebug(TAG, "loadInitial : ${sourceLiveData.value} / $roomNo / $orderType")

            var orderType = this.orderType
            // A null order, or the ORDER_NONE filter value, is sent to the server as an empty
            // string.
            if (this.orderType == null || this.orderType == CostumeFilterDialog.CostumeFilterOrder.ORDER_NONE.value) orderType = ""
            compositeDisposable.add(AvatarStoreRepository.getInstance().fetchMotionItemList(context, roomNo, category ?: "", orderType, searchText ?: "", 1, PAGE_SIZE)
                .subscribe({ avatarStoreItemData ->
                    val code = avatarStoreItemData.status

                    if (code == 200) {
                        val items = avatarStoreItemData.data.motionItemList

                        var nextPageKey : Int? = null
                        if (!items.isNullOrEmpty() && !items[0].itemList.isNullOrEmpty()) {
                            // Only the first group's item count decides paging: a full first page
                            // sets next key 2, and a shorter one ends the list.
                            nextPageKey = if (avatarStoreItemData.data.motionItemList[0].itemList.size >= MyRoomDataSourceFactory.pageSize) 2 else null
                        }

                        val size = if (!items.isNullOrEmpty()) items[0].itemList?.size ?: 0 else 0
                        LogUtil.logDebug(TAG, "loadInitial size ${size} nextPageKey $nextPageKey")

                        // The page passed here is 1 or 0, and both give an offset of 0, so the
                        // first page's positions start at 0; the previous key is null because
                        // paging only moves forward.
                        callback.onResult(
                            buildItemList(this@MotionDataSourceFactory, items, if(nextPageKey != null) nextPageKey!! - 1 else 0),
                            null,
                            nextPageKey
                        )
                    } else {
                        // On a non-200 status the paging callback is not called and the error is
                        // reported instead.
                        onError(code, avatarStoreItemData.sntMessage, null)
                    }
                }, { throwable ->
                    LogUtil.logErrorWithThrowable(TAG, "loadInitial error", throwable)
                    onError(-1, null, throwable)
                }, { }, Functions.emptyConsumer()
                ))
        }

        /**
         * Never reached for earlier pages, because loadInitial gives no previous key.
         */
        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, AvatarItemList>) {
        }

        @SuppressLint("CheckResult")
        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, AvatarItemList>) {

            var orderType = this.orderType
            if (this.orderType == null || this.orderType == CostumeFilterDialog.CostumeFilterOrder.ORDER_NONE.value) orderType = ""
            // Requests the page named by params.key, which starts at 2 as set by loadInitial.
            compositeDisposable.add(AvatarStoreRepository.getInstance().fetchMotionItemList(context, roomNo, category ?: "", orderType, searchText ?: "", params.key, PAGE_SIZE)
                .subscribe({ avatarStoreItemData ->
                    val code = avatarStoreItemData.status

                    if (code == 200) {
                        var nextPageKey: Int? = null
                        val size = avatarStoreItemData.data.motionItemList?.firstOrNull()?.itemList?.size ?: 0
                        // A full page asks for the next key, so key 2 leads to 3; a short or empty
                        // page leaves the key null and ends loading.
                        if (size >= MyRoomDataSourceFactory.pageSize) nextPageKey = params.key + 1

                        LogUtil.logDebug(TAG, "loadAfter size ${size} nextPageKey $nextPageKey")
                        // Passing params.key offsets positions to follow earlier pages, so key 2
                        // numbers its items from 40.
                        callback.onResult(
                            buildItemList(this@MotionDataSourceFactory, avatarStoreItemData.data.motionItemList, params.key),
                            nextPageKey
                        )
                    } else {
                        onError(code, avatarStoreItemData.sntMessage, null)
                    }
                }, { throwable ->
                    LogUtil.logErrorWithThrowable(TAG, "loadAfter error", throwable)
                    onError(-1, null, throwable)
                }, { }, Functions.emptyConsumer()
                ))
        }
    }
}
