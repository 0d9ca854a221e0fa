/*
 * Serves the My Space decoration screens from two sources: a Retrofit service for store,
 * inventory, point and purchase calls, and Unity events sent through UcfEventManager for changes
 * to the placed scene. Network calls are wrapped in cold flows, so nothing is sent until a
 * collector starts them, and several are retried on failure. Item lists are exposed as Paging
 * flows. Store items are fetched page by page from the server, while inventory items come from a
 * list the caller already holds (for example from getInventoryList) and are filtered and reordered
 * in memory. Unity requests suspend the caller until the matching callback resumes it with the
 * reply.
 */
package com.skt.jumpvr.repository

import android.annotation.SuppressLint
import android.content.Context
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager
import com.google.gson.Gson
import com.skt.jumpvr.model.myspace.deco.CheckPurchaseResponse
import com.skt.jumpvr.model.myspace.deco.DecoItem
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.model.myspace.deco.MenuItemListRequest
import com.skt.jumpvr.model.myspace.deco.MenuItemListResponse
import com.skt.jumpvr.model.myspace.deco.MenuListResponse
import com.skt.jumpvr.model.myspace.deco.PurchaseRequest
import com.skt.jumpvr.model.myspace.deco.PurchaseResponse
import com.skt.jumpvr.model.myspace.deco.UserPointResponse
import com.skt.jumpvr.model.unity.DecoDeleteItem
import com.skt.jumpvr.model.unity.DecoPlacedItemList
import com.skt.jumpvr.model.unity.MySpaceChangeItemHistory
import com.skt.jumpvr.model.unity.MySpaceChangeItemHistoryAck
import com.skt.jumpvr.model.unity.MySpaceChangeItemTexture
import com.skt.jumpvr.model.unity.MySpaceDecoTextureData
import com.skt.jumpvr.model.unity.MySpaceSelectPlacedItemAck
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMySpaceService
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.JsonUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UcfEventManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * One instance per process, reached only through getInstance; it keeps the context passed on the
 * first call, and contexts passed later are ignored.
 */
class MySpaceDecoRepository private constructor(private val context: Context) {

    /**
     * Built on first use rather than at construction, so creating the repository creates no
     * network client.
     */
    private val service: RetrofitMySpaceService by lazy {
        RetrofitClient.getClientWithToken(context).create(RetrofitMySpaceService::class.java)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: MySpaceDecoRepository? = null

        fun getInstance(context: Context): MySpaceDecoRepository {
            // The lock re-checks INSTANCE, so two threads that both see null still share one
            // repository.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val instance = MySpaceDecoRepository(context)
                INSTANCE = instance
                instance
            }
        }

        private const val TAG = "MySpaceDecoRepository"
        /**
         * Used by both pager configs and as the store request size; the last-page test in
         * StoreMenuItemPagingSource compares against it, so the request size and that check stay
         * equal.
         */
        private const val PAGING_SIZE = 50
    }

    /**
     * categoryNo 0 keeps every category; a topPropNo that matches an item's storeItemNo puts that
     * item first. A null inventoryItemList makes the pager emit a load error instead of data.
     */
    fun getInventoryItems(categoryNo: Long, topPropNo: Int?, inventoryItemList: List<InventoryListResponse.Item>?): Flow<PagingData<DecoItem>> {
        // Each new paging source gets the same list reference, so a refresh filters that same list
        // again rather than fetching.
        return Pager(
            PagingConfig(
                pageSize = PAGING_SIZE,
                prefetchDistance = PAGING_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGING_SIZE
            ),
            pagingSourceFactory = {
                InventoryPagingSource(categoryNo, topPropNo, inventoryItemList)
            }
        ).flow
    }

    /**
     * retry(3) re-runs the request on any exception up to three more times, so a failing call is
     * attempted four times before the error reaches the collector.
     */
    fun getInventoryList(): Flow<RetrofitResponse<InventoryListResponse>> =
        flow { emit(service.getInventoryList()) }
            .retry(3)

    fun getMenuList(): Flow<RetrofitResponse<MenuListResponse>> =
        flow { emit(service.getMenuList()) }
            .retry(3)

    fun getStoreMenuItems(itemMenuNo: Int, storeItemNo: Int?):  Flow<PagingData<DecoItem>> {
        return Pager(
            PagingConfig(
                pageSize = PAGING_SIZE,
                prefetchDistance = PAGING_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGING_SIZE
            ),
            pagingSourceFactory = {
                StoreMenuItemPagingSource(itemMenuNo, storeItemNo)
            }
        ).flow
    }

    private inner class StoreMenuItemPagingSource(
        private val itemMenuNo: Int,
        private val storeItemNo: Int?
    ) : PagingSource<Int, DecoItem>() {

        /**
         * Returning null makes every refresh restart from the first page, because load turns a
         * null key into page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, DecoItem>): Int? {
            return null
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DecoItem> {
            try {
                val page = params.key ?: 1
                // The size sent is always PAGING_SIZE, not params.loadSize; the two agree because
                // initialLoadSize is set to the same value.
                val request = MenuItemListRequest(
                    itemMenuNo = itemMenuNo,
                    storeItemNo = storeItemNo,
                    page = page,
                    size = PAGING_SIZE
                )

                val response = service.getMenuItemList(request)

                // A page shorter than the page size is the last one
                val isLastPage = response.data!!.itemList.size < PAGING_SIZE
                // The next key comes from the server's page number, not the requested one.
                // Example: 50 items with pageNo 3 gives nextKey 4, while 37 items gives null. A
                // final page of exactly 50 items still yields a key, so one more request is made,
                // and paging ends when it comes back short.
                val nextPageNumber = if (isLastPage) null else (response.data!!.pageNo ?: 0) + 1

                // prevKey is null because loading starts at page 1 and never pages backward.
                return LoadResult.Page(
                    data = response.data!!.itemList,
                    prevKey = null,
                    nextKey = nextPageNumber
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // A null data field fails at the !! above and lands here too, so the pager shows
                // an error state instead of crashing.
                return LoadResult.Error(e)
            }
        }
    }

    private inner class InventoryPagingSource(
        private val categoryNo: Long,
        private val topPropNo: Int?,
        private val inventoryItemList: List<InventoryListResponse.Item>?
    ) : PagingSource<Int, DecoItem>() {

        override fun getRefreshKey(state: PagingState<Int, DecoItem>): Int? {
            return null
        }

        /**
         * Makes no network call; the whole filtered list is returned as one page.
         */
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DecoItem> {
            LogUtil.logDebug(TAG, "InventoryMenuItemPagingSource categoryNo : $categoryNo, topPropNo : $topPropNo")

            return try {
                var itemList = inventoryItemList
                if (itemList == null) throw Exception("need Inventory Item List")

                // Example: items in categories 5, 7 and 5 with categoryNo 5 leave two items.
                if (categoryNo != 0L) {
                    itemList = itemList.filter { it.propCategoryNo == categoryNo }
                }

                // Move the item matching topPropNo to the front of the list
                topPropNo?.let { topPropNoNn ->
                    val index = itemList.indexOfFirst { it.storeItemNo == topPropNoNn }
                    // Index 0 means the item is already first, and -1 means no match; both leave
                    // the list unchanged. Example: [A, B, C] with C matching becomes [C, A, B].
                    if (index > 0)
                        itemList = itemList.toMutableList().apply { add(0, removeAt(index)) }
                }

                // Both keys are null, so the pager never asks for more after this single page.
                LoadResult.Page(
                    data = itemList!!,
                    prevKey = null,
                    nextKey = null
                )

            } catch (e: Exception) {
                e.printStackTrace()
                LoadResult.Error(e)
            }
        }
    }

    fun getUserPoint(): Flow<RetrofitResponse<UserPointResponse>> =
        flow { emit(service.getUserPoint()) }
            .retry(3)

    /**
     * Retried the same way as getInventoryList, so a purchase call that throws is sent again up to
     * three more times.
     */
    fun postPurchase(purchaseRequest: PurchaseRequest): Flow<RetrofitResponse<PurchaseResponse>> =
        flow { emit(service.postPurchase(purchaseRequest)) }
            .retry(3)

    /**
     * This method and the next two have no retry; the first exception goes straight to the
     * collector.
     */
    fun getCheckPurchase(purchaseInfo: PurchaseRequest): Flow<RetrofitResponse<CheckPurchaseResponse>> =
        flow { emit(service.postCheckPurchase(purchaseInfo)) }

    fun getMenuItemList(menuItemListRequest: MenuItemListRequest) : Flow<RetrofitResponse<MenuItemListResponse>> =
        flow { emit(service.getMenuItemList(menuItemListRequest)) }

    fun requestMySpaceDecoTextureList(textureType : String) : Flow<RetrofitResponse<MySpaceDecoTextureData>> =
        flow { emit(service.requestMySpaceTextureList(textureType)) }

    /**
     * Suspends until Unity answers through the callback; if no answer comes, the caller stays
     * suspended until its coroutine is cancelled.
     */
    suspend fun deleteItem(item: DecoDeleteItem): Response {
        return suspendCancellableCoroutine { cont ->
            UcfEventManager.Companion.getInstance().sendUnityEvent(
                UcfEventManager.PendingEvent(
                    UcfEventManager.EventType.MySpaceDeleteItem,
                    object : UcfEventManager.EventCallback {
                        // The rewrite only matches when data is the last field and is directly
                        // followed by the closing brace; an empty data field anywhere else stays a
                        // string.
                        override fun onResponse(evtName: String, rtnJson: String, inputJson : String) {
                            // An empty string "data" field is turned into an empty object before parsing
                            val result = JsonUtil.parseObject(
                                rtnJson.replace("\"data\":\"\"}", "\"data\":{}}", false),
                                Response::class.java
                            )
                            cont.resume(result)
                        }
                    }),
                Gson().toJson(item),
                false
            )
        }
    }

    /** Asks Unity to put the texture on the item and suspends until its answer arrives. */
    suspend fun requestMySpaceChangeItemTexture(item: MySpaceChangeItemTexture): Response {
        return suspendCancellableCoroutine { cont ->
            UcfEventManager.Companion.getInstance().sendUnityEvent(
                UcfEventManager.PendingEvent(
                    UcfEventManager.EventType.MySpaceChangeItemTexture,
                    UnityResponseCallbackW0(cont)
                ),
                Gson().toJson(item),
                false
            )
        }
    }

    /**
     * Makes the same round trip as deleteItem, then converts the data of the reply into a
     * MySpaceChangeItemHistoryAck.
     */
    suspend fun requestMySpaceChangeItemHistory(history: MySpaceChangeItemHistory): MySpaceChangeItemHistoryAck {
        val response = suspendCancellableCoroutine { cont ->
            UcfEventManager.Companion.getInstance().sendUnityEvent(
                UcfEventManager.PendingEvent(
                    UcfEventManager.EventType.MySpaceChangeItemHistory,
                    object : UcfEventManager.EventCallback {
                        override fun onResponse(evtName: String, rtnJson: String, inputJson : String) {
                            // An empty string "data" field is turned into an empty object before parsing
                            val result = JsonUtil.parseObject(
                                rtnJson.replace("\"data\":\"\"}", "\"data\":{}}", false),
                                Response::class.java
                            )
                            cont.resume(result)
                        }
                    }),
                Gson().toJson(history),
                false
            )
        }
        // Runs after the callback resumes; when Unity sent an empty string, the data read here is
        // the {} produced by the rewrite.
        return JsonUtil.fromJsonElement(response.data, MySpaceChangeItemHistoryAck::class.java)
    }

    /**
     * Sends no payload, because Gson serializes null as the JSON text null; the placed items are
     * read from the data of the reply.
     */
    suspend fun requestMySpaceGetPlacedItemList(): DecoPlacedItemList {
        val response = suspendCancellableCoroutine { cont ->
            UcfEventManager.Companion.getInstance().sendUnityEvent(
                UcfEventManager.PendingEvent(
                    UcfEventManager.EventType.MySpaceGetPlacedItemList,
                    UnityResponseCallbackW0(cont)
                ),
                Gson().toJson(null),
                false
            )
        }

        return JsonUtil.fromJsonElement(response.data, DecoPlacedItemList::class.java)
    }

    /**
     * Works like requestMySpaceGetPlacedItemList with no payload, but is answered through
     * UnityResponseCallbackX0 and read as a MySpaceSelectPlacedItemAck.
     */
    suspend fun requestMySpaceSelectPlacedItem(): MySpaceSelectPlacedItemAck {
        val response = suspendCancellableCoroutine { cont ->
            UcfEventManager.Companion.getInstance().sendUnityEvent(
                UcfEventManager.PendingEvent(
                    UcfEventManager.EventType.MySpaceSelectPlacedItem,
                    UnityResponseCallbackX0(cont)
                ),
                Gson().toJson(null),
                false
            )
        }

        return JsonUtil.fromJsonElement(response.data, MySpaceSelectPlacedItemAck::class.java)
     }
}
