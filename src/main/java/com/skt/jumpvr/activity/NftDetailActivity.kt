/*
 * Shows the details of one NFT token, whose token, stone amount and buy-button flag come from the
 * launching intent's extras. The token and stone amount are passed to NftDetailViewModel, whose
 * displayData fills the binding and shows the info layout. Clicks go through a single listener
 * that ignores rapid repeats and then routes by view id to copy, buy or more actions on the view
 * model. Refresh signals from the view model reload the detail, and a purchase result carried in
 * displayData ends the screen with RESULT_OK.
 */
package com.skt.jumpvr.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.ClickListener
import com.skt.jumpvr.model.dataset.request.nft.RequestNftPurchase
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import com.skt.jumpvr.viewmodel.NftDetailViewModel
import app.databinding.ActivityNftDetailBinding
import app.prefs.SessionManager
import kotlinx.coroutines.Job

class NftDetailActivity : BaseActivity() {

    private val TAG = NftDetailActivity::class.simpleName

    private lateinit var binding: ActivityNftDetailBinding

    private val viewModel: NftDetailViewModel by viewModels()

    private val guestLandViewModel: LoginViewModel by viewModels {
        LoginViewModelFactory(UserRepository.getInstance(this))
    }

    private var job: Job? = null

    /**
     * Starts as an empty string and is replaced only by the EXTRA_NFT_TKN extra; initData sends it
     * with myStoneAmount to the view model.
     */
    private var nftTkn: String? = ""

    private var myStoneAmount: Long = 0

    /**
     * Stays false unless the caller passes EXTRA_SHOW_BUY_BTN, so the confirm button is hidden by
     * default.
     */
    private var showBuyBtn: Boolean = false

    /**
     * Bound to the layout through setListener, so layout click handlers reach this single
     * dispatcher.
     */
    val clickListener: ClickListener = object : ClickListener {
        override fun onClick(view: View) {
            LogUtil.d(TAG, "onClick : view = $view")
            // A quick repeat tap returns before the id is checked, so one gesture does not run the
            // copy or buy action twice.
            if (DeviceUtil.isDoubleClickDefault()) {
                LogUtil.d(TAG, "onClick : isDoubleClick true")
                return
            }
            when (view.id) {
                R.id.btn_copy -> viewModel.copyContractAddress(this@NftDetailActivity)
                2131363004 -> {
                    if (guestLandViewModel.loggedIn.value == true) {
                        LogUtil.d(TAG, "GuestUser!! move to Login")
                        guestLandViewModel.requestNormalLogin()
                        return
                    }
                    viewModel.doBuyNft(this@NftDetailActivity, RequestNftPurchase.Category.ETC.keyCode)
                }
                2131364972 -> viewModel.onClickMore(this@NftDetailActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leave right away when the NFT service is switched off
        if (!SessionManager.getInstance(this).getGlobalPolicy().nftService) {
            ToastManager.getInstance(this).showToastResource(R.string.error_message_420)
            finish()
            return
        }
        // Each extra is read only when its key is present, so a missing key keeps the field
        // default: an empty token, zero stones, or a hidden buy button.
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("EXTRA_NFT_TKN")) {
                nftTkn = extras.getString("EXTRA_NFT_TKN") ?: ""
            }
            if (extras.containsKey("EXTRA_MY_STONE_AMOUNT")) {
                myStoneAmount = extras.getLong("EXTRA_MY_STONE_AMOUNT")
            }
            if (extras.containsKey("EXTRA_SHOW_BUY_BTN")) {
                showBuyBtn = extras.getBoolean("EXTRA_SHOW_BUY_BTN")
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nft_detail)
        binding.setListener(clickListener)
        binding.btnBuy!!.btnConfirm.onDisableClickListener = ActivityClickListener(this, 2)
        // Kept hidden until the first displayData value arrives; the observer in subscribe makes
        // it visible.
        binding.infoLayout.visibility = View.GONE
        initBackButton(R.id.btn_back)
        binding.btnBuy!!.btnConfirm.visibility = if (showBuyBtn) View.VISIBLE else View.GONE
        // Observers are registered first, and only then is the data requested.
        subscribe()
        initData()
    }

    private fun subscribe() {
        LogUtil.d(TAG, "subscribe")
        viewModel.observeWallet(this, this)
        viewModel.observeNftEvent(this)
        // Each new value is bound and executePendingBindings applies it at once, before the layout
        // is revealed.
        viewModel.displayData.observe(this) { data ->
            LogUtil.d(TAG, "TokenDetail : observe : " + JsonHelper.toJson(data))
            binding.setNftDetail(data)
            binding.executePendingBindings()
            binding.infoLayout.visibility = View.VISIBLE
            // A finished purchase is handed back to the caller
            if (data?.buyItemResult != null) {
                val result = JsonHelper.toJson(data?.buyItemResult)
                setResult(RESULT_OK, Intent().putExtra("BuyItemResult", result))
                finish()
            }
        }
        viewModel.neededToRefresh.observe(this) {
            LogUtil.d(TAG, "neededToRefreshData : observe : $it")
            // Only the values 21 and 22 trigger a reload; any other value is just logged.
            if (it == 21 || it == 22) {
                initData()
            }
        }
    }

    private fun initData() {
        LogUtil.d(TAG, "initData : nftTkn = $nftTkn")
        if (nftTkn == null) {
            return
        }
        // Cancelling the previous job lets a refresh replace a request still in progress instead
        // of running two at once.
        job?.cancel()
        // The block waits until the lifecycle is at least CREATED before it asks for the token
        // detail.
        job = lifecycleScope.launchWhenCreated {
            viewModel.requestTokenDetailLiveData(nftTkn!!, myStoneAmount)
        }
    }
}
