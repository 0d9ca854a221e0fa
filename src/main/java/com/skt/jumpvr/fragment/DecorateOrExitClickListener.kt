/*
 * Dialog click handler shared by two owners and chosen by action. CALLBACK_NFT_CONNECT_FAIL
 * forwards to NftItemClickHandler for a ScreenModeDecorateFragment. Any other value handles the
 * guest exit popup for an IfhomeFragment. owner and data are cast in each branch, so they must
 * match the action or a ClassCastException is thrown.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.StringUtil
import kotlin.jvm.internal.Ref
import org.json.JSONException

class DecorateOrExitClickListener(private val owner: Fragment,
                                  private val data: Any,
                                  private val action: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            CALLBACK_NFT_CONNECT_FAIL -> {
                val fragment: ScreenModeDecorateFragment = owner as ScreenModeDecorateFragment
                val item = data as InventoryListResponse.Item

                NftItemClickHandler.onNftConnectFailConfirm(fragment, item, dialog, which)
            }

            else -> { // guest exit popup
                val fragment: IfhomeFragment = owner as IfhomeFragment
                val firstExitFlag = data as Ref.BooleanRef

                // Analytics run only while the fragment is attached, because its context is
                // needed. A JSONException while building the params is swallowed, so the dismissal
                // and the exit still happen.
                if (fragment.isAdded) {
                    try {
                        val tracker = AnalyticsTracker.getInstance(fragment.context)
                        val params = AnalyticsParams()
                        // FIRST_EXIT_YN comes from the shared boolean ref's value at click time.
                        params.put("FIRST_EXIT_YN", StringUtil.toYesNo(firstExitFlag.element))
                        tracker.trackEvent("TAP_GUEST_EXIT_POPUP_GO", params)
                    } catch (ignore: JSONException) {
                        // ignore
                    }
                }
                dialog.dismiss()
                fragment.mainViewModel.pendingIndex = 10
                fragment.sendExitMySpace()
            }
        }
    }

    companion object {
        const val CALLBACK_NFT_CONNECT_FAIL = 0
    }

}
