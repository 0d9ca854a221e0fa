/*
 * Shows one tab page of hot items as a grid, padded or trimmed to exactly two full rows. onCreate
 * reads the page index, menu type and menu name from the arguments. onViewCreated binds those
 * values and the view model's live list, builds the adapter and sets the span count. It then
 * observes that list and asks the view model to load it. The view model and the item callback both
 * come from the parent, so the parent must be a HomeFragment.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.HotItemAdapter
import com.skt.jumpvr.model.home.HomeSpaceHotItem
import com.skt.jumpvr.model.home.emptyHomeSpaceHotItem
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.HomeSpaceViewModel
import app.databinding.SpaceHotListBinding

class HomeSpaceHotItemTabFragment : Fragment() {

    var binding: SpaceHotListBinding? = null
    private var hotItemAdapter: HotItemAdapter? = null
    private var pageIndex: Int = -1
    private var menuType: String = ""
    private var menuName: String = ""

    /**
     * Looked up from the parent on every access; it is null when the parent isn't a HomeFragment,
     * and then the view model calls are skipped.
     */
    val homeViewModel: HomeSpaceViewModel?
        get() = (parentFragment as? HomeFragment)?.homeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments ->
            pageIndex = arguments.getInt("KEY_PAGE")
            menuType = arguments.getString("KEY_MENU_TYPE", "")
            menuName = arguments.getString("KEY_MENU_NAME", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SpaceHotListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view lifecycle stops bound LiveData updates once the view is destroyed,
        // even while the fragment instance lives on.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setPosition(pageIndex)
        binding!!.setSubtitle(menuType)
        binding!!.setTitle(menuName)
        binding!!.setSpaceHotItems(homeViewModel?.getHotItemLive(menuType))

        // The !! throws a NullPointerException unless the parent is a HomeFragment with a non-null
        // popularItemCallback.
        hotItemAdapter = HotItemAdapter(requireContext(), viewLifecycleOwner, (parentFragment as? HomeFragment)?.popularItemCallback!!)
        binding!!.recyclerView.adapter = hotItemAdapter
        binding!!.recyclerView.itemAnimator = null

        (binding!!.recyclerView.layoutManager as? GridLayoutManager)?.apply {
            // Only the first value of the returned pair is used, as the span count.
            val span = ViewUtil.calculateGridSpan(requireContext(),
                columnWidth = resources.getDimensionPixelSize(R.dimen.space_hot_card_width),
                nSpanCount1 = resources.getDimensionPixelSize(R.dimen.space_hot_card_height),
                nSpanCount2 = resources.getDimensionPixelSize(R.dimen.space_hot_card_margin_start),
                itemSpace = resources.getDimensionPixelSize(R.dimen.space_hot_card_margin_end),
                paddingAll = resources.getDimensionPixelSize(R.dimen.space_hot_card_horizontal_padding)
            )
            setSpanCount(span.first)
        }

        homeViewModel?.getHotItemLive(menuType)?.observe(viewLifecycleOwner) { spaceHotItems ->
            LogUtil.logInfoFormat(TAG, "onSwipe:getSpaceHotItemUiState:%d:%s:%s", pageIndex, menuType, menuName)
            LogUtil.logVerboseFormat(TAG, "onSwipe:getSpaceHotItemUiState:%s", spaceHotItems)

            val layoutManager = (binding!!.recyclerView.layoutManager as? GridLayoutManager) ?: return@observe
            // 데이터가 없을 경우 지정된 갯수만큼 빈공간을 만들어 준다.
            val requiredCount = layoutManager.spanCount * 2
            var list: MutableList<HomeSpaceHotItem> = spaceHotItems.list.toMutableList()
            while (list.size < requiredCount) {
                list.add(emptyHomeSpaceHotItem())
            }
            // Scrolls again in the commit callback, which runs only after the adapter has applied
            // the new list.
            binding!!.recyclerView.scrollToPosition(0)
            hotItemAdapter?.submitList(list.take(requiredCount)) {
                binding!!.recyclerView.scrollToPosition(0)
            }
        }

        // Called after the observer is registered, so the result reaches it; this runs on every
        // view creation, so each new view reloads.
        homeViewModel?.loadHotItemList(requireContext(), menuType)
    }

    companion object {
        private val TAG = HomeSpaceHotItemTabFragment::class.java.simpleName
    }
}
