/*
 * Shows one tab of the alert list as a paged RecyclerView. onCreateView builds the adapter and
 * resolves the tab type. onViewCreated attaches a load-state observer and starts collecting the
 * repository's paging flow. The observer then switches between the list, the empty image and text,
 * and the network error view. itemCallback must be set before the view is created.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.DividerItemDecoration.HORIZONTAL
import app.databinding.NoAlertBinding
import com.skt.jumpvr.activity.AlertListActivity
import com.skt.jumpvr.adapter.AlarmListAdapter
import com.skt.jumpvr.repository.AlertListDataSource
import com.skt.jumpvr.repository.AlertListRepository
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlertContentsFragment : Fragment(){
    private val tag = AlertContentsFragment::class.java.name

    private lateinit var binding: NoAlertBinding
    private lateinit var adapter: AlarmListAdapter
    private lateinit var tabType: String
    private var loadJob: Job? = null
    var label: String? = null
    /**
     * Passed to the adapter in onCreateView, so it must be assigned before then or the lateinit
     * access throws.
     */
    lateinit var itemCallback: AlertListActivity.TabClickListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<NoAlertBinding>(inflater, R.layout.fragment_alert_contents, container, false)
        adapter = AlarmListAdapter(itemCallback)
        // A directly set label takes priority over the "label" argument. With neither, it falls
        // back to an empty string.
        tabType = label ?: arguments?.getString("label")?: ""

        binding.recyclerView.let {
            it.adapter = adapter
            it.setHasFixedSize(true)
            // With no item animator, replacing paged items runs no change animations.
            it.itemAnimator = null
            it.addItemDecoration(DividerItemDecoration(context, HORIZONTAL))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered before collection starts so the first refresh state is
        // observed.
        adapter.addLoadStateListener(PagingStateObserver())
        // Collection is tied to the view's lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    private suspend fun initData() {
        val viewModel = (requireActivity() as AlertListActivity).viewModel
        AlertListRepository.requestAlertList(requireContext(), tabType)
            .cachedIn(viewModel.viewModelScope)
            .catch {
                LogUtil.logError(tag, "requestFriendNews error[" + it.toString() + "]")
                withContext(Dispatchers.Main) {
                    binding.networkErrorView.setNetworkState(NetWorkState.ERROR)
                }
            }
            .collectLatest {
                LogUtil.logError(tag, "requestFriendNews collectLatest")
                adapter.submitData(it)
            }
    }

    inner class PagingStateObserver : (CombinedLoadStates) -> Unit  {
        override fun invoke(it: CombinedLoadStates) {
            // Only the refresh state decides which views are shown. Append and prepend errors
            // leave the views unchanged.
            when (it.refresh) {
                is LoadState.Error -> {
                    binding.noAlertImage.visibility = View.GONE
                    binding.noAlertText.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.networkErrorView.setNetworkState(NetWorkState.ERROR)
                }
                is LoadState.Loading -> {
                    // Views stay as they are while loading
                }
                is LoadState.NotLoading -> {
                    // The empty state needs both the end of appending and zero items. For example,
                    // a first load that returns no rows and no next page shows the empty image and
                    // text, and leaves the list's visibility unchanged.
                    if (it.append.endOfPaginationReached && adapter.itemCount == 0) {
                        binding.networkErrorView.setNetworkState(NetWorkState.DONE)
                        binding.noAlertImage.visibility = View.VISIBLE
                        binding.noAlertText.visibility = View.VISIBLE
                    } else if (!AlertListDataSource.loading) {
                        binding.networkErrorView.setNetworkState(NetWorkState.DONE)
                        binding.noAlertImage.visibility = View.GONE
                        binding.noAlertText.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
