/*
 * Shows the details of one token and reports what happens on it to a parent screen. When the view
 * is created, the content is hidden, then observers are registered on the view model, and then the
 * first load starts. Each load goes through initData, which keeps only the latest request job
 * running. Data updates, refresh signals and amount updates from the view model become callback
 * codes. Closing always sends code 99 before the parent hides this screen.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import callback.InputResultCallback
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.custom.ClickListener
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.NftDetailViewModel
import app.databinding.NftDetailBinding
import kotlinx.coroutines.Job

/**
 * Detail screen for one token, shown inside a ScreenModeDecorateFragment. Results go to the parent
 * through callback as integer codes with a string payload. The constructor's values are kept in
 * the arguments, so a fragment the framework recreates shows the same token.
 */
class MySpaceNftDetailFragment() : BaseMainFragment() {

    /**
     * A null nftId is still stored under its key, so the getter below reads it back as null.
     */
    constructor(nftTkn: String, nftId: Long? = null, showButton: Boolean = true) : this() {
        arguments = bundleOf("nftTkn" to nftTkn, "nftId" to nftId, "showButton" to showButton)
    }

    var nftTkn: String
        get() = requireArguments().getString("nftTkn").orEmpty()
        set(value) = requireArguments().putString("nftTkn", value)
    /**
     * If the value is missing or null, this returns null. The cast fails only if a non-Long value
     * is stored under this key.
     */
    private val nftId: Long? get() = requireArguments().get("nftId") as Long?
    private val showButton: Boolean get() = requireArguments().getBoolean("showButton", true)

    val viewModel by viewModels<NftDetailViewModel>()
    lateinit var binding: NftDetailBinding
    /**
     * This is the load started most recently. initData cancels it before it starts a new one, so
     * only one request runs at a time.
     */
    private var job: Job? = null
    var callback: InputResultCallback<Int, String>? = null

    val handler: ClickListener = MySpaceNftDetailClickListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = NftDetailBinding.inflate(inflater).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content layout stays hidden until displayData first emits a value.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            binding.scrollListener = handler
            binding.btnBack.setOnClickListener {
                closeFragment(this@MySpaceNftDetailFragment)
            }
            binding.contentLayout.setVisibility(View.GONE)
            binding.btnBack.setVisibility(if (showButton) View.VISIBLE else View.GONE)

            subscribeUi()
        }
    }

    private fun subscribeUi() {
        LogUtil.logDebug(TAG, "subscribeUi")
        // The host activity must be a BaseActivity, or this cast throws.
        viewModel.observeWallet(requireActivity() as BaseActivity, viewLifecycleOwner)
        viewModel.observeNftEvent(requireActivity() as BaseActivity)
        viewModel.displayData.observe(viewLifecycleOwner) { data ->
            LogUtil.logDebug(TAG, "TokenDetail : observe : ${JsonHelper.toJson(data)}")
            binding.nftDetail = data
            binding.executePendingBindings()

            binding.contentLayout.setVisibility(View.VISIBLE)

            // A purchase result sends code 11 with its JSON, and then closeFragment sends 99. The
            // parent therefore sees 11 followed by 99.
            if (data?.buyItemResult != null) {
                callback?.accept(11, JsonHelper.toJson(data?.buyItemResult))
                closeFragment(this@MySpaceNftDetailFragment)
            }
        }
        viewModel.neededToRefresh.observe(viewLifecycleOwner) {
            LogUtil.logDebug(TAG, "neededToRefreshData : observe : $it")
            // Only 21 and 22 are passed on, with an empty payload, and they trigger a reload. All
            // other values are only logged.
            if (it == 21 || it == 22) {
                callback?.accept(it, "")
                initData(this@MySpaceNftDetailFragment)
            }
        }
        viewModel.stonePointAmountData.observe(viewLifecycleOwner) {
            // Null or empty amounts are not passed on.
            if (it.isNullOrEmpty().not()) {
                callback?.accept(31, it)
            }
        }

        // This runs after the observers are registered, so the first result is observed.
        initData(this)
    }

    companion object {
        val TAG: String = MySpaceNftDetailFragment::class.java.simpleName

        fun initData(fragment: MySpaceNftDetailFragment) {
            LogUtil.logDebug(TAG, "initData : nftTkn = ${fragment.nftTkn}")
            if (fragment.nftTkn != null) {
                fragment.job?.cancel()
                fragment.job = fragment.lifecycleScope.launchWhenCreated {
                    fragment.viewModel.requestTokenDetailLiveData(fragment.nftTkn, fragment.nftId)
                }
            }
        }

        fun closeFragment(fragment: MySpaceNftDetailFragment) {
            LogUtil.logDebug(TAG, "closeFragment")
            // If the parent is not a ScreenModeDecorateFragment, only this callback runs.
            fragment.callback?.accept(99, "")
            (fragment.parentFragment as? ScreenModeDecorateFragment)?.hideNftDetailFragment()
        }
    }
}
