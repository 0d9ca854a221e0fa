/*
 * Shows a paged grid of hot items for one category and filter, with the key pair and a menu JSON
 * string passed in through the arguments bundle built by getInstance. Once the view's lifecycle
 * reaches STARTED, onViewCreated parses that JSON into menu and filter lists, builds the grid
 * layout manager and a PagingDataAdapter, and routes paging load errors into the empty-state
 * fields of the binding. It then calls initData, which looks up display names and collects the
 * repository's paging flow into the adapter. Item taps send an analytics event and then open a
 * store link or a costume market link depending on the item type. initData does nothing until
 * onViewCreated has created the adapter, so that order must be kept.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.cachedIn
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HotItemBinding
import app.databinding.RecyclerStateBinding
import analytics.AnalyticsParams
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.adapter.HotItemAdapter as HomeHotItemAdapter
import com.skt.jumpvr.custom.ClickListener
import com.skt.jumpvr.model.dataset.response.home.HomeHotItemFilterData
import com.skt.jumpvr.model.dataset.response.home.HomeHotItemMenuData
import com.skt.jumpvr.model.dataset.response.home.ResponseGetAvtHotitemSecuredMenuList
import com.skt.jumpvr.model.home.HomeSpaceHotItem
import com.skt.jumpvr.model.home.asCostumeCategory
import com.skt.jumpvr.network.RespEmptyThrowable
import com.skt.jumpvr.network.RespStatusThrowable
import com.skt.jumpvr.repository.HotItemRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LinkRouter
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.InviteViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class HotItemListFragment : Fragment() {
    /**
     * Exposed as a plain field for Java callers. It becomes true on the first initData call, and
     * from then on every completed grid layout schedules a delayed action.
     */
    @JvmField
    var dataLoaded: Boolean = false

    private lateinit var listAdapter: HotItemAdapter
    /**
     * Holds the coroutine collecting the current paging flow, so the next initData can cancel it
     * before starting another.
     */
    private var loadJob: Job? = null

    /**
     * initData reads category and filter each time it runs, so assigning new values and calling
     * initData again reloads the list for the new pair.
     */
    var category: String = ""
    var categoryName: String = ""
    var filter: String = ""
    var filterName: String = ""

    /**
     * Filled from the menu JSON and used only to look up display names for the selected category
     * and filter.
     */
    private var menuList: MutableList<HomeHotItemMenuData> = ArrayList()
    private var filterList: MutableList<HomeHotItemFilterData> = ArrayList()
    var menuListString: String?= null
    private val viewModel: InviteViewModel by viewModels()

    lateinit var binding: RecyclerStateBinding

    private val clickListener = DebouncedClickListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerStateBinding.inflate(inflater)
        binding.setClickListener(clickListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // getString with a default returns an empty string when the key is missing, and the
            // elvis operator covers a null arguments bundle.
            category = arguments?.getString("EXTRA_CATEGORY", "") ?: ""
            filter = arguments?.getString("EXTRA_FILTER", "") ?: ""
            menuListString = arguments?.getString("EXTRA_MENULISTSTRING", "")
            LogUtil.logDebug(TAG, "parseMenuListString : menuListString = $menuListString")
            try {
                // Any exception from parsing is caught below and only logged, so bad JSON leaves
                // both lists empty. initData then fails to find names and keeps the old ones.
                val resp = JsonHelper.parseObject(menuListString, ResponseGetAvtHotitemSecuredMenuList::class.java)
                resp?.menuList?.let {
                    menuList.clear()
                    menuList.addAll(it)
                }
                resp?.filterList?.let {
                    filterList.clear()
                    filterList.addAll(it)
                }
            } catch (e: Exception) {
                LogUtil.logError(TAG, e.message)
            }


            // The first value of the returned pair is used as the grid's span count.
            val my = ViewUtil.calculateGridSpan(
                requireContext(),
                resources.getDimensionPixelSize(R.dimen.two_by_two_margin_start_end),
                resources.getDimensionPixelSize(R.dimen.two_by_two_margin_end),
                resources.getDimensionPixelSize(R.dimen.two_by_three_margin_start_end),
                resources.getDimensionPixelSize(R.dimen.two_by_three_margin_end),
                resources.getDimensionPixelSize(R.dimen.two_by_three_divider),
            )

            val layoutManager: GridLayoutManager = object : GridLayoutManager(requireContext(), my.first) {

                override fun onRestoreInstanceState(state: Parcelable?) {
                    super.onRestoreInstanceState(state)
                    // Scrolls back to the top after a restore, so a saved scroll position is not
                    // kept.
                    binding.recyclerView.scrollToPosition(0)
                }

                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // Before the first initData call nothing is posted. Afterwards, every
                    // completed layout posts a ResumeActionWrapper to run 200 ms later.
                    if (dataLoaded) {
                        binding.recyclerView.postDelayed(
                            ResumeActionWrapper(this@HotItemListFragment, 5),
                            200 /*ms*/
                        )
                    }
                }
            }
            listAdapter = HotItemAdapter().apply {
                itemClickListener = object : HomeHotItemAdapter.OnHotItemClickListener {
                    override fun onItemClick(homeSpaceHotItem: HomeSpaceHotItem, position: Int) {
                        LogUtil.logDebug(TAG, "onClick : item = $homeSpaceHotItem, position = $position")
                        val params = AnalyticsParams()
                        params.put("ITEM_ID", homeSpaceHotItem.storItemNo)
                        params.put("ITEM_NAME", homeSpaceHotItem.itemName)
                        params.put("ITEM_CATE", homeSpaceHotItem.itemType)
                        params.put("ITEM_SUB_CATE", homeSpaceHotItem.itemMenuName)
                        params.put("ITEM_TAG", homeSpaceHotItem.badgeCd)
                        params.put("ITEM_PAID", homeSpaceHotItem.productCd)
                        params.put(
                            "ITEM_PRICE",
                            if (homeSpaceHotItem.dcPrice >= 0) homeSpaceHotItem.dcPrice else homeSpaceHotItem.price
                        )
                        params.put("THEMA_ID", homeSpaceHotItem.menuType)
                        params.put("THEMA_NAME", homeSpaceHotItem.menuName)
                        params.put("ORDER_IDX", position)
                        AnalyticsTracker.getInstance(
                            requireContext()
                        ).trackEvent("TAP_DETAIL_ITEM", params)

                        // Item types other than "01", "02" and "03" only produce the analytics
                        // event and open nothing.
                        when (homeSpaceHotItem.itemType) {
                            "01" -> {
                                val inputMap = HashMap<String, Any>()
                                // The activity cast is safe-called, so if the host is not a
                                // BaseActivity the tap opens nothing.
                                inputMap["propNo"] = homeSpaceHotItem.itemNo
                                (activity as? BaseActivity)?.landLink?.openIfHomeStore(
                                    inputMap
                                )
                            }

                            "02", "03" -> {
                                LinkRouter.openLinkCheck(
                                    activity, "COSTUME_MARKET", "topMenuNo", homeSpaceHotItem.asCostumeCategory().toString(), "itemMenuNo", homeSpaceHotItem.itemMenuNo.toString(), "subItemMenuNo", homeSpaceHotItem.subItemMenuNo.toString(),
                                    "storeItemNo", homeSpaceHotItem.storItemNo.toString()
                                )

                            }
                        }

                    }
                }
            }

            // The listener runs on every load-state change. A refresh that starts loading hides
            // the empty view; nothing else here hides it again.
            listAdapter.addLoadStateListener { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        binding.setShowEmpty(false)
                    }
                    is LoadState.NotLoading -> {

                    }
                    is LoadState.Error -> {

                    }
                }
                // Append errors take precedence, then prepend, then refresh. For example, if
                // refresh and append have both failed, the append error is the one shown.
                val errorState = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                // errorState is null when no load has failed. In that case throwable is null, the
                // else branch skips the null check, and the view is left as it is.
                when (val throwable = errorState?.error) {
                    is RespEmptyThrowable -> {
                        val errorThrowable = throwable
                        LogUtil.logDebug(TAG, "RespEmptyThrowable = ${errorThrowable.msg}, ${errorThrowable.imageRsId}")
                        binding.setCountValue(errorThrowable.imageRsId)
                        binding.setTitleText(errorThrowable.msg)
                        binding.setShowEmpty(true)
                    }

                    is RespStatusThrowable -> {
                        val errorThrowable = throwable
                        LogUtil.logDebug(TAG, "RespStatusThrowable = ${errorThrowable.status} , ${errorThrowable.msg}, ${errorThrowable.imageRsId}")
                        binding.setCountValue(errorThrowable.imageRsId)
                        binding.setTitleText(errorThrowable.msg)
                        binding.setShowEmpty(true)
                    }
                    else -> {
                        // Errors that are not one of the two response types get the generic fail
                        // image and the network error text.
                        if (throwable != null) {
                            LogUtil.logDebug(TAG, "Error = $throwable")
                            binding.setCountValue(R.drawable.fail)
                            binding.setTitleText(getString(R.string.default_network_error_msg))
                            binding.setShowEmpty(true)
                        }
                    }
                }
            }
            binding.recyclerView.apply {
                adapter = listAdapter
                setLayoutManager(layoutManager)
                // With fixed size set, adapter content changes do not make the RecyclerView
                // remeasure itself.
                setHasFixedSize(true)
                ViewUtil.clearItemDecorations(this)
                // Removing the item animator stops change animations when pages are submitted or
                // replaced.
                itemAnimator = null
            }

            LogUtil.logDebug(TAG, "subscribe")
            initData()
        }
    }

    fun initData() {
        LogUtil.logDebug(TAG, "initData : category = $category, filter = $filter")
        // Returns early when called before onViewCreated's coroutine has created the adapter. In
        // that case nothing loads until that coroutine calls initData itself.
        if (!::listAdapter.isInitialized) return
        try {
            // single throws when there are zero or several matches. The exception skips the filter
            // lookup too, so both names keep their previous values.
            categoryName = menuList.single { it.menuType == category }.menuName ?: ""
            filterName = filterList.single { it.itemType == filter }.itemTypeName ?: ""
            LogUtil.logDebug(TAG, "findSelectedMenu categoryId = $category , categoryName = $categoryName , filterId = $filter , filterName = $filterName")
        } catch (e: Exception) {
            LogUtil.logError(TAG, e.message)
        }
        dataLoaded = true
        // Submits an empty page first, so the items from a previous category or filter disappear
        // at once.
        listAdapter.submitData(lifecycle, PagingData.empty())
        loadJob?.cancel()
        // Cancelling the old job stops its collection before the new flow starts, so only one flow
        // feeds the adapter at a time.
        loadJob = lifecycleScope.launchWhenStarted {
            HotItemRepository.getInstance().requestHotItemList(category, filter)
                .cachedIn(this)
                .collectLatest { pagingData ->
                    listAdapter.submitData(pagingData)
                }
        }
    }

    private inner class DebouncedClickListener : ClickListener {
        override fun onClick(view: View) {
            LogUtil.logDebug(TAG, "onClick : view = $view")
            // Taps that count as double clicks by DeviceUtil's check return here without going
            // further.
            if (DeviceUtil.isDoubleClickDefault()) {
                LogUtil.logDebug(TAG, "onClick : isDoubleClick true")
                return
            }
            val id = view.id
        }
    }


    /**
     * Paged adapter with a single view type, whose rows are bound through data binding.
     */
    class HotItemAdapter : PagingDataAdapter<HomeSpaceHotItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
        var itemClickListener: HomeHotItemAdapter.OnHotItemClickListener? = null

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is HotItemAdapter.ItemViewHolder) {
                // getItem returns null for placeholders; such a holder is not rebound and keeps
                // whatever it showed before.
                getItem(position)?.let { item ->
                    (holder).binding.setItem(item)
                    (holder).binding.setIndex(holder.absoluteAdapterPosition)
                    (holder).binding.setPosition(position)
                    (holder).binding.setSelected(true)
                    (holder).binding.executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<HotItemBinding>(LayoutInflater.from(parent.context), R.layout.item_home_space_hot_item_list, parent, false)
            // The listener is copied into each binding when the holder is created. Setting
            // itemClickListener later does not affect holders that already exist.
            binding.setClickListener(itemClickListener)
            return ItemViewHolder(binding)
        }

        inner class ItemViewHolder(val binding: HotItemBinding) : RecyclerView.ViewHolder(binding.root)

        companion object {
            private val DIFF_CALLBACK: DiffUtil.ItemCallback<HomeSpaceHotItem> = object : DiffUtil.ItemCallback<HomeSpaceHotItem>() {
                override fun areItemsTheSame(oldItem: HomeSpaceHotItem, newItem: HomeSpaceHotItem): Boolean {
                    // Two rows are the same item when their storItemNo matches, even if other
                    // fields changed.
                    return oldItem.storItemNo == newItem.storItemNo
                }

                override fun areContentsTheSame(oldItem: HomeSpaceHotItem, newItem: HomeSpaceHotItem): Boolean {
                    // Relies on HomeSpaceHotItem's equals to decide whether a matched row must be
                    // rebound.
                    return oldItem == newItem
                }

            }
        }
    }

    companion object {
        val TAG: String = HotItemListFragment::class.java.simpleName
        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"

        /**
         * Builds a fragment whose bundle keys must match the literal keys read in onViewCreated.
         * Only EXTRA_CATEGORY is shared as a constant; the other two keys are repeated as strings.
         */
        fun getInstance(category: String, filter: String, menuListString: String): HotItemListFragment =
            HotItemListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CATEGORY, category)
                    putString("EXTRA_FILTER", filter)
                    putString("EXTRA_MENULISTSTRING", menuListString)
                }
            }
    }
}
