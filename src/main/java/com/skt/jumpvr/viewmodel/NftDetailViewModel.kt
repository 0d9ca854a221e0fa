/*
 * Holds the NFT detail screen's state and handles purchase, signing and wallet events for it. Most
 * screen state lives in one NftDetailDisplayData inside displayData; each helper that changes it
 * reads the current object (or a new one), edits it in place and assigns it back so observers are
 * notified. requestTokenDetailLiveData first refreshes the user's stone and point balance, then
 * loads the token detail and fills either tokenDetail or the empty-view fields. doBuyNft chooses
 * between the buy dialog, the charge dialog and NftManager signing, based on the token's
 * myStlmStpCd and the balance. observeNftEvent and observeWallet must be called before
 * NftManager's signing and wallet results reach this screen.
 */
package com.skt.jumpvr.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import callback.InputResultCallback
import com.skt.JumpVrApplication
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.activity.LoginOrChargeCallback
import com.skt.jumpvr.dialog.ChargeNeedDialog
import com.skt.jumpvr.dialog.NftBuyDialog
import com.skt.jumpvr.model.dataset.request.nft.RequestNftPurchase
import com.skt.jumpvr.model.dataset.response.nft.BuyItemResult
import com.skt.jumpvr.model.dataset.response.nft.NftDetailDisplayData
import com.skt.jumpvr.network.RespEmptyThrowable
import com.skt.jumpvr.network.RespStatusThrowable
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.talk.PartAction
import com.skt.jumpvr.repository.MySpaceDecoRepository
import com.skt.jumpvr.repository.NftRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NftManager
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ext.ConfirmDialog
import com.unity3d.player.R
import kotlin.text.startsWith
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import callback.NftStateListener

class NftDetailViewModel : NftViewModel() {

    /**
     * Created on first use; the !! throws if JumpVrApplication.instance is still null at that
     * moment.
     */
    private val decoRepository: MySpaceDecoRepository by lazy {
        MySpaceDecoRepository.getInstance(JumpVrApplication.instance!!)
    }
    /**
     * Written with setValue throughout, so every method that assigns it must run on the main
     * thread.
     */
    val displayData = MutableLiveData<NftDetailDisplayData>()
    /**
     * Starts at 0. It is posted 0 after the detail loads or fails, 21 after onWalletConnected with
     * status 1, and 22 after onItemSigned with status 2.
     */
    val neededToRefresh = MutableLiveData(0)
    /**
     * Holds the JSON of the last successful balance response; it stays empty until one arrives.
     */
    val stonePointAmountData =  MutableLiveData<String>("")

    fun copyContractAddress(context: Context) {
        // A missing detail or address copies empty text rather than failing.
        val text = displayData.value?.tokenDetail?.contractAddress?: ""
        val clip = ClipData.newPlainText(context.getString(R.string.app_name), text)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)
        ToastManager.getInstance(context).showToastResource(R.string.copy)
    }

    /** The "more" of the detail: shows the token's whole description under its name. */
    fun onClickMore(activity: BaseActivity) {
        // Does nothing until the token detail has loaded.
        val tokenDetail = displayData.value?.tokenDetail ?: return
        ConfirmDialog.create(activity, tokenDetail.nftDesc, tokenDetail.nftNm)
            .setPositiveButton(R.string.common_ok) { d, _ -> d.dismiss() }
            .show()
    }

    fun doBuyNft(activity: BaseActivity, category: String) {
        LogUtil.d(TAG, "doBuyNft === 1")

        // An empty or null code goes down the buy or charge path; otherwise the code's first
        // character picks the branch, and only codes starting with 2 lead to any action.
        val myStatusCode = displayData.value?.tokenDetail?.myStlmStpCd
        if (myStatusCode.isNullOrEmpty()) {
            // When displayData is null this test is false, and hasStoneEnough is false as well, so
            // a missing detail opens the charge dialog rather than doing nothing.
            if (displayData.value?.isSoldOut() == true) {
                LogUtil.d(TAG, "doBuyNft === 2")
                // 품절 상태이므로 구매를 진행하지 않음
            } else {
                if (displayData.value?.hasStoneEnough() == true) {
                    // 충전된 Stone을 가지고 있는 상태
                    LogUtil.d(TAG, "doBuyNft === 3")
                    val dialog = NftBuyDialog(activity, PartAction(this, activity, category))
                    dialog.show()
                } else {
                    // Stone을 충전하도록 유도
                    LogUtil.d(TAG, "doBuyNft === 4")
                    openChargeAmountDialog(activity, category)
                }
            }
        } else if (myStatusCode.startsWith("2")) {
            // 서명 진행
            LogUtil.d(TAG, "doBuyNft === 5")
            signingItem(activity)
        } else if (myStatusCode.startsWith("3")) {
            LogUtil.d(TAG, "doBuyNft === 6")
        } else {
            LogUtil.d(TAG, "doBuyNft === 7")
        }
    }

    private fun signingItem(activity: BaseActivity) {
        LogUtil.d(TAG, "signingItem")
        // Without a loaded detail no signing starts; a missing order id is sent as an empty
        // string.
        val item = displayData.value?.tokenDetail?: return
        val nftTkn = item.nftTkn
        val myOrderId = item.myOrderId?: ""
        NftManager.signItem(activity, nftTkn, myOrderId)
    }

    /**
     * Maps a purchase category key to the type string passed to ChargeNeedDialog; any other
     * category gives an empty string.
     */
    fun toNftType(category: String): String {
        return if (category == RequestNftPurchase.Category.AVATAR.keyCode) {
            "COSTUME_NFT"
        } else if (category == RequestNftPurchase.Category.DECORATE.keyCode) {
            "DECO_NFT"
        } else {
            ""
        }
    }

    /**
     * Status 1 from onItemSigned shows the completion popup and reloads the balance; status 2 asks
     * for a refresh. onWalletConnected reacts only to status 1, and the other two callbacks only
     * log.
     */
    fun observeNftEvent(activity: BaseActivity) {
        NftManager.setListener(object : NftStateListener {
            override fun onItemSigned(status: Int, orderId: String?) {
                LogUtil.d(TAG, "onItemSigned : $status, $orderId")
                when (status) {
                    1 -> {
                        showPopupOnFinishedBuyingItem(activity, orderId)
                        // updateUserPoint suspends, so it runs in viewModelScope and is cancelled
                        // if the view model is cleared.
                        viewModelScope.launch {
                            updateUserPoint()
                        }
                    }
                    2 -> {
                        updateNeededToRefreshData(22)
                    }
                    else -> {
                        // Do nothing.
                    }
                }
            }

            override fun onSignedTransaction(status: String?, message: String?) {
                LogUtil.d(TAG, "onSignedTransaction : $status, $message")
            }

            override fun onWalletConnected(status: Int, state: Int?) {
                LogUtil.d(TAG, "onWalletConnected : $status, $state")
                when (status) {
                    1 -> {
                        updateNeededToRefreshData(21)
                    }
                    else -> {
                        // Do nothing.
                    }
                }
            }

            override fun onWalletRemoved(status: Int, state: Int?) {
                LogUtil.d(TAG, "onWalletRemoved : $status, $state")
            }
        })
    }

    fun observeWallet(activity: BaseActivity, owner: LifecycleOwner) {
        // The observer is tied to owner's lifecycle. Status 0 starts an address check, status 1
        // marks the wallet as present, and other values are ignored.
        NftManager.walletStatus.observe(owner, { walletStatus ->
            LogUtil.d(TAG, "walletStatus : $walletStatus")
            when (walletStatus) {
                0 -> NftManager.checkAddress(activity)
                1 -> updateHasWallet()
                else -> {
                    // Do nothing.
                }
            }
        })
    }

    private fun updateBuyItemResult(isBuyItemSuccess: Boolean, orderId: String?) {
        LogUtil.d(TAG, "updateBuyItemResult : $isBuyItemSuccess, orderId = $orderId")
        val nftDetailDisplayData = displayData.value ?: NftDetailDisplayData()
        // Records which popup button was pressed, and for which order, so observers of displayData
        // can react to it.
        nftDetailDisplayData.buyItemResult = BuyItemResult(isBuyItemSuccess, orderId)
        displayData.value = nftDetailDisplayData
    }

    // 포인트샵 결과 콜백: 구매 성공 시 보유 포인트를 다시 조회한 뒤 구매 또는 충전 팝업을 띄움
    fun openPointShop(activity: BaseActivity, category: String): (Boolean, Long, Long) -> Boolean =
        { isPurchaseSuccess, stoneAmt, pointAmt ->
            LogUtil.d(TAG, "isPurchaseSuccess : $isPurchaseSuccess , stoneAmt : $stoneAmt , stoneAmt : $pointAmt")
            if (isPurchaseSuccess) {
                // The lambda returns true as soon as the purchase reports success, before the
                // balance fetch finishes; the next dialog opens later, from the callback.
                viewModelScope.launch {
                    updateUserPoint(InputResultCallback<Boolean, Long> { isSuccess, stone ->
                        if (!isSuccess) return@InputResultCallback
                        // Uses the freshly fetched stone. With a price of 500, a balance of 300
                        // opens the charge dialog and 500 opens the buy dialog. A missing price
                        // counts as 0, so any balance opens the buy dialog.
                        val productPrc = displayData.value?.tokenDetail?.productPrc ?: 0
                        if (stone >= productPrc) {
                            LogUtil.d(TAG, "openPointShop updateUserPoint === 1")
                            NftBuyDialog(activity, PartAction(this@NftDetailViewModel, activity, category)).show()
                        } else {
                            LogUtil.d(TAG, "openPointShop updateUserPoint === 2")
                            openChargeAmountDialog(activity, category)
                        }
                    })
                }
                true
            } else {
                false
            }
        }

    private fun openChargeAmountDialog(activity: BaseActivity, category: String) {
        LogUtil.d(TAG, "openChargeAmountDialog : category = $category")
        val currentStone = displayData.value?.myStoneAmount
        val currentPoint = displayData.value?.myPointAmount
        val insufficientStone = displayData.value?.getInsufficientStone()
        // The shortfall comes from getInsufficientStone and falls back to 0 when there is no data;
        // the second amount is always passed as 0.
        val dialog = ChargeNeedDialog.newInstance(insufficientStone ?: 0,
            0, toNftType(category))
        // The callback receives the dialog itself, so it can act on the dialog once the user
        // responds.
        dialog.resultListener = LoginOrChargeCallback(this, activity, category, dialog)
        dialog.show(activity.supportFragmentManager, TAG)
    }

    private fun updateNeededToRefreshData(status: Int) {
        LogUtil.d(TAG, "updateNeededToRefreshData : $status")
        // postValue can be called from any thread, but two posts made before the main thread runs
        // collapse into one, so an observer may see only the later code.
        neededToRefresh.postValue(status)
    }

    /**
     * Must be called on the main thread, because it assigns displayData directly. Loading is shown
     * first, and the balance fetch is awaited before the detail request starts, so the balance is
     * set before the detail arrives.
     */
    suspend fun requestTokenDetailLiveData(nftTkn: String, myStoneAmount: Long?) {
        val data = displayData.value?: NftDetailDisplayData()
        data.isLoading = true
        data.showEmptyView = false
        data.myStoneAmount = myStoneAmount?: 0
        displayData.value = data

        updateUserPoint()

        // catch covers only upstream errors. Each error branch shows the empty view and posts 0;
        // the two known throwable types supply their own image and message, and anything else uses
        // a fixed image and text.
        NftRepository.getInstance().requestTokenDetail(nftTkn)
            .catch { e -> when (e) {
                is RespEmptyThrowable -> {
                    LogUtil.d(TAG, "TokenDetail : RespEmptyThrowable = ${e.msg}, ${e.imageRsId}")
                    val d = displayData.value?: NftDetailDisplayData()
                    d.isLoading = false
                    d.showEmptyView = true
                    d.emptyViewImage = e.imageRsId
                    d.emptyViewMessage = e.msg
                    displayData.value = d
                    updateNeededToRefreshData(0)
                }
                is RespStatusThrowable -> {
                    LogUtil.d(TAG, "TokenDetail : RespStatusThrowable = ${e.status} , ${e.msg}, ${e.imageRsId}")
                    val d = displayData.value?: NftDetailDisplayData()
                    d.isLoading = false
                    d.showEmptyView = true
                    d.emptyViewImage = e.imageRsId
                    d.emptyViewMessage = e.msg
                    displayData.value = d
                    updateNeededToRefreshData(0)
                }
                else -> {
                    LogUtil.d(TAG, "TokenDetail : else error = $e")
                    val d = displayData.value?: NftDetailDisplayData()
                    d.isLoading = false
                    d.showEmptyView = true
                    d.emptyViewImage = R.drawable.etc_img_emptyview_2
                    d.emptyViewMessage = JumpVrApplication.instance?.getString(R.string.tab_empty_view_message)
                    displayData.value = d
                    updateNeededToRefreshData(0)
                }
            } }
            .collect { result ->
                LogUtil.d(TAG, "TokenDetail : result = $result")
                // A null result leaves isLoading true and posts no refresh code.
                if (result != null) {
                    val d = displayData.value?:NftDetailDisplayData()
                    d.tokenDetail = result
                    d.isLoading = false
                    d.showEmptyView = false
                    displayData.value = d
                    updateNeededToRefreshData(0)
                }
            }

    }

    /**
     * Only ever sets hasWallet to true; nothing in this class sets it back to false.
     */
    private fun updateHasWallet() {
        LogUtil.d(TAG, "updateHasWallet : true")
        val nftDetailDisplayData = displayData.value ?: NftDetailDisplayData()
        nftDetailDisplayData.hasWallet = true
        displayData.value = nftDetailDisplayData
    }

    /**
     * The consumer receives (true, stone) only for status 200. Flow errors and other statuses
     * report (false, 0) after the shared error handling runs. Balances are written to displayData
     * before the consumer is called.
     */
    private suspend fun updateUserPoint(consumer: InputResultCallback<Boolean, Long>? = null) {
        decoRepository.getUserPoint()
            .catch { e ->
                LogUtil.d(TAG, "getUserPoint : error = $e")
                RetrofitResponse.handleError(JumpVrApplication.instance, e)
                consumer?.accept(false, 0L)
            }
            .collect {
                LogUtil.d(TAG, "getUserPoint : result = $it")
                if (it.status == 200) {
                    val stone = it.data.stoneAmount
                    val point = it.data.pointAmount
                    updateMyStoneAmount(stone, point)
                    updateStonePointAmountData(JsonHelper.getJsonString(it.data))
                    consumer?.accept(true, it.data.stoneAmount)
                } else {
                    RetrofitResponse.handleResponse(JumpVrApplication.instance, it)
                    consumer?.accept(false, 0L)
                }

            }
    }

    private fun updateStonePointAmountData(json: String) {
        LogUtil.d(TAG, "updateStonePointAmountData : $json")
        // Posted rather than set, so it can be called from a background thread.
        stonePointAmountData.postValue(json)
    }

    /**
     * Overwrites both balances together, replacing the value seeded by requestTokenDetailLiveData.
     */
    private fun updateMyStoneAmount(stoneAmount: Long, pointAmount: Long) {
        LogUtil.d(TAG, "updateMyStoneAmount : stone = $stoneAmount, point = $pointAmount")
        val nftDetailDisplayData = displayData.value ?: NftDetailDisplayData()
        nftDetailDisplayData.myStoneAmount = stoneAmount
        nftDetailDisplayData.myPointAmount = pointAmount
        displayData.value = nftDetailDisplayData
    }

    private fun showPopupOnFinishedBuyingItem(activity: BaseActivity, orderId: String?) {
        LogUtil.d(TAG, "showPopupOnFinishedBuyingItem orderId = $orderId")
        // launchWhenResumed holds the popup until the activity is resumed. The popup cannot be
        // dismissed without a button, so every path through it records a BuyItemResult.
        activity.lifecycleScope.launchWhenResumed {
            val dialog = ConfirmDialog
                .create(activity, activity.getString(R.string.nft_buy_noti_dialog_text), activity.getString(R.string.nft_buy_noti_dialog_title))
                .apply {
                    setCancelable(false)
                    setPositiveButton(R.string.nft_dialog_complete) { d, which ->
                        updateBuyItemResult(true, orderId)
                        d.dismiss()
                    }
                    setNegativeButton(R.string.nft_dialog_cancel) { d, which ->
                        updateBuyItemResult(false, orderId)
                        d.dismiss()
                    }
                }

            dialog.show()
            // The analytics event fires when the popup is shown, whichever button the user later
            // picks.
            AnalyticsTracker.getInstance(activity).trackEvent("VIEW_NFT_COMPELETE", null)
        }
    }

    companion object {
        private const val TAG = "NftDetailViewModel"
    }
}
