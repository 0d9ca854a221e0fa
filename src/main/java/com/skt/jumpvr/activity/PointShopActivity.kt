/*
 * Runs the point shop screen: it lists stone products, point products and the stone charge
 * history, and starts purchase flows for them. onCreate binds the layout to PointShopViewModel,
 * gives that same view model to all three list adapters, and registers observers for the view
 * model's events. Those observers refresh the lists, open dialogs, send errors through
 * RetrofitResponse.handleResponse, log analytics, or reload the shop through initRequest. The
 * billing manager is chosen by store type, stored on the view model and connected before the first
 * load, and onDestroy ends that connection. finish hands the purchase flag and the latest balances
 * back to the caller.
 */
package com.skt.jumpvr.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.amplitude.api.Amplitude
import app.databinding.PointShopBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.PointShopPointProductAdapter
import com.skt.jumpvr.adapter.StoneChargeDetailAdapter
import com.skt.jumpvr.adapter.StoneProductAdapter2
import com.skt.jumpvr.dialog.ImageDialogFragment
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneProduct
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.billing.PurchaseResult
import com.skt.jumpvr.util.billing.googleplay.GooglePurchaseManager
import com.skt.jumpvr.util.billing.onestore.OneStorePurchaseManager
import com.skt.jumpvr.util.ext.CommonIapDialog
import com.skt.jumpvr.util.ext.ConfirmDialog
import com.skt.jumpvr.viewmodel.PointShopViewModel
import app.prefs.SessionManager
import analytics.AnalyticsParams

class PointShopActivity : BaseActivity()
{
    /**
     * Billing response codes in this list skip the error-dialog switch in the billingErrorEvent
     * observer. They are still sent as ERROR_CODE events, and code 7 also starts a query for
     * pending consumes.
     */
    val ignoredErrorCodes = listOf(
        7, 10, 11, 14,
        1008, 1916,
        1917, 1813,
        1814, 1812,
        1811
    )

    /**
     * Tag passed to LogUtil.log by the purchase error observers.
     */
    val logTag = "PointShopActivity"
    lateinit var binding: PointShopBinding
    /**
     * Shared with the binding and with all three adapters; each time pointShopMain changes, the
     * adapters are refreshed with notifyDataSetChanged.
     */
    val viewModel       : PointShopViewModel by viewModels()
    lateinit var mPointShopStoneProductAdapter: StoneProductAdapter2
    lateinit var mPointShopPointProductAdapter: PointShopPointProductAdapter
    lateinit var mPointShopStoneChargeDetailAdapter: StoneChargeDetailAdapter

    /**
     * Set to true after a successful consume or purchase and reset to false in onCreate and on
     * leavingCheckEvent. finish returns it to the caller as the extra "external_linkage_purchase".
     */
    var externalLinkagePurchase = false

    /**
     * Used for the web pages and the NFT inventory. The result is ignored, so any return reloads
     * the shop data. It is created as a property initializer, so it is registered before the
     * activity starts, as the Activity Result API requires.
     */
    val purchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        initRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInstance runs with this context before myUserIndex is read, and that index becomes
        // the view model's profile id.
        UserRepository.getInstance(this)
        viewModel.myProfileId = UserRepository.myUserIndex.toString()
        // A missing or empty CLICK_PATH extra becomes "NONE". The value decides NFT visibility
        // below and is logged with VIEW_MYSTONEPAGE.
        val prevActivity = intent.getStringExtra("CLICK_PATH")?.takeIf { it.isNotEmpty() } ?: "NONE"
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_shop)
        binding.setListener(clickListener)
        binding.setPointShopViewModel(viewModel)
        // The stone charge section is shown only when isNotGlobalZone is false.
        binding.setChargeStoneVisible(!SessionManager.getInstance(this)
                       .isNotGlobalZone)
        binding.setMissionEventVisible(SessionManager.getInstance(this).getGlobalPolicy()
                      .nftService)
        // NFT entry is visible only for the three home paths. For example, "HOME_MY_ACTION" shows
        // it, while "NONE" hides it.
        binding.setNftVisible(prevActivity.equals("HOME") || prevActivity.equals("HOME_IFSQUARE") || prevActivity.equals("HOME_MY_ACTION"))

        initBackButton(R.id.btn_back_arrow)
	    binding.titleLayout.commonTitle.setText(getString(R.string.text_menu_point_30))


	    // 개별 스톤 충전 상품
        mPointShopStoneProductAdapter = StoneProductAdapter2(viewModel)
	    binding.lvChargeStone.apply {
		    // The listDivider attribute is read only to log a warning when the theme lacks it. The
		    // divider actually drawn comes from PointShopDividerDecoration.
		    val typedArray = obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
		    val divider = typedArray.getDrawable(0)
		    if (divider == null) {
			    Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()")
		    }
		    // The TypedArray must be recycled after the read so it goes back to the system pool.
		    typedArray.recycle()
		    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

		    adapter = mPointShopStoneProductAdapter
		    layoutManager = LinearLayoutManager(this@PointShopActivity, LinearLayoutManager.VERTICAL, false)
		    addItemDecoration(PointShopDividerDecoration(this@PointShopActivity))
	    }


	    // 스톤 충전권 상품 (포인트)
        mPointShopPointProductAdapter = PointShopPointProductAdapter(viewModel)
	    binding.lvChargePoint.apply {
		    val typedArray = obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
		    val divider = typedArray.getDrawable(0)
		    if (divider == null) {
			    Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()")
		    }
		    typedArray.recycle()
		    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

		    adapter = mPointShopPointProductAdapter
		    layoutManager = LinearLayoutManager(this@PointShopActivity, LinearLayoutManager.VERTICAL, false)
		    addItemDecoration(PointShopDividerDecoration(this@PointShopActivity))
	    }

        // 스톤 사용 내역
        mPointShopStoneChargeDetailAdapter = StoneChargeDetailAdapter(viewModel)
        // The history list uses the shared helper with a null divider, so no item decoration is
        // added to it.
        setupRecyclerView(binding.lvStoneChargeDetailList, null, mPointShopStoneChargeDetailAdapter)

        // Every new shop payload rebinds the whole screen. The event section shows when
        // fstChgeEvtPrd exists, and the proceed section shows when stnPrdList has entries. All
        // three lists are redrawn, and the stone and point balances are set as analytics user
        // properties.
        viewModel.pointShopMain.observe(this) { pointShopMain ->
            binding.setPointShop(pointShopMain)
            binding.setEventVisible(viewModel.pointShopMain.value?.fstChgeEvtPrd != null)
            // The gem charge section is visible when stnPtInfoDtl is null or empty (null gives
            // true, an empty list gives true, one entry gives false).
            binding.setChargeGemVisible(pointShopMain.myPtInfo.stnPtInfoDtl?.isEmpty() ?: true)
            binding.setProceedVisible(!pointShopMain.stnPrdList.isNullOrEmpty())
            mPointShopStoneProductAdapter.notifyDataSetChanged()
            mPointShopPointProductAdapter.notifyDataSetChanged()
            mPointShopStoneChargeDetailAdapter.notifyDataSetChanged()
            Amplitude.getInstance().setUserProperties(AnalyticsParams().apply {
                putParam("STN_BALANCE"  , pointShopMain.myPtInfo.stnAmt)
                putParam("PNT_BALANCE"  , pointShopMain.myPtInfo.pntAmt)
            })
        }

	    // A tapped stone product is always logged first. The purchase goes ahead only when the
	    // global policy enables iapService; otherwise status 420 is shown and FAIL_ITEM_CHARGE is
	    // logged with blank order fields.
	    viewModel.stoneProductEvent.observe(this) { event ->
		    AnalyticsTracker.getInstance(this).trackEvent("TAP_MYSTONE_ITEM_CHARGE",
		                                                                                             AnalyticsParams().apply {
			                                                                                             putParam("POINT_TYPE"   , "STN")
			                                                                                             putParam("PRICE", event.value.prdPrc)
			                                                                                             putParam("CHARGED_AMT", event.value.chgeAmt)
			                                                                                             putParam("CURRENCY", event.value.currUnitCd)
			                                                                                             putParam("LOCALIZED_PRICE", event.value.localizedPrice)
			                                                                                             putParam("BONUS_AMT", event.value.prdBns)
		                                                                                             },)

		    if (SessionManager.getInstance(this).getGlobalPolicy().iapService) {
			    // 스톤 결제
			    UserRepository.getInstance(applicationContext)
			    viewModel.requestPurchaseStoneWithCheckPendingConsume(event.value, UserRepository.myUserIndex.toString())
		    }
		    else {
			    showError(420, "")
			    val message: String = getString(
				    R.string.text_msgbox_error_30)
			    AnalyticsTracker.getInstance(this).trackEvent("FAIL_ITEM_CHARGE",
			                                                                                             AnalyticsParams().apply {
				                                                                                             putParam("POINT_TYPE", "STN")
				                                                                                             putParam("ERROR_CODE", 420)
				                                                                                             putParam("STATUS_STEP", "")
				                                                                                             putParam("ORDER_NO", "")
				                                                                                             putParam("ORDER_ID", "")
				                                                                                             putParam("RECEIPT", "")
				                                                                                             putParam("PRODUCT_ID", "")
			                                                                                             },)
		    }
	    }

        // The payload pairs a point product with a flag. When the flag is true, a confirm dialog
        // opens whose PointPurchaseDialogCallback receives the product. When it is false, a
        // single-button notice opens that DialogCloseListener closes.
        viewModel.pointProductPurchaseEvent.observe(this) { event ->
            AnalyticsTracker.getInstance(this).trackEvent("TAP_MYSTONE_ITEM_CHARGE", AnalyticsParams().apply {
                putParam("POINT_TYPE", "PNT")
                putParam("PRICE", event.value.first.prdPrc)
                putParam("CHARGED_AMT", event.value.first.chgeAmt)
                putParam("CURRENCY", event.value.first.currUnitCd)
                putParam("LOCALIZED_PRICE", event.value.first.prdPrc)
                putParam("BONUS_AMT", event.value.first.prdBns)
            })
            if (event.value.second) {
                val product = event.value.first
                val dialog = TextDialog2(this)
                val params = TextDialog2.DialogData()
                // The subtitle resource is formatted with the product price and the charged
                // amount, both as strings.
                params.subtitle = getString(2132018402, product.prdPrc.toString(), product.chgeAmt.toString())
                params.text = getString(2132018403)
                params.countdownText = getString(2132019247)
                params.cancelText = getString(2132018469)
                dialog.setDialogData(params)
                dialog.setCallback(PointPurchaseDialogCallback(dialog, this, product))
                dialog.show()
            }
            else {
                val dialog = TextDialog2(this)
                val params = TextDialog2.DialogData()
                params.subtitle = getString(2132018494)
                params.text = getString(2132018403)
                params.cancelText = getString(2132019248)
                dialog.setDialogData(params)
                dialog.setCallback(DialogCloseListener(dialog))
                dialog.show()
            }
        }

        // The payload pairs an API response with an optional PurchaseResult. The response always
        // goes to the shared handler, but FAIL_ITEM_CHARGE is logged only when a PurchaseResult is
        // present.
        viewModel.purchaseFailedEvent.observe(this) { event ->
            RetrofitResponse.handleResponse(this, event.value.first)
            val purchaseResult = event.value.second
            if (purchaseResult != null) {
                LogUtil.log(logTag, "eventCommonApiError: Result = $purchaseResult")
                trackFailItemCharge(purchaseResult)
            }
        }

        viewModel.billingErrorEvent.observe(this) { event ->
            val result = event.value
            LogUtil.log(logTag, "sendEventStoreBillingMgrError: Result = $result")
            // Every billing error is logged as FAIL_ITEM_CHARGE before any filtering by code.
            trackFailItemCharge(result)
            if (!ignoredErrorCodes.contains(result.responseCode)) {
                // Store codes are mapped to dialogs here. Some branches pass the fixed statuses
                // -9999 or -9998 to showError instead of the raw code. The else branch shows the
                // raw code and message and sends no ERROR_CODE event.
                when (val code = result.responseCode) {
                    2 -> {
                        trackErrorCode(code)
                        showError(-9999, getString(2132017618))
                    }
                    3 -> {
                        // Code 3 shows the generic message and an ERROR_CODE event only while no
                        // settlement step has started. Once a step is under way, the raw code and
                        // message are shown with no ERROR_CODE event.
                        if (viewModel.purchaseManager.settlementStep == PurchaseManager.SettlementStep.NONE) {
                            trackErrorCode(result.responseCode)
                            showError(-9999, getString(2132017618))
                        }
                        else {
                            showError(result.responseCode, result.message)
                        }
                    }
                    5 -> {
                        trackErrorCode(code)
                        // Code 5 is tracked for every store, but only ONE_STORE gets a dialog.
                        if (PurchaseManager.StoreType.ONE_STORE == result.storeType) {
                            showError(-9999, getString(2132017618))
                        }
                    }
                    12 -> {
                        trackErrorCode(code)
                        // Code 12 picks its message by store; any other store type gets no dialog.
                        when (result.storeType) {
                            PurchaseManager.StoreType.ONE_STORE -> showError(-9998, getString(2132017612))
                            PurchaseManager.StoreType.PLAY_STORE -> showError(-9999, getString(2132018142))
                            else -> {}
                        }
                    }
                    1002, 1005 -> {
                        trackErrorCode(code)
                        showError(-9998, getString(2132017612))
                    }
                    1010 -> {
                        trackErrorCode(code)
                        // For 1010, ONE_STORE is shown under status -9998 with the store's
                        // message; other stores keep the raw code.
                        when (result.storeType) {
                            PurchaseManager.StoreType.ONE_STORE -> showError(-9998, result.message)
                            else -> showError(result.responseCode, result.message)
                        }
                    }
                    else -> showError(code, result.message)
                }
            }
            else {
                trackErrorCode(result.responseCode)
                if (7 == result.responseCode) {
                    ActivityDialogs.showLoadingProgressFile(this, "loading_211208.json")
                    // The pending-consume query uses the loaded stone product list, or an empty
                    // list if no shop data has arrived yet. The loading overlay shown just above
                    // stays up until a later loadingEvent hides it.
                    viewModel.queryPendingConsumePurchases(viewModel.pointShopMain.value?.stnPrdList ?: ArrayList<StoneProduct>())
                }
            }
        }

        viewModel.purchaseExceptionEvent.observe(this) { event ->
            LogUtil.log(logTag, "eventCommonApiException: " + event.value.first)
            // Exceptions from purchase API calls go to the shared error handler rather than the
            // response handler.
            RetrofitResponse.handleError(this, event.value.first)
        }

        // The payload is the number of purchases still in progress. It is shown as the dialog
        // amount, and dismissing the dialog runs ActivityDismissListener with this activity and 1.
        viewModel.pendingCountEvent.observe(this) { event ->
            val progressCount = event.value
            val description = getString(R.string.iap_purchase_in_progress_desc1)
            val subDescription = getString(R.string.iap_purchase_in_progress_desc2)
            val title = getString(R.string.iap_purchase_in_progress_title)
            val dialog = CommonIapDialog(this)
            dialog.message = description
            dialog.title = title
            dialog.message2 = subDescription
            dialog.amount = progressCount
            dialog.setPositiveButton(2132019248, PointShopDialogListener.NO_OP_FIRST)
            dialog.setOnDismissListener(ActivityDismissListener(this, 1))
            dialog.show()
        }

        viewModel.pendingPurchaseExistsEvent.observe(this) {
            val dialog = ConfirmDialog.create(this, getString(2132017802), getString(2132017803))
            // A notice with a single button whose listener is
            // PointShopDialogListener.NO_OP_SECOND.
            dialog.setPositiveButton(2132019248, PointShopDialogListener.NO_OP_SECOND)
            dialog.show()
        }

        // True asks the user first: positive runs ListSelectClickListener(this, 2) and negative
        // runs PointShopCloseClickListener. False finishes right away through the overridden
        // finish, so the balances are still returned.
        viewModel.leavingPendingEvent.observe(this) { event ->
            if (event.value) {
                val dialog = ConfirmDialog.create(this, getString(2132017795), getString(2132017796))
                dialog.setPositiveButton(2132019247, ListSelectClickListener(this, 2))
                dialog.setNegativeButton(2132019252, PointShopCloseClickListener(this))
                dialog.show()
            }
            else {
                finish()
            }
        }

        viewModel.purchaseRetryEvent.observe(this) {
            val dialog = ConfirmDialog.create(this, getString(2132017801), "")
            // The dialog is not cancelable, so it can close only through one of its two buttons.
            dialog.setCancelable(false)
            dialog.setPositiveButton(2132019248, ListSelectClickListener(this, 2))
            dialog.setNegativeButton(2132019252, DialogExitOrConfirmListener(this, 0))
            dialog.show()
        }

        viewModel.consumeSucceedEvent.observe(this) {
            // A consumed purchase counts as an external purchase. The shop reloads so the balances
            // are current, and a toast confirms it.
            externalLinkagePurchase = true
            initRequest()
            ToastManager.getInstance(this).showToastResource(2132018401)
        }

        // The payload is a product and order id pair. Only analytics runs here; nothing is
        // reloaded.
        viewModel.stoneConsumeEvent.observe(this) { event ->
            trackCompleteChargeStone(event.value)
        }

        viewModel.stonePurchaseEvent.observe(this) { event ->
            externalLinkagePurchase = true
            initRequest()
            trackCompleteChargeStone(event.value)
            ToastManager.getInstance(this).showToast(getString(2132018401))
        }

        // The reload and toast always happen. COMPLETE_CHARGE_POINT is logged only when the
        // product is not null.
        viewModel.pointPurchaseEvent.observe(this) { event ->
            externalLinkagePurchase = true
            initRequest()
            val product = event.value
            if (product != null) {
                AnalyticsTracker.getInstance(this).trackEvent("COMPLETE_CHARGE_POINT", AnalyticsParams().apply {
                    putParam("PRODUCT_ID", product.ecoPrdNo)
                    putParam("CHARGED_POINT", product.chgeAmt)
                    putParam("PRICE", product.prdPrc)
                    putParam("BONUS_POINT", product.prdBns)
                })
            }
            ToastManager.getInstance(this).showToast(getString(2132018401))
        }

        viewModel.leavingCheckEvent.observe(this) {
            // Leaving-check resets the purchase flag to false before the reload, so a later finish
            // reports no external purchase unless another purchase succeeds.
            externalLinkagePurchase = false
            initRequest()
        }

        viewModel.adultVerifyRequiredEvent.observe(this) {
            if (SessionManager.getInstance(this).getGlobalPolicy().iapService) {
                // The verification page opens in web auth mode through purchaseLauncher, so
                // returning from it reloads the shop. Without iapService, the same 420 path as the
                // stone tap runs.
                purchaseLauncher.launch(Intent(this, CommonWebViewActivity::class.java).apply {
                    putExtra("WEB_VIEW_URL", "${RetrofitClient.getBaseUrl(this@PointShopActivity)}/avt/mw/secured/pointshop/age/main")
                    putExtra("WEB_AUTH_MODE", true)
                })
            }
            else {
                showError(420, "")
                val message: String = getString(
                    R.string.text_msgbox_error_30)
                AnalyticsTracker.getInstance(this).trackEvent("FAIL_ITEM_CHARGE", AnalyticsParams().apply {
                    putParam("POINT_TYPE", "STN")
                    putParam("ERROR_CODE", 420)
                    putParam("STATUS_STEP", "")
                    putParam("ORDER_NO", "")
                    putParam("ORDER_ID", "")
                    putParam("RECEIPT", "")
                    putParam("PRODUCT_ID", "")
                })
            }
        }

        viewModel.loadingEvent.observe(this) { event ->
            if (event.value) {
                ActivityDialogs.showLoadingProgressFile(this, "loading_211208.json")
            }
            else {
                // Hides the loading overlay, passing a null key.
                ActivityDialogs.hideLoadingProgressByKey(null)
            }
        }

        viewModel.ageCheckRequiredEvent.observe(this) {
            // Logs a first-charge tap. When the shop has a first-charge product, its image opens
            // with the bonus stone amount as text; otherwise nothing is shown.
            AnalyticsTracker.getInstance(this).trackEvent("TAP_FIRSTCHARGE_EVENT", null)
            val product = viewModel.pointShopMain.value?.fstChgeEvtPrd
            if (product != null) {
                ImageDialogFragment(product.eventImageUrl, product.additionalStone.toString())
                    .show(supportFragmentManager, ImageDialogFragment::class.java.simpleName)
            }
        }

        viewModel.ageCheckPassedEvent.observe(this) {
            AnalyticsTracker.getInstance(this).trackEvent("TAP_MYSTONE_BANNER_MYACTIVITY", null)
            // Opens LinkCheckActivity with a deep-link URI that carries page=MY_ACTIVITY as its
            // data.
            val intent = Intent()
            intent.data = Uri.parse("jumpvr://start?page=MY_ACTIVITY")
            intent.setClass(this, LinkCheckActivity::class.java)
            startActivity(intent)
        }

        // The page view is logged once per onCreate, with the resolved click path.
        AnalyticsTracker.getInstance(this).trackEvent("VIEW_MYSTONEPAGE", AnalyticsParams().apply {
            putParam("CLICK_PATH", prevActivity)
        })
        externalLinkagePurchase = false

        // The store type from the session menu data selects a Google Play or ONE store manager,
        // and both get this activity and the view model. It is stored on the view model before
        // startConnection, because the billing error observer later reads
        // viewModel.purchaseManager.settlementStep.
        val storeType = PurchaseManager.StoreType.fromValue(SessionManager.getInstance(this).menuData.storeType)
        val purchaseManager = when (storeType) {
            PurchaseManager.StoreType.PLAY_STORE -> GooglePurchaseManager(storeType, this, viewModel)
            PurchaseManager.StoreType.ONE_STORE -> OneStorePurchaseManager(storeType, this, viewModel)
        }
        viewModel.purchaseManager = purchaseManager
        purchaseManager.startConnection()
        initRequest()
    }

    override fun onDestroy() {
        // Closes the billing connection opened in onCreate, before the activity is torn down.
        viewModel.purchaseManager.endConnection()
        super.onDestroy()
    }

    /**
     * When online, back press leaves the decision to the view model's pending-consume check, and
     * the screen stays open until leavingPendingEvent arrives. When offline, it finishes at once.
     */
    override fun onBackPressed() {
        if (DeviceUtil.isNetworkConnected(this)) {
            viewModel.checkPendingConsumeOnLeaving()
        }
        else {
            finish()
        }
    }


    /**
     * Every exit reports RESULT_OK with the purchase flag. The stone and point balances are added
     * only when shop data has loaded; for example, a screen that never received data returns only
     * the flag.
     */
    override fun finish() {
        val intent = android.content.Intent()
        val pointShopMain = viewModel.pointShopMain.value

        intent.putExtra("external_linkage_purchase", externalLinkagePurchase)
        pointShopMain?.let {
            intent.putExtra("result_stn_amt", it.myPtInfo.stnAmt)
            intent.putExtra("result_point_amt", it.myPtInfo.pntAmt)
        }
        setResult(android.app.Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * Gives a list a vertical linear layout and turns off change animations. The divider parameter
     * is not applied to the list.
     */
    fun setupRecyclerView(view: RecyclerView, divider: DividerItemDecoration?, adapter: RecyclerView.Adapter<*>) {
        (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        view.adapter = adapter
    }

    /**
     * This is the single reload path. It runs on create, on every purchaseLauncher return, after
     * consumes and purchases, and after the leaving check.
     */
    fun initRequest() {
        viewModel.requestPointShopMain()
    }

    /**
     * The pair holds a product and an order id, and nothing is logged when the product is null.
     * $price and $revenue both carry prdPrc with $quantity 1. Any exception while building or
     * sending the event is caught and dropped.
     */
    fun trackCompleteChargeStone(pair: Pair<StoneProduct?, String?>) {
        try {
            if (pair.first != null) {
                AnalyticsTracker.getInstance(this).trackEvent("COMPLETE_CHARGE_STONE", AnalyticsParams().apply {
                    putParam("PRODUCT_ID", pair.first!!.storePrdId)
                    putParam("ORDER_ID", pair.second)
                    putParam("\$price", pair.first!!.prdPrc)
                    putParam("\$quantity", 1)
                    putParam("\$revenue", pair.first!!.prdPrc)
                    putParam("CHARGED_STN", pair.first!!.chgeAmt)
                    putParam("CURRENCY", pair.first!!.currUnitCd)
                    putParam("LOCALIZED_PRICE", pair.first!!.localizedPrice)
                    putParam("BONUS_STN", pair.first!!.prdBns)
                })
            }
        }
        catch (e: Exception) { }
    }

    /**
     * Copies each PurchaseResult field into one FAIL_ITEM_CHARGE event, so any failure source
     * shares the same event shape.
     */
    fun trackFailItemCharge(result: PurchaseResult) {
        AnalyticsTracker.getInstance(this).trackEvent("FAIL_ITEM_CHARGE", AnalyticsParams().apply {
            putParam("POINT_TYPE", result.pointType)
            putParam("ERROR_CODE", result.responseCode)
            putParam("STATUS_STEP", result.settlementStep)
            putParam("ORDER_NO", result.orderNo)
            putParam("ORDER_ID", result.txId)
            putParam("RECEIPT", result.receipt)
            putParam("PRODUCT_ID", result.productId)
        })
    }

    /**
     * Exceptions thrown while sending the ERROR_CODE event are caught and dropped.
     */
    fun trackErrorCode(code: Int) {
        try {
            AnalyticsTracker.getInstance(this).trackEvent("ERROR_CODE", AnalyticsParams().apply {
                putParam("CODE", code)
            })
        }
        catch (e: Exception) { }
    }

    /**
     * Wraps a code and message in an empty RetrofitResponse so that local errors use the same
     * handler as server responses. For example, showError(420, "") shows the dialog for status 420
     * with an empty message.
     */
    fun showError(code: Int, message: String?) {
        val result = RetrofitResponse<Any>()
        result.message = message
        result.status = code
        RetrofitResponse.handleResponse(this, result)
    }

    //region User Actions Callback
    val clickListener: ViewClickListener = object : ViewClickListener
    {
        // Bound through setListener. Taps that DeviceUtil.isDoubleClickDefault reports as a double
        // click are dropped before any navigation.
        override fun onClick(v: View) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            when (v.id)
            {
                // The exchange page opens through purchaseLauncher in web auth mode. After launch,
                // TAP_EXCHANGE_BUTTON is logged with exchPsblStn, which is null if no shop data
                // has loaded.
                R.id.profit_button  -> purchaseLauncher.launch(Intent(this@PointShopActivity, CommonWebViewActivity::class.java).apply {
                    putExtra("WEB_VIEW_URL", "${RetrofitClient.getBaseUrl(this@PointShopActivity)}/avt/mw/secured/exchange/main?exchType=STN")
                    putExtra("WEB_AUTH_MODE", true)
                }).also {
                    try {
                        AnalyticsTracker.getInstance(this@PointShopActivity).trackEvent("TAP_EXCHANGE_BUTTON", AnalyticsParams().apply {
                            putParam("PROFITS"         , viewModel.pointShopMain.value?.exchPsblStn)
                        })
                    }
                    catch (e: Exception) { }
                }
                // Going through purchaseLauncher means returning from the NFT inventory also
                // reloads the shop.
                R.id.btn_nft_inventory  -> purchaseLauncher.launch(Intent(this@PointShopActivity, NftInventoryActivity::class.java))
            }
        }
    }

    /**
     * A fun interface, so it has one abstract method and a lambda can stand in for it.
     */
    fun interface ViewClickListener
    {
        fun onClick(v: View)
    }

    //endregion
}
