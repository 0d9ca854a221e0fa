/*
 * Holds shared dialog button listeners as single instances exposed as static Java fields. The
 * first two only dismiss the dialog. The decorate listener dismisses the dialog, clears a saved
 * first-choice flag and then sends a decorate-mode request through UnityManager.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import com.skt.jumpvr.model.unity.DecorateMode
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.UnityManager

/**
 * Confirm 대화상자 닫기 클릭 리스너 싱글톤. NftInventoryActivity, PointShopActivity, IfhomeFragment에서 분리.
 */
object ConfirmDismissListener {
    @JvmField
    val nftDismissListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialogInterface, i ->
            dialogInterface.dismiss()
        }

    @JvmField
    val pointShopDismissListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialogInterface, i ->
            dialogInterface.dismiss()
        }

    @JvmField
    val mySpaceDecorateListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { dialogInterface, i ->
            dialogInterface.dismiss()
            // The flag is written with apply, so the preference is saved asynchronously and the
            // click handler does not wait for the disk write.
            AppPreferences.preferences.edit().putBoolean("MY_SPACE_GUEST_FIRST_CHOICE_DECO", false).apply()
            UnityManager.getInstance()
                .sendToUnity(
                    "N2U_REQ_MySpace_OnDecorateMode",
                    kotlin.jvm.internal.t_2.D(DecorateMode(true), false, 1),
                )
        }
}
