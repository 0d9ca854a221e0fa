/*
 * Shows the karaoke sound effects as a two-column grid whose contents come from an activity-scoped
 * SoundEffectViewModel. Each time the view model's effect list changes, the grid adapter is
 * refilled on the list's message queue. The back button hides this list by posting false to
 * KaraokeViewModel.soundEffectListShown and clears the effect selection. This happens only when
 * the fragment's parent is a KaraokeModeFragment.
 */
package com.skt.jumpvr.fragment.karaoke

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.R
import app.databinding.KaraokeSoundEffectBinding
import effect.SoundEffectAdapter
import viewmodel.KaraokeViewModel
import viewmodel.SoundEffectViewModel

class KaraokeSoundEffectListFragment : Fragment() {

    interface SoundBackClickListener {
        fun onBackClicked(view: View) // 사운드 효과리스트에서 [뒤로가기] 클릭
    }

    lateinit var binding : KaraokeSoundEffectBinding
    lateinit var viewModel: SoundEffectViewModel
    lateinit var adapter : SoundEffectAdapter

    private val backClickListener = object : SoundBackClickListener {
        override fun onBackClicked(view: View) {
            LogUtil.logDebug("[KaraokeSoundEffectListFragment]", "[onBackClicked]")
            val parent = parentFragment
            // Under any other parent, the back click only logs.
            if (parent != null && parent is KaraokeModeFragment) {
                // Because the owner is the activity, this is the same KaraokeViewModel instance
                // that every fragment of that activity gets.
                val model = ViewModelProvider(requireActivity()).get(KaraokeViewModel::class.java)
                model.soundEffectListShown.postValue(false)
                viewModel.clearSelection()
            }
        }
    }
    lateinit var countDown: CountDownTimer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // init runs on every view creation, not once per view model.
        viewModel = ViewModelProvider(requireActivity()).get(SoundEffectViewModel::class.java)
        viewModel.init(checkNotNull(activity))
        binding = DataBindingUtil.inflate(inflater, R.layout.karaoke_sound_effect_layout, container, false)
        binding.effectListener = backClickListener

        adapter = SoundEffectAdapter(requireContext())
        adapter.listener = KaraokeSoundEffectClickListener(this)
        binding.effectList.layoutManager = GridLayoutManager(requireContext(),2)
        binding.effectList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.effectList.observe(
            viewLifecycleOwner,
            {
                // Posting defers the update until the RecyclerView's queued work, such as a
                // pending layout, has run.
                binding.effectList.post{
                    LogUtil.logDebug("[KaraokeSoundEffectListFragment]", "list changed, updating..")
                    // No commit callback is passed, and notifyDataSetChanged then rebinds every
                    // item, even when the differ finds no change.
                    adapter.differ.submitList(it, null)
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }
}
