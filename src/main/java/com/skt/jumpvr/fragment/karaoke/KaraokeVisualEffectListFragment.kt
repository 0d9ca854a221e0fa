/*
 * Shows the karaoke visual effects as a two-column grid backed by an activity-scoped
 * VisualEffectViewModel, mirroring the sound effect list. Observed changes to the effect list are
 * posted to the RecyclerView and submitted to the adapter. The back button hides the list by
 * posting false to KaraokeViewModel.visualEffectListShown. Unlike the sound list, back does not
 * clear a selection here.
 */
package com.skt.jumpvr.fragment.karaoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.R
import app.databinding.BaseEffectListBinding
import effect.EffectAdapter
import viewmodel.KaraokeViewModel
import viewmodel.VisualEffectViewModel

class KaraokeVisualEffectListFragment : Fragment() {
    interface VisualBackClickListener {
        fun onBackClicked(view: View)
    }

    lateinit var binding : BaseEffectListBinding
    lateinit var viewModel: VisualEffectViewModel
    lateinit var adapter : EffectAdapter

    private val backClickListener = object: VisualBackClickListener {
        override fun onBackClicked(view: View) {
            LogUtil.logDebug("[KaraokeVisualEffectListFragment]", "[onBackClicked]")
            val parent = parentFragment
            // Under any other parent, the back click does nothing beyond logging.
            if (parent != null && parent is KaraokeModeFragment) {
                val model = ViewModelProvider(requireActivity()).get(KaraokeViewModel::class.java)
                model.visualEffectListShown.postValue(false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sharing the view model at activity scope keeps the effect list across recreations of
        // this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(VisualEffectViewModel::class.java)
        viewModel.init(checkNotNull(activity))
        binding = DataBindingUtil.inflate(inflater, R.layout.karaoke_visual_effect_layout, container, false)
        binding.listener = backClickListener
        adapter = EffectAdapter(requireContext())
        adapter.listener = KaraokeVisualEffectClickListener(this)
        // Items are laid out two per row.
        binding.effectList.layoutManager = GridLayoutManager(requireContext(),2)
        binding.effectList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.effectList.observe(
            viewLifecycleOwner,
            {
                binding.effectList.post{
                    LogUtil.logDebug("[KaraokeVisualEffectListFragment]", "list changed, updating..")
                    // Items are submitted straight to the adapter; the following
                    // notifyDataSetChanged forces all rows to rebind.
                    adapter.submitList(it)
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }
}
