/*
 * Shows one tab page of the home screen's rank list for a single play item. getInstance packs the
 * page index, play item id, name and unit into the arguments, onCreate reads them back, and
 * onViewCreated binds them to the layout. The list comes from the parent HomeFragment's view
 * model. Each value of the item's LiveData is passed through ViewUtil.interleave with an
 * empty-item factory and submitted to the adapter, scrolling to the top. The setup block at the
 * end stores a state built from the tab list and publishes it to that LiveData, and the observer
 * then receives it.
 */
package com.skt.jumpvr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.databinding.SpaceRankPlayBinding
import com.skt.jumpvr.adapter.HomeSpaceRankPlayItemAdapter
import com.skt.jumpvr.model.home.HomeNetworkState
import com.skt.jumpvr.model.home.SpaceRankPlayItemUiState
import com.skt.jumpvr.model.home.emptyHomeSpaceRankPlayItem
import com.skt.jumpvr.model.home.emptySpaceRankPlayItemUiState
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.util.ext.disableChangeAnimations
import com.skt.jumpvr.viewmodel.HomeSpaceViewModel

class HomeSpaceRankPlayItemTabFragment : Fragment() {
    companion object {
        val instance: HomeSpaceRankPlayItemTabFragment? = null
        val TAG = HomeSpaceRankPlayItemTabFragment::class.java.simpleName

        /** A tab page: its index and the play item's id, name and unit, read back in onCreate. */
        fun getInstance(page: Int, playItemId: Int, name: String, unit: String) =
            HomeSpaceRankPlayItemTabFragment().apply {
                arguments = Bundle().apply {
                    putInt("KEY_PAGE", page)
                    putInt("KEY_PLAY_ITEM_ID", playItemId)
                    putString("KEY_NAME", name)
                    putString("KEY_UNIT", unit)
                }
            }
    }

    private var pageIndex = -1
    private var playItemId = -1
    private var name = ""
    private var unit = ""

    private var adapter: HomeSpaceRankPlayItemAdapter? = null
    var binding: SpaceRankPlayBinding? = null

    /**
     * Null when the parent is not a HomeFragment; the binding then gets no items and the setup
     * block is skipped.
     */
    private val homeViewModel: HomeSpaceViewModel?
        get() = (parentFragment as? HomeFragment)?.homeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getInt returns 0, not -1, when arguments exist but lack the key; the -1 default applies
        // only when arguments is null.
        pageIndex = arguments?.getInt("KEY_PAGE") ?: -1
        playItemId =
            arguments?.getInt("KEY_PLAY_ITEM_ID") ?: -1
        name = arguments?.getString("KEY_NAME") ?: ""
        unit = arguments?.getString("KEY_UNIT") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SpaceRankPlayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.setLifecycleOwner(viewLifecycleOwner)

        // The layout receives the page index as its visibility variable and the play item id as
        // its span count.
        binding!!.setVisibility(pageIndex)
        binding!!.setSpanCount(playItemId)
        binding!!.setTitle(name)
        binding!!.setUnit(unit)
        binding!!.items = homeViewModel?.getRankPlayItemLive(playItemId)

        // The !! throws if the parent is not a HomeFragment or its letsPlayCallback is null.
        adapter =
            HomeSpaceRankPlayItemAdapter(
                requireContext(),
                viewLifecycleOwner,
                (parentFragment as? HomeFragment)?.letsPlayCallback!!)
        adapter?.unit = unit
        binding!!.rvHomeSpaceRankPlayItem.adapter = adapter
        binding!!.rvHomeSpaceRankPlayItem.disableChangeAnimations()

        homeViewModel?.getRankPlayItemLive(playItemId)?.observe(viewLifecycleOwner) {
            LogUtil.logInfo(TAG, "onSwipe:getSpaceRankPlayItemUiState")
            LogUtil.logVerboseFormat(TAG, "onSwipe:getSpaceRankPlayItemUiState:%s", it)

            // Scrolls before the diff and again in the commit callback, which runs once the new
            // list has been applied.
            binding!!.rvHomeSpaceRankPlayItem.scrollToPosition(0)

            adapter?.submitList(
                ViewUtil.interleave(it.list) {
                    emptyHomeSpaceRankPlayItem()
                },
                Runnable { binding!!.rvHomeSpaceRankPlayItem.scrollToPosition(0) }
            )
        }

        // NOTE: 초기 설정
        homeViewModel?.run {
            // Requires the fragment to be attached.
            requireContext()
            val requestedAt = System.nanoTime()
            val item = rankPlayItemTab.list.find { playItemId == it.playitemId }
            val ui =
                if (!rankPlayItemMap.containsKey(playItemId)) {
                    rankPlayItemMap[playItemId] = emptySpaceRankPlayItemUiState()
                    rankPlayItemLiveDataMap[playItemId] =
                        MutableLiveData(emptySpaceRankPlayItemUiState())

                    rankPlayItemMap[playItemId]!!
                } else rankPlayItemMap[playItemId]!!
            // Copies the stored state with requestedAt, from System.nanoTime, as its first
            // constructor argument.
            val current = ui.copy(requestedAt)
            val state: SpaceRankPlayItemUiState =
                item?.run {
                    current.copy(
                        state =
                            if (list.isEmpty()) HomeNetworkState.EMPTY else HomeNetworkState.LOADED,
                        list = list)
                } ?: current

            // The map and the LiveData get the same state, so later visits start from what was
            // last published.
            rankPlayItemMap[playItemId] = state
            getRankPlayItemLive(playItemId).value = state
        }
    }
}
