package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.skt.jumpvr.activity.AlertListActivity
import com.skt.jumpvr.adapter.AlarmListAdapter
import app.databinding.NoAlertBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.r0_2

class AlertContentsFragment : Fragment() {
    private val tag = AlertContentsFragment::class.java.simpleName
    private lateinit var binding : NoAlertBinding
    private var loadJob: Job? = null
    private lateinit var adapter: AlarmListAdapter
    private var label: String? = null
    lateinit var itemCallback: AlertListActivity.TabClickListener


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<NoAlertBinding>(inflater, R.layout.fragment_alert_contents, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Explicit cancel, in addition to the lifecycle scope cancelling it.
        loadJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Each resume cancels the previous load before starting another, so at most one load job
        // is live.
        loadJob?.cancel()
        // Launched in the fragment's lifecycle scope, so the job is also cancelled when the
        // fragment is destroyed.
        loadJob = lifecycleScope.launch(r0_2.c) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // itemCallback is lateinit and must be assigned before the view is created, or this
        // throws.
        adapter = AlarmListAdapter(itemCallback)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, list updates apply without change animations.
        binding.recyclerView.itemAnimator = null
        adapter.addLoadStateListener { }
    }
}
