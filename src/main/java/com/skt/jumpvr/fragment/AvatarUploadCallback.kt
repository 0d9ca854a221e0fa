/*
 * Handles the reply to an avatar upload event. A reply counts as a success only when it carries an
 * `errorCode` whose text is empty. On success it builds a wear request from the owned items,
 * checks that the thumbnail file exists and backs up the video and motion paths. It then either
 * hands the file and request to the fragment's video callback or starts `purchaseEquip`, depending
 * on `useCallback`.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.request.RequestAvatarItemWearMy
import com.skt.jumpvr.util.AppUtils
import com.skt.jumpvr.util.AvatarDataRollbackManager
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.dialog.ActivityDialogs
import analytics.AnalyticsParams
import java.io.File

class AvatarUploadCallback(val fragment : CostumeFragment, val useCallback : Boolean) : UcfEventManager.EventCallback {

    /**
     * The argument strings are logged unchanged. Only `rtnData` is parsed.
     */
    override fun onResponse(eventName: String, rtnData: String, inputData: String) {
        LogUtil.logVerbose(
            CostumeFragment.TAG,
            "event callback eventName:" + eventName + " rtnData:" + rtnData + " inputData:" + inputData
        )
        val rtnJson = AnalyticsParams(rtnData)
        // A missing `errorCode` key counts as a failure, the same as a non-empty one, and only
        // hides the loading progress.
        if (rtnJson.map.containsKey("errorCode") && rtnJson.get("errorCode").toString().length == 0) {
            val itemSetter = AvatarMyItemManager.getInstance()
            val info = RequestAvatarItemWearMy()
            info.setProfImgTypeCode("AVATAR")
            val list = ArrayList<RequestAvatarItemWearMy.CategoryList>()

            // Each owned item adds one category/item pair, filtered by clothes mode. For example,
            // with `integratedClothes` true and items Clothes_Top, Hair and Clothes_Integrated,
            // the list ends up holding Hair and Clothes_Integrated.
            for (avatarItemData in itemSetter.myItemList) {
                val no = RequestAvatarItemWearMy.CategoryList()
                // Skip the categories that do not apply to the current clothes mode
                if (itemSetter.integratedClothes) {
                    if ("Clothes_Top" == avatarItemData.getCategoryKey() ||
                        "Clothes_Bottom" == avatarItemData.getCategoryKey()
                    ) {
                        continue
                    }
                } else {
                    if ("Clothes_Integrated" == avatarItemData.getCategoryKey()) {
                        continue
                    }
                }
                no.itemKey = avatarItemData.getItemKey()
                no.categoryKey = avatarItemData.getCategoryKey()
                list.add(no)
            }
            info.setUserItem(list)

            // Every path read below comes from the `data` object of the reply.
            val path = rtnJson.getJSONObject("data").getString("ThumbnailPath")
            val file = File(path)
            if (!file.exists()) {
                // A detached fragment gets no toast or dialog, and the loading progress stays
                // shown in that case.
                if (fragment.getActivity() != null) {
                    ToastManager.getInstance(fragment.requireContext())
                        .showToastDelayed("file " + path + " is not exist")

                    ActivityDialogs.hideLoadingProgressByKey(null)
                    ActivityDialogs.showRespCodeDialog(
                        fragment.getActivity(),
                        R.string.av_maker_thumbnail_load_fail
                    )
                }
            } else {
                val videoPath = rtnJson.getJSONObject("data").getString("filePath")

                val motionPaths: String =
                    rtnJson.getJSONObject("data").get("MontionCapturePath").toString()
                // The backup is stored before either hand-off, so it is in place before the save
                // or purchase continues.
                AvatarDataRollbackManager.setAvatarBackup(videoPath, motionPaths)

                LogUtil.logVerbose(
                    CostumeFragment.TAG,
                    "3 my item info save to server"
                )

                // With a callback and no `avatarVideoCallback` set on the fragment, nothing more
                // happens after the backup.
                if (useCallback) {
                    val callback = fragment.avatarVideoCallback
                    if (callback != null) {
                        callback.onVideoCreated(file, info)
                    }
                } else {
                    val pntKey = AppUtils.generateUuid()
                    LogUtil.logDebug(
                        CostumeFragment.TAG,
                        "registerListener avatarVideo : " + file
                    )
                    // A fresh UUID is generated for each call and passed with two zero amounts.
                    // `CostumeSaveResultHandler` receives the built request, and
                    // `BuyProcessOnError` handles failures.
                    fragment.viewModel.purchaseEquip(
                        file,
                        0,
                        0,
                        pntKey,
                        CostumeSaveResultHandler(fragment, info),
                        BuyProcessOnError(fragment)
                    )
                }
            }
        } else {
            ActivityDialogs.hideLoadingProgressByKey(null)
        }
    }

}
