/*
 * Shows one token's details in a bottom sheet, with its arguments bundle supplying the token, the
 * buy-button flag and the stone amount. onCreateView first wires the clicks and the buy button's
 * visibility, then subscribes to the view model and only after that launches the detail request.
 * The info layout stays hidden until displayData delivers its first value, when the binding is
 * filled and shown. Copy and purchase both go through the view model, behind a shared double-tap
 * guard.
 */
package com.skt.jumpvr.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityNftDetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.ActivityClickListener
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.custom.ClickListener
import com.skt.jumpvr.model.dataset.request.nft.RequestNftPurchase
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.viewmodel.NftDetailViewModel
import kotlinx.coroutines.launch

/**
 * NftDetailActivity's content in a bottom sheet, opened fully expanded (NftBottomSheetShowListener):
 * the token given as EXTRA_NFT_TKN, its contract address to copy and, with EXTRA_SHOW_BUY_BTN,
 * the buy button.
 */
class NftDetailBottomSheetDialog : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "NftDetailBottomSheetDialog"
    }

    private val viewModel: NftDetailViewModel by viewModels()
    lateinit var binding: ActivityNftDetailBinding

    val clickListener: ClickListener = object : ClickListener {
        override fun onClick(view: View) {
            // Taps that DeviceUtil reports as a repeat are dropped before any action runs.
            if (DeviceUtil.isDoubleClickDefault()) return
            when (view.id) {
                R.id.btn_copy -> viewModel.copyContractAddress(requireContext())
                // The host activity must be a BaseActivity; any other host makes this cast throw.
                2131363004 -> viewModel.doBuyNft(requireActivity() as BaseActivity, RequestNftPurchase.Category.ETC.keyCode)
            }
        }
    }

    /**
     * The default bottom-sheet dialog is kept, and only the show listener is added, so it runs
     * each time the sheet appears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(NftBottomSheetShowListener) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_nft_detail, container, false)
        binding.setListener(clickListener)
        binding.btnBuy!!.btnConfirm.onDisableClickListener = ActivityClickListener(this, 11)
        // With no arguments or no flag, the comparison with true fails and the button is GONE.
        binding.btnBuy!!.btnConfirm.visibility =
            if (arguments?.getBoolean("EXTRA_SHOW_BUY_BTN") == true) View.VISIBLE else View.GONE
        binding.infoLayout.visibility = View.GONE

        // The same BaseActivity precondition applies here; the wallet observer is tied to the
        // view's lifecycle.
        val activity = requireActivity() as BaseActivity
        viewModel.observeWallet(activity, viewLifecycleOwner)
        viewModel.observeNftEvent(activity)
        viewModel.displayData.observe(viewLifecycleOwner) { data ->
            binding.setNftDetail(data)
            // Applies the new data at once, so the layout never becomes visible with stale values.
            binding.executePendingBindings()
            binding.infoLayout.visibility = View.VISIBLE
        }
        // A missing token becomes an empty string, and a missing amount becomes 0 (getLong also
        // gives 0 for an absent key).
        val nftTkn = arguments?.getString("EXTRA_NFT_TKN") ?: ""
        val myStoneAmount = arguments?.getLong("EXTRA_MY_STONE_AMOUNT") ?: 0L
        // Launched in the view's lifecycle scope, so the request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.requestTokenDetailLiveData(nftTkn, myStoneAmount)
        }
        return binding.root
    }
}
