/*
 * Builds and sends the purchase-and-equip request for the avatar room. The items in buyItemList
 * are merged with the items AvatarMyItemManager holds as modified, serialized to JSON and sent as
 * a multipart form with the avatar file and the point totals. The call goes through
 * AvatarStoreRepository on the io scheduler. Its result reaches PurchaseEquipResponseHandler or
 * PurchaseEquipErrorHandler on the main thread, and the subscription is added to the view model's
 * disposables.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import com.skt.jumpvr.model.dataset.request.RequestStoreItemList
import com.skt.jumpvr.model.dataset.response.ResponseCostumePurchaseEquip
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.AvatarStoreRepository
import com.skt.jumpvr.repository.getSingleObservable
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import java.io.File
import mainthread.MainThreadScheduler
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import schedulers.SchedulerProvider

internal fun AvatarMyRoomViewModel.runPurchaseEquip(
    avatarVideo: File,
    sumPnt: Int,
    sumStn: Int,
    pntKey: String,
    successListener: (Int, String?, ResponseCostumePurchaseEquip) -> Unit,
    errorListener: (Throwable) -> Unit
) {

    // Each bought item becomes one entry. A dcPrice of -1 sends the list price, otherwise the
    // discount price: price 500 with dcPrice 400 sends 400, and with dcPrice -1 sends 500. A null
    // buyItemList leaves the list empty.
    val purchaseList = mutableListOf<RequestStoreItemList.PurchaseEquip>()
    buyItemList.value?.let {
        for (id in it) {
            purchaseList.add(
                RequestStoreItemList.PurchaseEquip(
                    id.productCd ?: "",
                    if (id.dcPrice == -1) id.price else id.dcPrice,
                    id.categoryNo,
                    id.storItemNo,
                    id.itemColorRGB ?: ""
                )
            )
        }
    }
    LogUtil.logDebug(AvatarMyRoomViewModel.TAG, "purchaseEquip 0 : ${buyItemList.value?.size} / $purchaseList")

    val systemList = AvatarMyItemManager.instance.modifyItemList
    LogUtil.logDebug(AvatarMyRoomViewModel.TAG, "purchaseEquip 2 : ${systemList.size} / $systemList")
    // A modified item is added only when no entry collected so far has its storItemNo, so an item
    // that was both bought and modified is sent once, with the bought values. Entries with a null
    // itemList are skipped.
    systemList.forEach { sl ->
        val purchaseItem = purchaseList.find { it.storItemNo == sl.storItemNo }
        sl.itemList?.let {
            if (purchaseItem == null)
                purchaseList.add(
                    RequestStoreItemList.PurchaseEquip(
                        it.productCd ?: "",
                        if (it.dcPrice == -1) it.price else it.dcPrice,
                        it.categoryNo,
                        it.storItemNo,
                        it.itemColorRGB ?: ""
                    )
                )
        }
    }

    val data = RequestStoreItemList(storeItemList = ArrayList(purchaseList))
    LogUtil.logDebug(AvatarMyRoomViewModel.TAG, "purchaseEquip 3 : ${JsonHelper.getJsonString(data)}")

    // The file part is named profImgFile and typed from the file extension, so avatar.mp4 gives
    // image/mp4. An extension that can't be parsed as a type leaves the media type null.
    val fileType = "image/${avatarVideo.extension}".toMediaTypeOrNull()
    val fileName = MultipartBody.Part.createFormData(
        "profImgFile", avatarVideo.name,
        RequestBody.create(fileType, avatarVideo)
    )
    // The JSON and the three payment values go as separate form parts keyed data, sumPnt, sumStn
    // and pntKey, with the integers sent as decimal text.
    val params = HashMap<String, RequestBody>()
    val requestBodyType = "form-data".toMediaTypeOrNull()
    params["data"] = RequestBody.create(requestBodyType, JsonHelper.getJsonString(data))
    params["sumPnt"] = RequestBody.create("form-data".toMediaTypeOrNull(), "$sumPnt")
    params["sumStn"] = RequestBody.create("form-data".toMediaTypeOrNull(), "$sumStn")
    params["pntKey"] = RequestBody.create("form-data".toMediaTypeOrNull(), pntKey)

    disposables.add(AvatarStoreRepository.getInstance().getSingleObservable(
        getApplication<Application>().baseContext,
        RetrofitService::class.java,
        {
            requestCostumePurchaseEquip(fileName, params)
        }, 3
    ).subscribeOn(SchedulerProvider.io)
        .observeOn(MainThreadScheduler.mainThread())
        .subscribe(
            PurchaseEquipResponseHandler(successListener, errorListener, this),
            PurchaseEquipErrorHandler(errorListener),
            { LogUtil.logDebug(AvatarMyRoomViewModel.TAG, "purchaseEquip load complete") }
        )
    )

}
