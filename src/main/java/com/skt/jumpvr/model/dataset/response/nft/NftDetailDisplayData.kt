/*
 * Combines one token's detail, the user's balances, a purchase result and empty-view state, and
 * derives the detail screen's button state, labels and counts from them. Most checks look for "0",
 * "2" or "3" inside the code myStlmStpCd and treat a missing code as empty.
 */
package com.skt.jumpvr.model.dataset.response.nft

import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.util.TimeUtil

class NftDetailDisplayData {
    var tokenDetail: TokenDetail? = null
    var myPointAmount: Long = 0
    var myStoneAmount: Long = 0
    var buyItemResult : BuyItemResult? = null
    var hasWallet: Boolean = false   // 월렛 가진 계정인지

    var isLoading: Boolean = false
    var showEmptyView: Boolean = false
    var emptyViewImage: Int? = null
    var emptyViewMessage: String? = null

    /**
     * A null or empty code, or one containing "0", is enabled unless sold out. Any other code is
     * enabled only when it contains "2", so "3" gives false.
     */
    fun isBuyButtonEnabled(): Boolean {
        val tempStlmCd = tokenDetail?.myStlmStpCd
        var ret = true
        if(tempStlmCd.isNullOrEmpty() || tempStlmCd.contains("0")) {
            if(isSoldOut()) {
                ret = false
            }
        } else {
            ret = tempStlmCd.contains("2")
        }
        return ret
    }

    /**
     * False when there is no token detail. Otherwise true unless the code contains "2", so a null
     * code still shows the icon.
     */
    fun showStoneIcon() : Boolean {
        val stlmCd = tokenDetail?.myStlmStpCd?: ""
        return tokenDetail != null && !stlmCd.contains("2")
    }

    fun neededSignWallet() : Boolean {
        val stlmCd = tokenDetail?.myStlmStpCd?: ""
        return stlmCd.contains("2")
    }

    fun isBlockChainInProgress() : Boolean {
        val stlmCd = tokenDetail?.myStlmStpCd?: ""
        return stlmCd.contains("3")
    }

    fun isSoldOut(): Boolean = (tokenDetail?.remaining ?: 0) <= 0

    fun getDisplayNftCnt(): String {
        val minting = tokenDetail?.minting ?: 0
        val othersCnt = TimeUtil.formatCount(minting)
        // Before sellout the label shows the next number, so purchasing 4 with minting 10 gives
        // "(5/10)". Once sold out, only the sold-out label appears.
        val myCnt = TimeUtil.formatCount(if(isSoldOut()) minting else (tokenDetail?.purchasing ?: 0) + 1)
        val nftStatus = if(isSoldOut()) "(${JumpVrApplication.instance?.getString(R.string.sold_out)})" else "(${myCnt}/${othersCnt})"
        return nftStatus
    }

    fun getBuyStatusText(): String? {
        return if(neededSignWallet()) {
            JumpVrApplication.instance?.getString(R.string.sign_complete)
        } else {
            if(hasPurchasingHistory()) {
                JumpVrApplication.instance?.getString(R.string.purchased_item)
            } else {
                null
            }
        }
    }

    fun hasPurchasingHistory(): Boolean {
        return (tokenDetail?.myPurchasing ?: 0) > 0
    }

    fun hasStoneEnough(): Boolean = myStoneAmount >= (tokenDetail?.productPrc ?: 0)
    /**
     * Empty when tokenDetail is null or no application instance exists. Otherwise it is the sign
     * text for a code containing "2" and the price text for any other code.
     */
    fun getBuyButtonText(): String {
        val stlmCd = tokenDetail?.myStlmStpCd?: ""
        tokenDetail?.let { detail ->
            if(stlmCd.contains("2")) {
                return JumpVrApplication.instance?.getString(R.string.sign_wallet_and_buy) ?: ""
            }
            else {
                return JumpVrApplication.instance?.getString(
                    R.string.buy_point_to_buy,
                    TimeUtil.formatCount(detail.productPrc)
                ) ?: ""
            }
        }
        return ""
    }

    /**
     * Returns the absolute difference, so a surplus also comes back positive: 500 stones against
     * price 300 gives 200.
     */
    fun getInsufficientStone() : Long {
        //부족한 스톤은 플러스만 반환 하도록 한다.
        return Math.abs(myStoneAmount - (tokenDetail?.productPrc ?: 0))
    }
}
