/*
 * Feeds a paged list of costume avatar items from AvatarStoreRepository into the Paging library.
 * The outer factory holds the current category, search, order and marketing settings. loadItemData
 * updates those settings and invalidates the live source, after which Paging calls create to build
 * a fresh MyRoomDataSource. That source fetches page 1 in loadInitial and later pages in
 * loadAfter, reports progress through networkState and failures through errorCallback, and
 * flattens each response with buildItemList into header and item rows. Every subscription goes
 * into the caller's CompositeDisposable, which owns its disposal.
 */
package com.skt.jumpvr.repository

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.skt.jumpvr.dialog.CostumeFilterDialog
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.CompositeDisposable
import java.net.HttpURLConnection

class MyRoomDataSourceFactory(
    private val context: Context,
    private val compositeDisposable: CompositeDisposable,
    private val errorCallback: (statusCode: Int, message: String?, throwable: Throwable?) -> Unit
) : DataSource.Factory<Int, AvatarStoreAvatarItemList.AvatarItemList>() {

    /**
     * Holds the latest source so loadItemData can invalidate it; it is set with postValue, so
     * right after create its value can still be the previous source.
     */
    private val currentSource : MutableLiveData<MyRoomDataSource> = MutableLiveData()

    /**
     * Reading this before Paging has called create for the first time throws, as with any unset
     * lateinit property.
     */
    lateinit var myRoomDataSource: MyRoomDataSource
        private set

    var avatarType : Int = 0

    var categoryKey = ""
    var keyword = ""
    var sortOrder = ""

    /**
     * The source reads this through the inner class at load time instead of copying it, so a
     * change affects the next initial load even of an existing source.
     */
    var isMarketing = false

    companion object {
        val TAG = MyRoomDataSourceFactory::class.simpleName
        /**
         * Shared by all factories; it is the requested page size, the threshold that decides
         * whether another page exists, and the step for item positions in buildItemList.
         */
        var pageSize = 40

        /**
         * Flattens response groups into one row list: an optional marketing header (itemType 1)
         * per group, followed by that group's items (itemType 0). Item positions count from the
         * start of the given page, e.g. page 3 with pageSize 40 starts at 80; a null page or one
         * below 1 starts at 0.
         */
        private fun buildItemList(factory: MyRoomDataSourceFactory,
            items: ArrayList<AvatarStoreAvatarItemList.CostumeItemList>,
            page: Int?
        ): ArrayList<AvatarStoreAvatarItemList.AvatarItemList> {
            val itemList = ArrayList<AvatarStoreAvatarItemList.AvatarItemList>()
            var startPos = 0
            if (page != null && page >= 1) {
                startPos = (pageSize * (page - 1))
            }

            // Reset on each call, so the first header of every delivered page gets position 0;
            // headers never advance startPos, so item positions stay contiguous across groups.
            var first = true
            items.forEach { costumeItem ->
                if (!costumeItem.marketingText.isNullOrEmpty()) {
                    // Marketing header row; only the first header gets position 0
                    val marketingItem = AvatarStoreAvatarItemList.AvatarItemList()
                    marketingItem.itemType = 1
                    marketingItem.marketingText = costumeItem.marketingText
                    if (first) {
                        first = false
                        marketingItem.position = 0
                    } else {
                        marketingItem.position = -1
                    }
                    itemList.add(marketingItem)
                }

                // A group with a null itemList contributes only its header, if it has one.
                costumeItem.itemList?.forEach {
                    it.itemType = 0
                    // Rows are the response's own objects; resetting itemType and marketingText
                    // marks them as plain items whatever the server sent.
                    it.marketingText = ""
                    it.position = startPos
                    // isSelected comes from AvatarMyItemManager.isMyItem, called with the item's
                    // category key, item key and storItemNo.
                    it.isSelected = AvatarMyItemManager.getInstance().isMyItem(it.categoryKey, it.itemKey, it.storItemNo)
                    itemList.add(it)
                    startPos++
                }
            }
            return itemList
        }

    }

    /**
     * Takes the menu, filter, order/search and marketing values for the next source and drops the
     * current one, so the list reloads with them.
     */
    fun loadItemData(avatarType: Int, categoryKey: String, keyword: String, sortOrder: String?, isMarketing: Boolean) {
        this.avatarType = avatarType
        this.categoryKey = categoryKey
        this.keyword = keyword
        this.sortOrder = sortOrder ?: ""
        this.isMarketing = isMarketing
        // With no source yet this does nothing; the next create still picks up the new values.
        currentSource.value?.invalidate()
    }

    override fun create(): DataSource<Int, AvatarStoreAvatarItemList.AvatarItemList> {

        LogUtil.logDebug(TAG, "create : ${currentSource.value}")
        // Each call builds a new source from the factory's current fields and replaces
        // myRoomDataSource.
        myRoomDataSource = MyRoomDataSource(context, avatarType, categoryKey, keyword, sortOrder, compositeDisposable)
        currentSource.postValue(myRoomDataSource)

        return myRoomDataSource
    }

    inner class MyRoomDataSource(private val context: Context,
                                 private val avatarType: Int,
                                 private val categoryKey: String?,
                                 private val filterOrder: String?,
                                 private val searchText: String?,
                                 private val compositeDisposable: CompositeDisposable
    )
        : PageKeyedDataSource<Int, AvatarStoreAvatarItemList.AvatarItemList>() {

        /**
         * Observers see LOADING or FIRST_INIT_LOADING first, then DONE, FIRST_INIT_DONE,
         * LAST_DONE, NOT_SUCCESS_STATUS or ERROR from the result handlers.
         */
        var networkState : MutableLiveData<MeetUpRoomDataSourceFactory.NetWorkState> = MutableLiveData()

        @SuppressLint("CheckResult")
        override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, AvatarStoreAvatarItemList.AvatarItemList>
        ) {
            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.LOADING)
            val page = params.key

            // A null order or ORDER_NONE is sent as an empty order, the same rule loadInitial
            // applies.
            val order =
                if (filterOrder == null || filterOrder == CostumeFilterDialog.CostumeFilterOrder.ORDER_NONE.value) {
                "" } else {
                filterOrder }
            compositeDisposable.add(AvatarStoreRepository.getInstance()
                .fetchCostumeAvatarItemList(context, avatarType, categoryKey ?: "",
                    order, searchText ?: "", page, pageSize.toString()).subscribe(
                    { avatarStoreItemData ->
                        when (avatarStoreItemData.status) {
                            HttpURLConnection.HTTP_OK -> {
                                var nextPage: Int? = null
                                // An empty costumeItemList is a last, empty page, as in
                                // loadInitial. A null itemList becomes empty so the size check
                                // and buildItemList do not fail on it.
                                if (!avatarStoreItemData.data.costumeItemList.isNullOrEmpty()) {
                                    if (avatarStoreItemData.data.costumeItemList[0].itemList.isNullOrEmpty()) {
                                        avatarStoreItemData.data.costumeItemList[0].itemList = ArrayList()
                                    }
                                    // Only the first group's count decides: with pageSize 40, a
                                    // full page of 40 on key 2 yields next key 3, while 39 items
                                    // end paging.
                                    if (avatarStoreItemData.data.costumeItemList[0].itemList.size >= pageSize) {
                                        nextPage = params.key + 1
                                    }
                                }

                                if (nextPage == null) {
                                    networkState.value = MeetUpRoomDataSourceFactory.NetWorkState.LAST_DONE
                                } else {
                                    networkState.value = MeetUpRoomDataSourceFactory.NetWorkState.DONE
                                }

                                LogUtil.logDebug(TAG, "loadAfter size ${avatarStoreItemData.data.costumeItemList.firstOrNull()?.itemList?.size ?: 0} nextPageKey $nextPage")

                                // Passing params.key lets positions continue across pages; for
                                // example, key 2 with pageSize 40 starts at 40.
                                callback.onResult(buildItemList(this@MyRoomDataSourceFactory, avatarStoreItemData.data.costumeItemList, params.key), nextPage)
                            }
                            else -> {
                                // On a non-OK status the callback is not called, so no page is
                                // delivered; errorCallback gets the status and sntMessage.
                                networkState.value = MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS
                                errorCallback.invoke(avatarStoreItemData.status, avatarStoreItemData.sntMessage, null)
                            }
                        }
                    },
                    {
                        networkState.value = MeetUpRoomDataSourceFactory.NetWorkState.ERROR
                        LogUtil.logErrorWithThrowable(TAG, "loadAfter error", it)
                        // -1 marks a thrown error rather than an HTTP status.
                        errorCallback.invoke(-1, null, it)
                    }, AfterLoadLogRunnable.MY_ROOM_AFTER_LOAD))
        }

        @SuppressLint("CheckResult")
        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, AvatarStoreAvatarItemList.AvatarItemList>
        ) {
            // With avatarType 0, the factory's value until loadItemData sets another, no request
            // is sent and the callback is never called.
            if (avatarType == 0) {
                return
            }

            networkState.postValue(MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_LOADING)
            LogUtil.logDebug(TAG, "loadInitial : ${currentSource.value} / $avatarType / $filterOrder / isMarketing[$isMarketing]")

            // In marketing mode an empty size is sent and nextPage below stays null, so the whole
            // result arrives as a single, last page.
            val size = if (isMarketing) {
                ""
            } else {
                pageSize.toString()
            }

            val order = if (filterOrder == null || filterOrder == CostumeFilterDialog.CostumeFilterOrder.ORDER_NONE.value) {
                ""
            } else {
                filterOrder
            }

            compositeDisposable.add(AvatarStoreRepository.getInstance()
                .fetchCostumeAvatarItemList(context, avatarType, categoryKey ?: "",
                    order, searchText ?: "", 1, size).subscribe(
                    { avatarStoreItemData ->
                        when (avatarStoreItemData.status) {
                            HttpURLConnection.HTTP_OK -> {
                                var nextPage: Int? = null
                                if (!avatarStoreItemData.data.costumeItemList.isNullOrEmpty()) {
                                    // Example: with pageSize 40 and not marketing, a first group
                                    // of 40 items gives next key 2; 39 items, or marketing mode,
                                    // leaves it null.
                                    if (!avatarStoreItemData.data.costumeItemList[0].itemList.isNullOrEmpty() &&
                                        isMarketing.not() &&
                                        avatarStoreItemData.data.costumeItemList[0].itemList.size >= pageSize) {
                                        nextPage = 2
                                    }
                                }

                                val listSize =
                                    if (avatarStoreItemData.data.costumeItemList.isNullOrEmpty()) {
                                        0
                                    } else {
                                        // Used only for the log line; it counts the first group
                                        // alone.
                                        avatarStoreItemData.data.costumeItemList[0].itemList?.size ?: 0
                                    }
                                LogUtil.logDebug(TAG, "loadInitial size $listSize nextPageKey $nextPage")

                                if (nextPage == null) {
                                    networkState.value = MeetUpRoomDataSourceFactory.NetWorkState.LAST_DONE
                                } else {
                                    networkState.value = MeetUpRoomDataSourceFactory.NetWorkState.FIRST_INIT_DONE
                                }

                                // The result is page 0 when there is no next page and page 1
                                // otherwise, so both give the first page's items start position 0.
                                val page = if (nextPage == null) {
                                    0
                                } else {
                                    nextPage - 1
                                }
                                // The previous key is null, so Paging never asks for an earlier
                                // page.
                                callback.onResult(buildItemList(this@MyRoomDataSourceFactory, avatarStoreItemData.data.costumeItemList, page), null, nextPage)
                            }
                            else -> {
                                networkState.value = MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS
                                errorCallback.invoke(avatarStoreItemData.status, avatarStoreItemData.sntMessage, null)
                            }
                        }
                    },
                    {
                        networkState.value = MeetUpRoomDataSourceFactory.NetWorkState.ERROR
                        LogUtil.logErrorWithThrowable(TAG, "loadInitial error", it)
                        errorCallback.invoke(-1, null, it)
                    }, CompletionLogRunnable.MY_ROOM_LOAD))
        }

        /**
         * Left empty because loadInitial never supplies a previous key.
         */
        override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, AvatarStoreAvatarItemList.AvatarItemList>
        ) {
        }
    }
}
