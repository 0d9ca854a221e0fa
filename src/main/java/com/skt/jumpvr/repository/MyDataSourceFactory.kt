/*
 * Supplies paged lists of the user's own avatar items to the Paging library, using one page-keyed
 * source per category and search text. loadItemData stores the new filter and invalidates the live
 * source. create then builds a fresh MyRoomDataSource from the stored values, keeps it in
 * myRoomDataSource and posts it to myRoomDataSourceLiveData. Each source fetches numbered pages
 * from AvatarStoreRepository and reports non-200 statuses and Rx errors through errorHandler. It
 * passes every page through markSelectedItems, which flags the items the user currently has
 * selected or has set as motions.
 */
package com.skt.jumpvr.repository

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.model.AvatarItemData
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

class MyDataSourceFactory(
    private val context: Context,
    private val compositeDisposable: CompositeDisposable,
    private val errorHandler: (
        Int?,   // 응답 상태 코드 (에러 시 -1)
        String?,    //sntMessage 서버 에러메세지
        Throwable?  //RxError (디바이스 네트워크에러)
    ) -> Unit
) : DataSource.Factory<Int, AvatarItemList>() {
    /**
     * Starts at 0, which makes loadInitial return without loading, so nothing appears until
     * loadItemData supplies a category.
     */
    var categoryId: Int = 0
    /**
     * Set by each create call; loadItemData checks isInitialized first because no source exists
     * before the first create.
     */
    lateinit var myRoomDataSource: MyRoomDataSource
    val myRoomDataSourceLiveData = MutableLiveData<MyRoomDataSource>()
    private var searchKeyword: String? = ""

    /**
     * Takes the category and search text for the next source and drops the current one, so the
     * list reloads with them.
     */
    fun loadItemData(categoryId: Int, searchKeyword: String?) {
        this.categoryId = categoryId
        this.searchKeyword = searchKeyword
        if (::myRoomDataSource.isInitialized) myRoomDataSource.invalidate()
    }

    override fun create(): DataSource<Int, AvatarItemList> {
        // postValue applies later on the main thread, so this logs the previously posted source,
        // or null on the first call.
        LogUtil.logDebug(TAG, "create : ${myRoomDataSourceLiveData.value}")
        myRoomDataSource =
            MyRoomDataSource(
                context,
                categoryId,
                searchKeyword ?: "",
                compositeDisposable
            )
        myRoomDataSourceLiveData.postValue(myRoomDataSource)
        return myRoomDataSource
    }

    /**
     * Its constructor parameters shadow the factory's categoryId and searchKeyword, so each source
     * keeps the filter it was built with even after loadItemData changes the factory's fields;
     * pageSize and errorHandler come from the outer factory.
     */
    inner class MyRoomDataSource(
        private val context: Context,
        private val categoryId: Int,
        private val searchKeyword: String?,
        private val compositeDisposable: CompositeDisposable
    ) : PageKeyedDataSource<Int, AvatarItemList>() {
        @SuppressLint("CheckResult")
        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, AvatarItemList>
        ) {
            // No request is made and the callback is never invoked, so the initial load stays
            // pending for category 0.
            if (categoryId == 0) return

            LogUtil.logDebug(TAG, "loadInitial : ${myRoomDataSourceLiveData.value} / $categoryId / $searchKeyword")
            compositeDisposable.add(
                AvatarStoreRepository.getInstance()
                    .fetchMyItemList(
                        context,
                        categoryId,
                        searchKeyword ?: "",
                        1,
                        pageSize
                    )
                    .subscribe({ avatarStoreItemData ->
                        when (avatarStoreItemData.status) {
                            // Pages are numbered from 1 and requested with pageSize items, 40 by
                            // default. A page shorter than the compared limit ends paging with a
                            // null key, and otherwise the next key is 2; for a limit of 40, a
                            // 25-item page gives null. The previous key is always null.
                            200 -> {
                                val nextPageKey =
                                    if (avatarStoreItemData.data.avatarItemList.size < MyRoomDataSourceFactory.pageSize) null else 2
                                LogUtil.logDebug(
                                    TAG,
                                    "loadInitial size ${avatarStoreItemData.data.avatarItemList.size} nextPageKey $nextPageKey"
                                )
                                callback.onResult(
                                    markSelectedItems(avatarStoreItemData.data.avatarItemList),
                                    null,
                                    nextPageKey
                                )
                            }
                            else -> errorHandler.invoke(avatarStoreItemData.status, avatarStoreItemData.sntMessage, null)
                        }
                    }, {
                        LogUtil.logErrorWithThrowable(TAG, "loadInitial error", it)
                        // -1 marks a device or network error, as the errorHandler parameter notes
                        // say; as with a non-200 status, the callback is not called, so this page
                        // is never delivered.
                        errorHandler.invoke(-1, null, it)
                    },
                        {
                        }
                    )
            )
        }

        @SuppressLint("CheckResult")
        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, AvatarItemList>) {
            val currentPage = params.key
            compositeDisposable.add(
                AvatarStoreRepository.getInstance()
                    .fetchMyItemList(
                        context,
                        categoryId,
                        searchKeyword ?: "",
                        currentPage,
                        pageSize
                    )
                    .subscribe({ avatarStoreItemData ->
                        when (avatarStoreItemData.status) {
                            200 -> {
                                // The key steps up by one, so a full page fetched with key 3 gives
                                // next key 4.
                                val nextPageKey = if (avatarStoreItemData.data.avatarItemList.size < MyRoomDataSourceFactory.pageSize) null else params.key + 1
                                LogUtil.logDebug(
                                    TAG,
                                    "loadAfter size ${avatarStoreItemData.data.avatarItemList.size} nextPageKey $nextPageKey"
                                )
                                callback.onResult(markSelectedItems(avatarStoreItemData.data.avatarItemList), nextPageKey)
                            }
                            else -> errorHandler.invoke(avatarStoreItemData.status, avatarStoreItemData.sntMessage, null)
                        }
                    }, {
                        LogUtil.logErrorWithThrowable(TAG, "loadAfter error", it)
                        errorHandler.invoke(-1, null, it)
                    }, {
                    })
            )
        }

        /**
         * Nothing is loaded backward, which matches the null previous key that loadInitial passes.
         */
        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, AvatarItemList>) {
            //no-op
        }

    }

    /**
     * Copies only the references into a new list, so isSelected is set on the same item objects
     * the caller passed in; items with no match keep whatever flag they arrived with.
     */
    fun markSelectedItems(data: ArrayList<AvatarItemList>): ArrayList<AvatarItemList> {
        val newData = ArrayList<AvatarItemList>()
        newData.addAll(data)

        val items = AvatarMyItemManager.getInstance().lastStack.data

        val selectedItems = ArrayList<AvatarItemData>()
        for (selectedItem in items) {
            val avatarItem = selectedItem as AvatarItemData
            // Items whose categoryKey contains Color are never matched against the page.
            if (avatarItem.categoryKey.contains("Color")) continue
            selectedItems.add(avatarItem)
        }

        for (selectedItem in selectedItems) {
            // Only the first item with a matching storItemNo is flagged, because the labelled
            // break leaves just the inner loop; the work grows with the number of selected items
            // times the page size.
            dp@ for (item in newData) {
                if (item.storItemNo == selectedItem.storItemNo) {
                    item.isSelected = true
                    break@dp
                }
            }
        }

        // Motion items the user has set are flagged the same way, with no category filter.
        for (selectedItem in AvatarMyItemManager.getInstance().myMotionItemSettingList) {
            dp@ for (item in newData) {
                if (item.storItemNo == selectedItem.storItemNo) {
                    item.isSelected = true
                    break@dp
                }
            }
        }
        return newData
    }


    companion object {
        val TAG: String? = MyDataSourceFactory::class.simpleName
        /**
         * Mutable and shared by every factory; each page request asks for this many items.
         */
        var pageSize = 40
    }
}
