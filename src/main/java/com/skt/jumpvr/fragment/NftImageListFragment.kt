/*
 * Shows the NFT images returned for a wallet in a three-column grid and sends the chosen one to
 * Unity. A wallet status LiveData from NftManager drives the screen: status 0 starts an address
 * check, and status 1 calls loadData, which collects the view model's response flow and fills the
 * adapter. Tapping an item stores it as selectedToken. The viewAll button then wraps that token in
 * a SetNftContentAck and sends it through UnityManager, while close sends an ack that carries only
 * instanceId. Both buttons end by asking a parent IfhomeFragment to hide this fragment.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NftImageListBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.NftImageListAdapter
import com.skt.jumpvr.custom.RefreshFooterView
import com.skt.jumpvr.model.dataset.response.nft.TokenItem
import com.skt.jumpvr.model.unity.SetNftContentAck
import com.skt.jumpvr.model.unity.SetNftContentResponse
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NftManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.viewmodel.NftViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class NftImageListFragment : BaseMainFragment() {

    companion object {
        private val TAG: String = NftImageListFragment::class.java.simpleName
    }

    private lateinit var viewModel: NftViewModel // NftImageListFragment에 연결된 viewModel
    private lateinit var binding: NftImageListBinding
    /**
     * Stays null until an item is tapped; viewAll sends nothing to Unity while it is null.
     */
    private var selectedToken: TokenItem? = null // 선택한 NFT toke
    /**
     * Read from the arguments in onCreateView and sent in every message to Unity; Bundle.getInt
     * gives 0 when the key is absent.
     */
    private var instanceId = 0

    private lateinit var pagingAdapter: NftImageListAdapter // 실제 데이터 셋 관리하는 RecyclerView.Adapter

    /**
     * ViewModelProvider(this) scopes the view model to the fragment, so it outlives view
     * recreation, and the analytics event fires on each fragment creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize ViewModel
        viewModel = ViewModelProvider(this).get(NftViewModel::class.java)
        val analyticsTracker = AnalyticsTracker.getInstance(requireContext())
        analyticsTracker.trackEvent("VIEW_FEED", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the view using data binding
        binding = NftImageListBinding.inflate(inflater, container, false)
        // The layout calls clickListener for walletButton, tokey, close and viewAll.
        binding.nftCallback = clickListener
        binding.swipeRefresh.setOnRefreshListener(MultiActionListener(this, 12))
        // The same header instance is kept in headView so onDestroyView can release it.
        headView = RefreshFooterView(requireContext())
        binding.swipeRefresh.setCustomHeadview(headView)

        // Initialize RecyclerView
        binding.nftList.apply {

            pagingAdapter = NftImageListAdapter(itemSelectListener)
            adapter = pagingAdapter

            // 리스트 아이템 간격 설정
            addItemDecoration(SpacingItemDecoration(requireContext()))
        }
        arguments?.let { bundle ->
            instanceId = bundle.getInt("instanceId")
            bundle.getString("nftTkn")
        }

        LogUtil.logDebug(
            TAG,
            "initData :  ${binding.emptyState}, ${binding.selectedCount}"
        )

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched after onDestroyView.
        NftManager.walletStatus.observe(viewLifecycleOwner) { it ->
            LogUtil.logDebug(TAG, "subscribeUi : walletStatus : $it")

            // Status 4 is never copied into emptyState here, so emptyState becomes 4 only through
            // the 2001 branch of loadData.
            if (it != 4) {
                binding.emptyState = it
            }

            when (it) {
                99 -> {
                }

                0 -> {
                    baseActivity?.let { activity ->
                        NftManager.checkAddress(activity)
                    }
                }

                1 -> {    // NFT 이미지 리스트를 가져온다.
                    loadData()
                }

                2 -> {

                }

                3 -> {

                }

                4 -> {

                }

                else -> {

                }
            }
        }

        // Called after the observer is attached, so the observer is already in place for any
        // status this produces.
        NftManager.hasWallet(baseActivity)

        return binding.root
    }

    /**
     * Splits a fixed gap among the three columns so that every pair of neighbouring items ends up
     * the same distance apart.
     */
    inner class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val spanCount: Int = 3 // grid view 에는 span count를 사용한다.
        private val spacing = DisplayUtil.dpToPx(context, 2f) // 가로 또는 세로의 여백

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // Clears any offsets left from an earlier pass before the new ones are set.
            outRect[0, 0, 0] = 0

            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            // 첫번째 line을 제외한 나머지는 top을 주어 가로로 간격을 만든다.
            // 이때 top을 한번만 주면 상단에 일정 간격이 만들어지기 때문에
            // 첫번째 줄만 제외시키고 top을 준다.
            if (position >= spanCount) {
                outRect.top = spacing
            }

            // 0 부터 시작하기 때문에 column에 1을 더해 배수로 만들어준다
            //          |        |
            // column = |  0  1  |
            //          |  1  2  |
            //          |  2  3  |
            //          |        |
            outRect.left = spacing * column / spanCount
            // With spacing 6: column 0 gets left 0 and right 4, column 1 gets 2 and 2, column 2
            // gets 4 and 0, so each gap between columns adds up to 4+2 or 2+4, which is 6, and the
            // outer edges stay flush.
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
    }

    private val clickListener = object : ClickListener {

        override fun onClick(view: View) {
            // A repeated tap reported by DeviceUtil is dropped before any message is sent.
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            when (view.id) {
                R.id.walletButton -> {
                    mainActivity?.let { NftManager.connectAddress(it) }
                }

                R.id.tokey -> {
                    NftManager.goTopport(requireContext())
                }

                R.id.close -> {
                    val setNftContentResponse =
                        SetNftContentResponse(instanceId,)
                    val className = UnityManager.getInstance()
                    var userInfoAckMsg = JsonHelper.toJson(SetNftContentAck(1, setNftContentResponse))
                    className.sendToUnity("N2U_NTY_UCFNative_NativeToPropNty", userInfoAckMsg)
                    notifyParentFragment()
                }

                R.id.viewAll -> {
                    selectedToken?.let {

                        var setNftContentResponse =
                            if (it.mediaType == "video") SetNftContentResponse(
                                instanceId,
                                it.animationUrl,
                                it.imageUrl,
                                2,
                                it.nftTkn,
                                it.nftNm
                            ) else SetNftContentResponse(
                                instanceId,
                                it.imageUrl,
                                it.thumbnailUrl,
                                1,
                                it.nftTkn,
                                it.nftNm
                            )
                        val className = UnityManager.getInstance()
                        var userInfoAckMsg = JsonHelper.toJson(SetNftContentAck(0, setNftContentResponse))
                        className.sendToUnity("N2U_NTY_UCFNative_NativeToPropNty", userInfoAckMsg)
                    }

                    // Runs even when no token was chosen, so the list closes without sending
                    // anything to Unity.
                    notifyParentFragment()
                }
            }
        }

    }

    /**
     * Does nothing unless the parent is an IfhomeFragment.
     */
    private fun notifyParentFragment() {
        val parentFragment = parentFragment
        if (parentFragment is IfhomeFragment) {
            (parentFragment as IfhomeFragment).hideNftImageListFragment()
        }
    }

    private val itemSelectListener = object : ItemSelectListener {
        override fun onItemSelected3(tokenItem: TokenItem) {
            LogUtil.logDebug(TAG, "onItemSelected()")
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            // The adapter is told which token to mark by nftTkn, and the token is kept for a later
            // viewAll tap.
            pagingAdapter.updateSelectedState(tokenItem.nftTkn)
            selectedToken = tokenItem
            binding.loading = true
        }
    }

    /**
     * Launched in the fragment's lifecycleScope, not the view's, and called each time walletStatus
     * reports 1.
     */
    fun loadData() {
        LogUtil.logDebug(TAG, "loadData hasWallet:  ${binding.emptyState}")
        lifecycleScope.launch {
            // Before the request, selectedCount is set to the adapter's current item count and any
            // refresh spinner is stopped.
            binding.loading = false
            val listSize = pagingAdapter.itemCount
            binding.selectedCount = listSize
            binding.swipeRefresh.setRefreshing(false)
            // The catch block only handles errors thrown upstream of it. It stops the spinner and
            // logs, leaving the list unchanged.
            viewModel.requestWalletImageList()
                .catch { e ->
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.setRefreshing(false)
                    }
                    LogUtil.logError(TAG, "requestWalletImageList : ERROR - ${e.message}")
                }
                .collect { response ->
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.setRefreshing(false)
                    }
                    when (response.status) {
                        // On success the items are added to the adapter, and selectedCount is set
                        // to the size of the returned list, not to a number of selected items.
                        200 -> {
                            LogUtil.logDebug(
                                TAG,
                                "requestWalletImageList :${(response.data as List<TokenItem>).size}"
                            )
                            pagingAdapter.insertTokenItems(response.data as List<TokenItem>)
                            val listSize = (response.data as List<TokenItem>).size
                            binding.selectedCount = listSize
                        }

                        // 2001 clears the count and sets emptyState to 4, a value the walletStatus
                        // observer never writes itself, then passes the response to
                        // RetrofitResponse.
                        2001 -> {
                            LogUtil.logError(
                                TAG,
                                "requestWalletImageList : NO_WLT_ADDR :${response.status}"
                            )
                            binding.selectedCount = 0
                            binding.emptyState = 4
                            RetrofitResponse.handleResponse(context, response)
                        }

                        else -> {
                            LogUtil.logError(
                                TAG,
                                "requestWalletImageList : fail :${response.status}"
                            )
                            RetrofitResponse.handleResponse(context, response)
                        }
                    }
                }
        }
    }

    /**
     * Undoes the setup from onCreateView: the header is released and the refresh listener is
     * detached from the layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        headView?.release()
        binding.swipeRefresh.setOnRefreshListener(null)
        binding.swipeRefresh.unregisterLifecycle()
    }

    /**
     * Only logs the binding state; nothing is reloaded on resume.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.logDebug(
            TAG,
            "onResume :  ${binding.emptyState}, ${binding.selectedCount}, ${binding.eeeee.visibility}"
        )
    }

    /**
     * Created in onCreateView and released in onDestroyView; it is null before the first view is
     * created.
     */
    var headView: RefreshFooterView? = null    // 리프레시 대기용 뷰

    /**
     * Implemented by itemSelectListener and passed to NftImageListAdapter, which reports taps
     * through it.
     */
    interface ItemSelectListener {
        fun onItemSelected3(tokenItem: TokenItem)
    }

    /**
     * Implemented by clickListener and bound to the layout as nftCallback.
     */
    interface ClickListener {
        fun onClick(view: View)
    }
}
