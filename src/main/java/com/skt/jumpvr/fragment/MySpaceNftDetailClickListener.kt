/*
 * Dispatches clicks on the NFT detail screen by view id, after dropping taps that DeviceUtil
 * reports as double clicks. Close and copy delegate to the fragment and its view model. The
 * purchase button either shows the guest purchase dialog on the parent decorate fragment or starts
 * a DECORATE-category NFT purchase and logs the token, category and price to analytics.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.view.View
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.custom.ClickListener
import com.skt.jumpvr.model.dataset.request.nft.RequestNftPurchase
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil

class MySpaceNftDetailClickListener(val fragment: MySpaceNftDetailFragment) : ClickListener {
    override fun onClick(view: View) {
        LogUtil.logDebug(MySpaceNftDetailFragment.TAG, "onClick : view = $view")
        // Every click is logged before this guard, including the ones it then discards.
        if (DeviceUtil.isDoubleClickDefault()) {
            LogUtil.logDebug(MySpaceNftDetailFragment.TAG, "onClick : isDoubleClick true")
            return
        }
        when(view.id) {
            R.id.btnClose -> {
                MySpaceNftDetailFragment.closeFragment(fragment)
            }
            R.id.btn_copy -> {
                fragment.viewModel.copyContractAddress(fragment.requireContext())
            }
            2131363004 -> {
                // Only an explicit true from loggedIn takes this branch; false or a not-yet-set
                // null goes to the purchase path.
                if (fragment.mainViewModel().loggedIn.value == true) {
                    LogUtil.logDebug(MySpaceNftDetailFragment.TAG, "GuestUser!! move to Login")
                    val parentFragment = fragment.parentFragment
                    // If the parent is not a ScreenModeDecorateFragment, the tap does nothing.
                    if (parentFragment != null
                        && parentFragment is ScreenModeDecorateFragment) {
                        parentFragment.showGuestPurchaseDialog()
                    }
                } else {
                    fragment.viewModel.doBuyNft(
                        fragment.requireActivity() as BaseActivity,
                        RequestNftPurchase.Category.DECORATE.keyCode
                    )

                    val tracker = AnalyticsTracker.getInstance(fragment.requireContext())
                    val params = AnalyticsParams()
                    // Token id and price are read from displayData at tap time and are null if the
                    // detail data has not loaded.
                    params.put(
                        "ITEM_ID",
                        fragment.viewModel.displayData.value?.tokenDetail?.nftTkn
                    )
                    params.put("CATEGORY", RequestNftPurchase.Category.DECORATE.keyCode)
                    params.put(
                        "PRICE",
                        fragment.viewModel.displayData.value?.tokenDetail?.productPrc
                    )
                    tracker.trackEvent("TAP_BUYNFT_BUTTON_HOMEDECO", params)
                }
            }
            2131364972 -> {
                val viewModel = fragment.viewModel
                val activity = fragment.requireActivity() as BaseActivity
            }
        }
    }
}
