/*
 * Keeps a single app-wide record of an NFT wallet link and runs the NFT purchase-signing flow. It
 * compares the wallet address stored on the server (walletAddress) with the one reported by a
 * wallet web page on the device (localAddress), and publishes the outcome as a numeric
 * connectionState. checkAddress, removeAddress, openConnectAddress and signItem open wallet web
 * pages, either as a WebViewDialog or as a full web view. Those pages answer through callbackData
 * with JSON, and callbackData updates the shared state and notifies the single listener.
 * awaitingDismiss, dialog and pendingOrderId carry context from the call that opens a page to the
 * callback or dismissal that ends it.
 */
package com.skt.jumpvr.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import callback.NftStateListener
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.activity.CommonWebViewActivity
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.BaseBottomSheetDialogFragment
import com.skt.jumpvr.dialog.BaseBottomSheetDialogFragment.DismissListener
import com.skt.jumpvr.dialog.WebViewDialog
import com.skt.jumpvr.model.dataset.request.nft.NftSigning
import com.skt.jumpvr.model.dataset.request.nft.RequestNftPurchase
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.NftRepository
import com.skt.jumpvr.util.ext.ConfirmDialog
import analytics.AnalyticsParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object NftManager {
    val TAG = NftManager::class.simpleName

    /**
     * Server-side address, set from requestWalletInfo or after saveAddress succeeds; it is nulled
     * by reset and by a successful disconnectAddress.
     */
    private var walletAddress = MutableLiveData<String?>()
    /**
     * Address reported by the wallet page through callbackData; "0x00" is read as a detached
     * wallet, and unknown statuses store it with an "error : " prefix.
     */
    private val localAddress = MutableLiveData<String?>()
    // 0: 초기, 1: 지갑 연결 완료, 2: 에러, 3: 지갑 분리(0x00), 4: 서버 주소 없음, 5: 단말과 서버 주소 다름, 99: api 호출 중
    private val connectionState = MutableLiveData<Int>(0)
    /**
     * Read-only view of connectionState for observers; the values match the hasWallet return
     * codes.
     */
    val walletStatus: LiveData<Int> get() = connectionState
    /**
     * The WebViewDialog most recently opened by checkAddress or removeAddress; callbackData
     * dismisses it and clears the reference.
     */
    private var dialog: BaseBottomSheetDialogFragment? = null
    /**
     * The setter is renamed on the JVM so the generated setter does not clash with the explicit
     * setListener(l), which has the same JVM signature.
     */
    @set:JvmName("setListenerValue") var listener: NftStateListener? = null
    /**
     * True while a wallet page is open and no callback has arrived yet; the dismiss handler in
     * checkAddress reads it to tell an abandoned page from one that answered.
     */
    var awaitingDismiss = false
    /**
     * Order id saved by signItem, used by the buyerSignInfo branch when the callback JSON carries
     * no orderId.
     */
    var pendingOrderId: String? = null

    init {
        connectionState.value = 0
    }

    /**
     * Returns the manager to state 0 and tells the caller, through dismissListener, when it is
     * done. If state is already 0, nothing is cleared and the caller is notified at once. If a
     * device address is known, the clear-wallet page is opened and the caller is notified when
     * that page closes; otherwise the notification is immediate.
     */
    fun reset(activity: BaseActivity, dismissListener: DismissListener?) {
        if (connectionState.value != 0) {
            LogUtil.logDebug(TAG, "reset : ${connectionState}, ${walletAddress.value}, ${localAddress.value}")
            listener = null
            connectionState.value = 0
            walletAddress.value = null
            if (localAddress.value != null) {
                localAddress.value = null
                // removeAddress is not suspending; the launch only ties the dialog display to the
                // activity's lifecycle scope.
                activity.lifecycleScope.launch {
                    removeAddress(activity, dismissListener)
                }
            } else {
                dismissListener?.onDismiss()
            }
        } else {
            dismissListener?.onDismiss()
        }
    }

    fun setListener(l: NftStateListener?) {
        listener = l
    }

    /**
     * Checks the conditions in order, stores the resulting code in connectionState and returns it,
     * so the return value and walletStatus agree. Example: device "0xa1" with server "0xb2" gives
     * 5 and opens the clear-wallet page; device "0xa1" with server "0xa1" gives 1.
     */
    fun hasWallet(activity: BaseActivity?): Int {
        connectionState.setValue(99)
        val serverAddress = walletAddress.value
        val deviceAddress = localAddress.value
        if (deviceAddress == null || deviceAddress.isEmpty()) {
            LogUtil.logError(TAG, "hasWallet : localAddress is null")
            // checkAddress only launches its fetch, so state is set to 2 below right away; the
            // fetch may change the state again later.
            if (activity != null) checkAddress(activity)
            connectionState.setValue(2)
            return 2
        }
        if (deviceAddress == "0x00") {
            LogUtil.logError(TAG, "hasWallet : localAddress is 0x00")
            connectionState.setValue(3)
            return 3
        }
        if (serverAddress == null || serverAddress.isEmpty()) {
            LogUtil.logError(TAG, "hasWallet : serverAddress is not null")
            connectionState.setValue(4)
            return 4
        }
        // On a mismatch the device wallet is cleared, so a later connectAddress can register a
        // fresh address.
        if (serverAddress != deviceAddress) {
            if (activity != null) removeAddress(activity, null)
            connectionState.setValue(5)
            return 5
        } else {
            connectionState.setValue(1)
            return 1
        }
    }

    /**
     * Throws if localAddress is null; callers reach it only after hasWallet returned 1 or after
     * saveAddress checked for an empty value.
     */
    fun getLocalAddress(): String {
        return localAddress.value!!
    }

    /**
     * Fetches the server address, then opens the wallet-address-info page, whose answer arrives as
     * walletAddressInfo in callbackData. If that dialog closes while awaitingDismiss is still
     * true, meaning no callback cleared it, state becomes 2, the listener receives 3 and the NFT
     * trace is closed as an error.
     */
    fun checkAddress(activity: BaseActivity) {
        connectionState.setValue(99)
        activity.lifecycleScope.launch {
            LogUtil.logDebug(
                TAG, "checkAddress")
            NftRepository.getInstance()
                .requestWalletInfo()
                .catch { e: Throwable ->
                    LogUtil.logError(TAG, "ERROR - " + e.message)
                    // Reports failure without touching connectionState, which stays at 99.
                    listener?.onWalletConnected(2, connectionState.value)
                }
                .collectLatest { restRes ->
                    LogUtil.logDebug(TAG, "requestWalletInfo : $restRes")
                    if (restRes.status == 200) {
                        walletAddress.setValue(restRes.data.wltAddr)
                        // The dialog is not shown on an activity that is finishing; the server
                        // address is still stored above.
                        if (!activity.isFinishing) {
                            activity.lifecycleScope.launch {
                                val url = RetrofitClient.getTwalletUrl(activity) + "internal/native-bridge-callback/wallet-address-info"
                                dialog = WebViewDialog(url).also {
                                    it.listener = (object : DismissListener {
                                        override fun onDismiss() {
                                            LogUtil.logInfo(
                                                TAG,
                                                "NftProgressDialog onDismiss : $awaitingDismiss"
                                            )
                                            if (awaitingDismiss) {
                                                connectionState.setValue(2)
                                                listener?.onWalletConnected(
                                                    3,
                                                    connectionState.value
                                                )
                                                PerformanceManager.putAttribute(PerformanceManager.TraceType.NFT, "error", "true")
                                                PerformanceManager.stopTrace(PerformanceManager.TraceType.NFT)
                                            }
                                            awaitingDismiss = false
                                        }
                                    })
                                    it.show(activity.supportFragmentManager, null)
                                    PerformanceManager.startNftTrace("checkAddressInfo")
                                }
                            }
                        }
                        // Set after the dialog is launched; callbackData clears this flag before
                        // dismissing the dialog, so the dismiss handler does not report a failure.
                        awaitingDismiss = true
                    } else {
                        // A non-200 answer is treated as "no server address" (4).
                        connectionState.setValue(4)
                        listener?.onWalletConnected(2, connectionState.value)
                        RetrofitResponse.handleResponse(activity, restRes)
                    }
                }
        }
    }

    /**
     * Opens the wallet site in a full web view. The "walletAddressInfo" string is passed as the
     * useragent argument and names the trace; callbackData reads the same string as a JSON key.
     */
    fun openConnectAddress(activity: BaseActivity) {
        LogUtil.logDebug(TAG, "openConnectAddress")
        awaitingDismiss = true
        val useragent = "walletAddressInfo"
        PerformanceManager.startNftTrace(useragent)

        AnalyticsTracker.getInstance(activity)
            .trackEvent("VIEW_NFT_CONNECT", null)
        activity.startWebView(
            RetrofitClient.getTwalletUrl(activity),
            null,
            false,
            false,
            false,
            1,
            useragent,
            null
        )
    }

    /**
     * When the addresses differ (state 5), the device wallet is cleared first, and the connect
     * page opens only after the clear dialog is dismissed. Any other state opens the connect page
     * directly.
     */
    fun connectAddress(activity: BaseActivity) {
        LogUtil.logDebug(TAG, "connectAddress : ${connectionState.value}")
        if (connectionState.value != 5) {
            openConnectAddress(activity)
        } else {
            removeAddress(activity, object : DismissListener {
                override fun onDismiss() {
                    LogUtil.logInfo(TAG, "NftProgressDialog onDismiss : $awaitingDismiss")
                    openConnectAddress(activity)
                }
            })
        }
    }

    /**
     * Shows the clear-wallet-info page, whose result arrives as clearWalletInfo in callbackData.
     * The dialog's dismiss listener is replaced only when a non-null one is given.
     */
    fun removeAddress(activity: BaseActivity, dismissListener: DismissListener?) {
        LogUtil.logDebug(TAG, "removeAddress")
        val url = RetrofitClient.getTwalletUrl(activity) + "internal/native-bridge-callback/clear-wallet-info"
        dialog = WebViewDialog(url).apply {
            dismissListener?.let {
                listener = it
            }
            show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Receives the JSON sent back by wallet pages. The open dialog is closed first, and
     * awaitingDismiss is cleared before dismiss so the checkAddress handler sees a handled close.
     * The three keys below are checked one after another, so one payload could trigger more than
     * one branch.
     */
    fun callbackData(activity: AppCompatActivity, jsonData: String) {
        awaitingDismiss = false
        dialog?.dismiss()
        dialog = null
        // An empty payload returns after the dialog has been closed, with no state change and no
        // listener call.
        if (jsonData.isEmpty()) {
            LogUtil.logError(TAG, "callbackData is null")
            return
        }
        val params = AnalyticsParams(jsonData)
        LogUtil.logDebug(TAG, "callbackData : $params")
        PerformanceManager.stopTrace(PerformanceManager.TraceType.NFT)
        //type[1] 지갑 주소 송신
        if (null != params.opt("walletAddressInfo")) {
            val aResult =
                params.getParams("walletAddressInfo")
            // Without a "status" key these defaults apply, so state is reset to 0 and the listener
            // receives 2.
            var state = 0
            var result = 2
            if (aResult.map.containsKey("status")) {
                val status = aResult.getString("status")
                if (status == "valid") {
                    if (!aResult.map.containsKey("address")) {
                        result = 2
                    } else {
                        localAddress.setValue(aResult.getString("address"))
                        // When the server has no address yet, the device address is registered
                        // through saveAddress. The early return skips the listener call and finish
                        // below, because saveAddress does both itself.
                        if (walletAddress.value.isNullOrBlank()) {
                            (activity as BaseActivity).lifecycleScope.launch {
                                saveAddress(activity)
                            }
                            return
                        }
                        // Equal addresses give state 1 and result 1; different addresses give
                        // state 5 and result 2.
                        if (walletAddress.value.equals(aResult.getString("address"))) {
                            state = 1
                            result = 1
                        } else {
                            state = 5
                            result = 2
                        }
                    }
                } else if (status == "invalid") {
                    localAddress.setValue(aResult.getString("address"))
                    state = 3
                    result = 2
                } else {
                    // The prefix leaves localAddress non-empty and not "0x00", so a later
                    // hasWallet goes on to the server comparison. For example, "error : 0xa1"
                    // against server "0xa1" yields 5, not 2.
                    localAddress.setValue("error : " + aResult.getString("address"))
                    state = 2
                    result = state
                }
            }
            connectionState.setValue(state)
            listener?.onWalletConnected(result, state)
            // Closes the full-screen web view opened by openConnectAddress; a dialog was already
            // dismissed above.
            if (activity is CommonWebViewActivity && !activity.isFinishing()) activity.finish()
        }
        // type[2] 지갑 계정 초기화
        if (null != params.opt("clearWalletInfo")) {
            val wResult =
                params.get("clearWalletInfo") as AnalyticsParams
            // With "completed", state becomes 2. With any other message, only the device address
            // is cleared and the current state is kept. If "msg" is missing, nothing changes, but
            // the listener is still called.
            var state = connectionState.value ?: 2
            if (wResult.map.containsKey("msg")) {
                if (wResult.getString("msg") == "completed") {
                    localAddress.setValue(null)
                    state = 2
                } else {
                    localAddress.setValue(null)
                }
            }
            connectionState.setValue(state)
            // The listener receives 1 here whatever the message was.
            listener?.onWalletRemoved(1, connectionState.value)
        }
        //type[3] 구매자 서명
        if (null != params.opt("buyerSignInfo")) {
            val oResult =
                params.getParams("buyerSignInfo")
            // The payload's orderId takes priority over the one saved by signItem.
            var orderId = pendingOrderId
            if (oResult.map.containsKey("orderId")) {
                orderId = oResult.getString("orderId")
            }
            if (oResult.map.containsKey("status")) {
                val status = oResult.getString("status")
                // On "done", the signature is confirmed to the server with "Y". The return skips
                // the synchronous finish below, so the web view stays open until the request has
                // been reported.
                if (status == "done") {
                    val requestData = NftSigning(
                        orderId, "Y"
                    )
                    activity.lifecycleScope.launch {
                        NftRepository.getInstance()
                            .requestNftSinging(requestData)
                            .catch { e: Throwable ->
                                LogUtil.logError(TAG, "ERROR - " + e.message)
                                // On a request error the web view closes, but the listener is not
                                // notified.
                                if (activity is CommonWebViewActivity && !activity.isFinishing())
                                    activity.finish()
                            }
                            .collectLatest { restRes ->
                                LogUtil.logDebug(
                                    TAG, "requestNftSinging $restRes"
                                )
                                if (restRes.status == 200) {
                                    listener?.onItemSigned(
                                        1,
                                        orderId
                                    )
                                } else {
                                    RetrofitResponse.handleResponse(activity, restRes)
                                    listener?.onItemSigned(
                                        2,
                                        orderId
                                    )
                                }
                                if (activity is CommonWebViewActivity && !activity.isFinishing()) {
                                    activity.finish()
                                }
                            }
                    }
                    return
                } else {
                    // Any status other than "done" is reported as failure (2), with the order id
                    // when one is known.
                    listener?.onItemSigned(2, orderId)
                }
            } else {
                listener?.onItemSigned(2, orderId)
            }
            if (activity is CommonWebViewActivity && !activity.isFinishing()) activity.finish()
        }
    }

    /**
     * Registers localAddress on the server. A missing or "0x00" device address restarts the
     * connect flow instead. Every response status is logged to analytics with its code. Status 200
     * makes both addresses equal and sets state 1. Status 2005 shows a dialog and then sets state
     * 5. Any other status shows a dialog and reports 2 with the state unchanged.
     */
    private suspend fun saveAddress(activity: BaseActivity) {
        if (localAddress.value.isNullOrEmpty() || localAddress.value == "0x00") {
            connectAddress(activity)
            return
        }
        LogUtil.logError(TAG, "saveAddress")
        NftRepository.getInstance()
            .connectWalletAddress(getLocalAddress())
            .catch { e: Throwable ->
                LogUtil.logError(TAG, "ERROR - " + e.message)
                listener?.onWalletConnected(2, connectionState.value)
                if (activity is CommonWebViewActivity && !activity.isFinishing()) activity.finish()
            }
            .collectLatest { restRes ->
                LogUtil.logDebug(
                    TAG, "saveAddress $restRes"
                )
                AnalyticsTracker.getInstance(activity)
                    .trackEvent(
                        "COMPLETE_NFT_CONNECT",
                        AnalyticsParams().apply {
                            put("CODE", restRes.status)
                        }
                    )
                when (restRes.status) {
                    200 -> {
                        // The web view is closed before the listener is notified, so a listener
                        // that opens new UI is not covered by the closing page.
                        if (activity is CommonWebViewActivity && !activity.isFinishing())
                            activity.finish()
                        walletAddress.setValue(getLocalAddress())
                        connectionState.setValue(1)
                        listener?.onWalletConnected(
                            1,
                            connectionState.value
                        )
                    }

                    // After the user dismisses the response dialog, this status is recorded as an
                    // address mismatch (5).
                    2005 -> {
                        ActivityDialogs.showRespDialog(
                            activity,
                            restRes.status,
                            restRes.sntMessage,
                            false,
                            {
                                if (activity is CommonWebViewActivity && !activity.isFinishing())
                                    activity.finish()
                                connectionState.setValue(5)
                                listener?.onWalletConnected(2, connectionState.value)
                            },
                            null
                        )
                    }

                    else -> ActivityDialogs.showRespDialog(
                        activity,
                        restRes.status,
                        restRes.sntMessage,
                        false,
                        {
                            if (activity is CommonWebViewActivity && !activity.isFinishing())
                                activity.finish()
                            listener?.onWalletConnected(2, connectionState.value)
                        },
                        null
                    )
                }
            }
    }

    /**
     * Deletes the server address, then clears the device wallet. removeAddress runs only after the
     * flow finishes, whether it succeeded or its error was handled by catch. A successful delete
     * notifies no one here; the listener hears about it through the clearWalletInfo callback.
     */
    fun disconnectAddress(activity: BaseActivity) {
        activity.lifecycleScope.launch {
            LogUtil.logDebug(TAG, "disconnectAddress")
            NftRepository.getInstance()
                .deleteWalletAddress()
                .catch { e: Throwable ->
                    LogUtil.logError(TAG, "ERROR - " + e.message)
                    listener?.onWalletRemoved(
                        2,
                        connectionState.value
                    )
                }
                .collectLatest { restRes ->
                    LogUtil.logDebug(TAG, "deleteWalletAddress " + restRes.status)

                    if (restRes.status == 200) {
                        walletAddress.setValue(null )
                    } else {
                        listener?.onWalletRemoved(
                            2,
                            connectionState.value
                        )
                        RetrofitResponse.handleResponse(activity, restRes)
                    }
                }
            removeAddress(activity, null)
        }
    }

    /** Opens the NFT hub site (the same host signItem redirects to) in the browser. */
    fun goTopport(context: Context) {
        LogUtil.logDebug(TAG, "goTopport")
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(RetrofitClient.getTopportUrl(context))))
    }

    /**
     * Requires a fully linked wallet (hasWallet returns 1); otherwise it starts the connect flow.
     * It then posts the purchase with the device address. A 200 response with an orderId goes on
     * to signItem. Status 2020 reports failure and, if the wallet is still linked, looks for
     * pending unsigned orders.
     */
    fun buyItem(activity: BaseActivity, nftTkn: String, category: String, price: Int) {
        LogUtil.logDebug(TAG, "buyItem : $nftTkn, $category, $price")
        activity.lifecycleScope.launch {
            // hasWallet can itself open the clear-wallet page or start checkAddress, before
            // connectAddress is called.
            if (hasWallet(activity) != 1) {
                connectAddress(activity)
                return@launch
            }
            val requestData = RequestNftPurchase(
                getLocalAddress(),
                category, nftTkn, amount = price
            )
            LogUtil.logDebug(TAG, "buyItem : requestNftPurchase")
            NftRepository.getInstance()
                .requestNftPurchase(requestData)
                .catch { e: Throwable ->
                    LogUtil.logError(TAG, "ERROR - " + e.message)
                    listener?.onItemSigned(2, null)
                }
                .collectLatest { restRes ->
                    LogUtil.logDebug(TAG, "buyItem : requestNftPurchase done : ${restRes.status}")
                    if (restRes.status == 200) {
                        val nftData = restRes.data
                        // A 200 response without an orderId is handled as a failure, because
                        // signItem needs an order id to build its redirect URL.
                        if (nftData == null || nftData.orderId == null) {
                            LogUtil.logDebug(TAG, "nftData is null or invalid :$nftData")
                            RetrofitResponse.handleResponse(activity, restRes)
                            listener?.onItemSigned(2, null)
                            return@collectLatest
                        }
                        AnalyticsTracker.getInstance(activity).trackEvent(
                            "COMPELETE_NFT_BUYING", AnalyticsParams().apply {
                                put("ITEM_ID", nftTkn)
                                put("CATEGORY", category)
                                put("PRICE", price)
                            }
                        )
                        // Signs with the token and order id from the response, not with the nftTkn
                        // passed in.
                        signItem(activity, nftData.nftTkn, nftData.orderId)
                    } else {
                        listener?.onItemSigned(2, null)
                        if (restRes.status == 2020) {
                            LogUtil.logDebug(TAG, "processUsingedItem :")
                            // The wallet is checked again here because the state may have changed
                            // while the request was in flight.
                            if (hasWallet(activity) != 1) {
                                connectAddress(activity)
                            } else activity.lifecycleScope.launch {
                                checkUsingedItem(activity)
                            }
                        } else RetrofitResponse.handleResponse(activity, restRes)
                    }
                }
        }
    }

    /**
     * Fetches the pending-order list and offers to sign the first entry in a confirm dialog. An
     * empty or null list, or a request error, ends quietly with no listener call.
     */
    private suspend fun checkUsingedItem(activity: BaseActivity) {
        LogUtil.logDebug(TAG, "buyItem : requestNftPurchase")
        NftRepository.getInstance()
            .requestTokenUndeciedList()
            .catch { e: Throwable ->
                LogUtil.logError(TAG, "ERROR - " + e.message)
            }
            .collectLatest { restRes ->
                LogUtil.logDebug(
                    TAG, "buyItem : requestNftPurchase done : ${restRes.status}"
                )
                if (restRes.status == 200) {
                    val unsignedrItems = restRes.data
                    if (unsignedrItems == null || unsignedrItems.isEmpty()) {
                        LogUtil.logDebug(TAG, "nftData is null or emplty :$unsignedrItems")
                        return@collectLatest
                    }
                    LogUtil.logDebug(
                        TAG,
                        "nftData has unsigned list : $unsignedrItems"
                    )
                    // Only the first pending entry is offered; any others remain until a later
                    // attempt.
                    val item = unsignedrItems[0]
                    val nftTkn = item.nftTkn
                    val orderId = item.orderId
                    val dialog = ConfirmDialog.Builder.create(activity,
                        activity.getString(R.string.nft_result_52), activity.getString(R.string.nft_result_53))
                    dialog.setPositiveButton(R.string.nft_result_52_btn) { _, _ ->
                        signItem(activity, nftTkn, orderId)
                    }
                    dialog.show()
                } else {
                    RetrofitResponse.handleResponse(activity, restRes)
                }
            }
    }

    /**
     * Builds the wallet redirect URL and opens it in a full web view; the result returns as
     * buyerSignInfo in callbackData. Example: nftTkn "T1" and orderId "O9" give
     * <wallet>dapp-redirected?from=<hub>/nft_detail_ifland/T1?orderid=O9.
     */
    fun signItem(activity: BaseActivity, nftTkn: String, orderId: String) {
        LogUtil.logDebug(
            TAG,
            "singingItem : $nftTkn, $orderId"
        )
        val url = RetrofitClient.getTwalletUrl(activity)
        val redirect = String.format("dapp-redirected?from=%s/nft_detail_ifland/%s?orderid=%s", RetrofitClient.getTopportUrl(activity), nftTkn, orderId)
        val requestUrl = url + redirect
        // Saved so callbackData can still name the order if the callback omits it.
        pendingOrderId = orderId
        awaitingDismiss = true
        val useragent = "buyerSignInfo"
        PerformanceManager.startNftTrace(useragent)
        activity.startWebView(
            requestUrl, null, false, false, false, 1, useragent, null
        )
    }

    /**
     * Only forwards to the listener; no wallet state is read or changed.
     */
    fun completeItemSigned(nftTkn: String?, orderId: String?) {
        LogUtil.logDebug(TAG, "completeItemSigned : $nftTkn, $orderId")
        listener?.onSignedTransaction(nftTkn, orderId)
    }
}
