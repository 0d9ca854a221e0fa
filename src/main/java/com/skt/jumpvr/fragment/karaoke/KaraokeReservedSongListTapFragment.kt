/*
 * Shows the reserved-song tab as a list backed by ReservedSongAdapter. Each change to the
 * activity-scoped ReserveSongViewModel song list updates the count label and hands the list to the
 * adapter. The same change switches between the list and the "no reserved songs" panel. The host
 * index from UserRepository is copied into the adapter whenever it changes. The adapter and
 * RecyclerView are built in onCreateView, so both observers registered in onViewCreated can use
 * them.
 */
package com.skt.jumpvr.fragment.karaoke

import effect.ReservedSongAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.repository.UserRepository
import app.databinding.ReservedCountBinding
import viewmodel.ReserveSongViewModel

class KaraokeReservedSongListTapFragment : Fragment() {
    lateinit var binding: ReservedCountBinding
    lateinit var viewModel: ReserveSongViewModel
    lateinit var adapter: ReservedSongAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReservedCountBinding.inflate(inflater, container, false)
        // Ties binding-driven LiveData in the layout to this fragment's lifecycle, so bound values
        // update and stop with it.
        binding.lifecycleOwner = this
        adapter = ReservedSongAdapter(context)
        adapter.onReservedSongListClickListener = ReservedSongClickListener()

        binding.searchResultView.resultList.layoutManager = LinearLayoutManager(context)
        binding.searchResultView.resultList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this is the same ReserveSongViewModel instance that
        // KaraokeSelectSongFragment reads to decide its play button.
        viewModel = ViewModelProvider(requireActivity()).get(ReserveSongViewModel::class.java)
        viewModel.mSongList.observe(viewLifecycleOwner, Observer {
            val count = it.size
            LogUtil.logDebug("[KaraokeReservedSongListTapFragment]", "[reservedSongDatasource] !!!!!! data changed : $count")
            // The label is only rewritten for a non-empty list; for zero songs it keeps its old
            // text, but its layout is hidden below.
            if (count > 0) {
                binding.reservedCountView.text = activity!!.getString(R.string.reserved_song_count_message, count)
            }

            // Queued on the RecyclerView's message queue, so the list submission and the panel
            // switch run together on a later UI-thread pass.
            binding.searchResultView.resultList.post {
                adapter.submitList(it, null)

                val empty = count == 0
                LogUtil.logDebug("[KaraokeReservedSongListTapFragment]", "[showEmptyScreen] empty : $empty")

                // With zero songs, the count row is hidden and only the no-reserved message is
                // shown in the result info area. Otherwise every info panel is turned off so the
                // list is visible.
                if (empty) {
                    binding.reservedCountLayout.visibility = View.GONE
                    binding.searchResultView.setResultInfoVisible(true)
                    binding.searchResultView.setNoReservedVisible(true)
                    binding.searchResultView.setSearchingVisible(false)
                    binding.searchResultView.setNeedSearchVisible(false)
                    binding.searchResultView.setEmptyResultVisible(false)
                } else {
                    binding.reservedCountLayout.visibility = View.VISIBLE
                    binding.searchResultView.setResultInfoVisible(false)
                    binding.searchResultView.setNoReservedVisible(false)
                    binding.searchResultView.setSearchingVisible(false)
                    binding.searchResultView.setNeedSearchVisible(false)
                    binding.searchResultView.setEmptyResultVisible(false)
                }
            }
        })

        val userRepository = UserRepository.getInstance(activity!!)
        // The `!!` requires the repository to already hold this LiveData. Each new host index is
        // stored on the adapter for its rows to use.
        userRepository.hostIndexLiveData!!.observe(viewLifecycleOwner, Observer {
            adapter.hostIndex = it
        })
    }
}
