/*
 * Shows the user's NFT inventory as a two-column grid with category radio buttons above it, driven
 * by wallet state. Each NftManager.walletStatus value leads to a loading dialog, a token request
 * through NftViewModel, or a status message. Token lists arrive through viewModel.tokenListEvent
 * and go into the adapter and the binding's empty-state flags. Item taps and the connect button
 * share one itemListener, and showOptionMenu builds a cached OptionMenuPopup whose three rows
 * report a zero-based index to a listener.
 */
package com.skt.jumpvr.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.NftInventoryAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.model.ntfinventory.NftInventoryItem
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LinearLayoutCalculator
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NftManager
import com.skt.jumpvr.util.ext.ConfirmDialog
import com.skt.jumpvr.viewmodel.NftViewModel
import app.databinding.LayoutNftInventoryMoreMenuBinding
import app.databinding.NftInventoryBinding

class NftInventoryActivity: BaseActivity() {

    val logTag = NftInventoryActivity::class.java.simpleName

    lateinit var nftInventoryBinding: NftInventoryBinding

    val viewModel: NftViewModel by viewModels()

    lateinit var mNftInventoryAdapter: NftInventoryAdapter

    /**
     * Stays null until the first showOptionMenu call creates the popup.
     */
    var optionMenu: OptionMenuPopup? = null

    /**
     * This one object is both the binding's filter variable and the adapter's listener, so grid
     * items and the connect button report here.
     */
    val itemListener = object: ItemListener{
        override fun onItemClick(view: View, inventoryItem: NftInventoryItem) {
            // The token id goes in the EXTRA_NFT_TKN extra, and EXTRA_SHOW_BUY_BTN is false for
            // every item opened from this screen.
            Intent(this@NftInventoryActivity, NftDetailActivity::class.java).apply {
                    this.putExtra("EXTRA_NFT_TKN", inventoryItem.nftTkn)
                    this.putExtra("EXTRA_SHOW_BUY_BTN", false)
                }.run { startActivity(this) }
        }

        override fun onClick(view: View) {
            // A repeated tap inside the double-click window returns early, before the analytics
            // event and the wallet connect.
            if (DeviceUtil.isDoubleClickDefault())
                return

            // Only btn_connect is handled, and clicks from any other view id do nothing.
            when(view.id){
                R.id.btn_connect -> {
                    AnalyticsTracker.getInstance(this@NftInventoryActivity).trackEvent("TAP_CONNECTNFT_WALLET", null)
                    NftManager.connectAddress(this@NftInventoryActivity)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        nftInventoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_nft_inventory)
        nftInventoryBinding.setFilter(itemListener)

        initBackButton(com.skt.jumpvr.R.id.backButton)
        nftInventoryBinding.titleLayout.ivOptionMenu.setOnClickListener(MultiClickListener(this, 4))
        nftInventoryBinding.titleLayout.commonTitle.text = getString(R.string.title_nft_my_inventory)

        //init category buttons
        nftInventoryBinding.categoryGroup.removeAllViews()
        // Each pair is a label and a code, and the code is stored as the radio button's tag.
        val btns = arrayOf(
            arrayOf(getString(R.string.all), "00"),
            arrayOf(getString(R.string.on_show), "01"),
            arrayOf(getString(R.string.on_sell), "03"),
            arrayOf(getString(R.string.no_display), "99")
        ).toMutableList()

        btns.forEach { kv ->
            RadioButton(this).apply {
                this.text = kv[0]
                this.tag = kv[1]
                this.setBackgroundResource(R.drawable.bg_button_sub_filter_size1)
                this.setTextColor(ContextCompat.getColor(this@NftInventoryActivity, R.color.white))
                this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                this.gravity = Gravity.CENTER
                // With no button drawable, only the background resource shows, not the radio
                // circle.
                this.buttonDrawable = null
                // button width grows with the label: 8dp per latin letter or digit, 12dp for any other character
                val btnWidth = kv[0].fold(0) { accWidth, c ->
                    val wDp = when (c) {
                        in 'A'..'z' -> DisplayUtil.dpToPx(this@NftInventoryActivity, 8)
                        in '0'..'9' -> DisplayUtil.dpToPx(this@NftInventoryActivity, 8)
                        else -> DisplayUtil.dpToPx(this@NftInventoryActivity, 12)
                    }

                    // Each character is turned into pixels on its own and the sum gets 36dp added.
                    // A three-letter Latin label gives 3×8dp + 36dp = 60dp, and a two-character
                    // non-Latin label gives 2×12dp + 36dp = 60dp. The range 'A'..'z' also covers
                    // the six symbols between 'Z' and 'a'.
                    wDp + accWidth
                } + DisplayUtil.dpToPx(this@NftInventoryActivity, 36)

                this.layoutParams = LinearLayout.LayoutParams(btnWidth, LinearLayout.LayoutParams.MATCH_PARENT).apply {
                    this.marginEnd = DisplayUtil.dpToPx(this@NftInventoryActivity, 8)
                }
            }.also { radioBtn ->
                nftInventoryBinding.categoryGroup.addView(radioBtn)
            }
        }
        (nftInventoryBinding.categoryGroup.getChildAt(0) as RadioButton).isChecked = true
        nftInventoryBinding.categoryGroup.setOnCheckedChangeListener(NftCategoryCheckListener(this))

        //recycler view
        mNftInventoryAdapter = NftInventoryAdapter(itemListener)
        (nftInventoryBinding.nftList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        nftInventoryBinding.nftList.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 2)
        // The decoration gets the same count of 2 as the grid's span count.
        nftInventoryBinding.nftList.addItemDecoration(LinearLayoutCalculator.LinearSpacingDecoration(this, 2, DisplayUtil.dpToPx(this, 10), false))
        nftInventoryBinding.nftList.adapter = mNftInventoryAdapter

        viewModel.tokenListEvent.observe(this){
            // The `!!` throws if the event itself is null, while a null inner list is passed on to
            // updateEmptyState.
            mNftInventoryAdapter.setItems(it!!.value)
            updateEmptyState(it.value)
        }

        // Each tokenNameEvent opens the connect-failure dialog, and its negative button gets the
        // event's value.
        viewModel.tokenNameEvent.observe(this){ item ->
            //wallet connection failed
            ConfirmDialog.Builder.create(this, getString(R.string.myspace_my_nft_connect_fail_message), getString(R.string.myspace_my_nft_connect_fail_title)).run {
                this.setNegativeButton(R.string.nft_exist_name_cancel, MultiActionDialogClickListener(this@NftInventoryActivity, item.value, 2))
                this.setPositiveButton(R.string.str_cancel, ConfirmDismissListener.nftDismissListener)

                this
            }.show()
        }

        // The loading dialog shows before the wallet status is observed. Statuses 1, 2, 3 and 5
        // hide it, while 99 and 4 leave it as it is.
        showLoading(true)
        NftManager.walletStatus.observe(this) {
            LogUtil.logDebug(logTag, "subscribe : walletStatus : $it")
            when (it) {
                99 -> {}
                // Status 0 keeps loading shown and calls NftManager.checkAddress, which can move
                // the status to a later value.
                0 -> {
                    showLoading(true)
                    NftManager.checkAddress(this)
                }
                1 -> {
                    //kill loading dialog
                    showLoading(false)

                    nftInventoryBinding.showLoading = false

                    LogUtil.logDebug(logTag, "loadData : walletStatus.value : ${NftManager.walletStatus.value}")
                    // The status is read again here. Only 1 requests the token list, and 5 gives
                    // the invalid-wallet text while any other value gives the connect text.
                    if (NftManager.walletStatus.value == 1) {
                        viewModel.requestMyAllWalletTokenList()
                    } else when (NftManager.walletStatus.value) {
                        3 -> showStatusMessage(getString(R.string.nft_noti_connect_wallet))
                        5 -> showStatusMessage(getString(R.string.nft_invalid_wallet_description))
                        else -> showStatusMessage(getString(R.string.nft_noti_connect_wallet))
                    }
                }
                // Statuses 2 and 3 both hide loading and show the same connect-wallet message.
                2 -> {
                    showLoading(false)
                    showStatusMessage(getString(R.string.nft_noti_connect_wallet))
                }
                3 -> {
                    showLoading(false)
                    showStatusMessage(getString(R.string.nft_noti_connect_wallet))
                }
                4 -> {}
                5 -> {
                    showLoading(false)
                    showStatusMessage(getString(R.string.nft_invalid_wallet_description))
                }
            }
        }

        // The listener gets the activity so wallet events can reach this screen.
        NftManager.setListener(NftWalletEventListener(this))
    }

    /**
     * This sets the error flag, sets showLoading to true and puts the message into the binding's
     * query text.
     */
    fun showStatusMessage(msg: String){
        nftInventoryBinding.showError = true
        nftInventoryBinding.showLoading = true
        nftInventoryBinding.query = msg
    }

    /**
     * For a null or empty list, showEmpty is set false and query holds the no-contents text.
     * Otherwise only showEmpty is set true, and showError is set true in both cases.
     */
    fun updateEmptyState(list: List<NftInventoryItem>?){
        nftInventoryBinding.showError = true
        if(list.isNullOrEmpty()){
            nftInventoryBinding.showEmpty = false
            nftInventoryBinding.query = getString(R.string.nft_inventory_no_contents)
        }
        else{
            nftInventoryBinding.showEmpty = true
        }
    }

    /**
     * Showing takes a named animation file, and hiding passes a null key.
     */
    fun showLoading(show: Boolean){
        if(show)
            ActivityDialogs.showLoadingProgressFile(this, "loading_211208.json")
        else
            ActivityDialogs.hideLoadingProgressByKey(null)
    }

    /**
     * The first call builds the popup, shows it under the given view and caches it. Later calls
     * only call update() on the cached popup.
     */
    fun showOptionMenu(view: View){
        //prepare option menu window
        optionMenu?.apply {
            this.update()
        } ?: run {
            // The labels are in this order, so index 0 is disconnect, 1 is go to wallet and 2 is
            // add NFT. The trailing lambda builds the disconnect confirmation with
            // NftWalletDialogCallback as its listener.
            OptionMenuPopup(this, listOf(getString(R.string.nft_wallet_disconnect), getString(R.string.nft_go_my_wallet), getString(R.string.nft_add_nft)), viewModel, NftWalletMenuListener(this) {
                ConfirmDialog2(this@NftInventoryActivity,
                    getString(R.string.nft_disconnect_title),
                    getString(R.string.str_cancel),
                    getString(R.string.common_ok)).apply {
                    this.listener = NftWalletDialogCallback(this@NftInventoryActivity)
                    this.show()
                }
            }).apply {
                // The x offset is -(166 − 24)dp = -142dp, so the popup starts 142dp left of the
                // anchor's left edge.
                this.showAsDropDown(view, -DisplayUtil.dpToPx(this@NftInventoryActivity, 166 - 24), 0)
            }.also {
                optionMenu = it
            }
        }
    }


    /**
     * Implemented by itemListener, with onClick for plain buttons and onItemClick for grid items.
     */
    interface ItemListener {
        fun onClick(view: View)

        fun onItemClick(view: View, inventoryItem: NftInventoryItem)
    }

    /**
     * A full-screen, transparent popup whose three rows each dismiss it and then pass their
     * zero-based index to listener.
     */
    class OptionMenuPopup(activity: Activity, list: List<String>, viewModel: NftViewModel, val listener: OptionMenuListener): PopupWindow(activity){
        lateinit var binding: LayoutNftInventoryMoreMenuBinding

        init {
            binding = LayoutNftInventoryMoreMenuBinding.inflate(activity.layoutInflater, null, false)

            //bind data
            binding.menuItems = list

            //setting click listener
            binding.firstMenu.setOnClickListener {
                // The popup is dismissed before the listener runs, so a dialog the listener opens
                // is not shown under it.
                dismiss()
                listener.onItemSelected(0)
            }
            binding.secondMenu.setOnClickListener {
                dismiss()
                listener.onItemSelected(1)
            }
            binding.thirdMenu.setOnClickListener {
                dismiss()
                listener.onItemSelected(2)
            }

            // This is read once when the popup is built. Because the activity caches the popup,
            // later status changes do not update it.
            binding.menuVisible = NftManager.walletStatus.value == 1

            this.contentView = binding.root
            // A non-focusable popup with no input method leaves the window below keeping focus and
            // no keyboard is raised.
            this.isFocusable = false
            this.inputMethodMode = INPUT_METHOD_NOT_NEEDED
            this.contentView.setOnClickListener(MultiClickListener(this, 5))

            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
            this.isOutsideTouchable = true
            // The transparent background drawable lets the outside-touch setting take effect on
            // older platform versions.
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        /**
         * As a fun interface it can be passed as a lambda that takes the selected index.
         */
        fun interface OptionMenuListener {
            fun onItemSelected(index: Int)
        }
    }

}
