/*
 * Shows a paged list of recent karaoke songs and switches the result panels around it.
 * onCreateView inflates the binding. onViewCreated gets the view model, observes its songList, and
 * then builds the adapter and the list's layout. When the data source is flagged as loading, each
 * delivered page goes to the adapter together with an empty or filled panel. Otherwise the
 * searching panel is shown.
 */
package com.skt.jumpvr.fragment.karaoke

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.skt.jumpvr.R
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import app.databinding.KaraokeLatestSongListLayoutBinding
import effect.KaraokeSongListAdapter
import kotlin.jvm.internal.Ref
import viewmodel.KaraokeLatestSongListViewModel

class KaraokeLatestSongListFragment : Fragment() {
    companion object {}
    lateinit var binding: KaraokeLatestSongListLayoutBinding
    lateinit var model: KaraokeLatestSongListViewModel
    lateinit var adapter: KaraokeSongListAdapter

    /**
     * Registered as a field initializer, during construction, because the Activity Result API
     * requires registration before the fragment is created; the permission result is ignored.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ -> }

    /** Asks for the microphone, which reserving a song needs (LatestSongItemClickListener). */
    fun requestMicPermission() {
        permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.karaoke_latest_song_list_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(this).get(KaraokeLatestSongListViewModel::class.java)
        model.songList.observe(viewLifecycleOwner) { songs: PagedList<Song> ->
            val cnt = Ref.IntRef()
            cnt.element = songs.loadedCount
            val size = Ref.IntRef()
            size.element = songs.size
            // A missing data source counts as not loading, which leads to the searching panel.
            val loading = model.dataSourceFactory.dataSource?.loading ?: false
            if (loading) {
                // Posting defers submitList to the list's message queue, which runs after
                // onViewCreated has assigned adapter.
                binding.searchResult.resultList.post {
                    adapter.submitList(songs)
                    // The list counts as empty only when both counts are 0, e.g. loadedCount 0 and
                    // size 0 show the empty result panel.
                    showEmptyScreen(cnt.element == 0 && size.element == 0)
                }

                LogUtil.logDebug("[KaraokeLatestSongListFragment]", "loaded : cnt : ${cnt.element}, size : ${size.element}")
            } else {
                showSearchingScreen()
            }
        }
        // Assigned after observe is registered; the observer reads adapter only inside the posted
        // block.
        adapter = KaraokeSongListAdapter(context)

        adapter.onTapListener = LatestSongItemClickListener(this)
        binding.searchResult.resultList.layoutManager =
            LinearLayoutManager(context)
        binding.searchResult.resultList.adapter = adapter
    }

    private fun showSearchingScreen() {
        LogUtil.logDebug("[KaraokeLatestSongListFragment]", "[showSearchingScreen] show searching")
        // Searching state: of these panels, only result info and searching are visible.
        binding.searchResult.setNoReservedVisible(false)
        binding.searchResult.setResultInfoVisible(true)
        binding.searchResult.setSearchingVisible(true)
        binding.searchResult.setNeedSearchVisible(false)
        binding.searchResult.setEmptyResultVisible(false)
        binding.searchResult.setEmptyMyVisible(false)
    }

    fun showEmptyScreen(empty: Boolean) {
        LogUtil.logDebug("[KaraokeLatestSongListFragment]", "[showEmptyScreen] empty : $empty")
        binding.searchResult.setSearchingVisible(false)
        // When empty, result info stays visible and the empty result panel is shown; otherwise
        // every panel here is hidden.
        if (empty) {
            binding.searchResult.setNoReservedVisible(false)
            binding.searchResult.setResultInfoVisible(true)
            binding.searchResult.setNeedSearchVisible(false)
            binding.searchResult.setEmptyResultVisible(true)
            binding.searchResult.setEmptyMyVisible(false)
        } else {
            binding.searchResult.setNoReservedVisible(false)
            binding.searchResult.setResultInfoVisible(false)
            binding.searchResult.setNeedSearchVisible(false)
            binding.searchResult.setEmptyResultVisible(false)
            binding.searchResult.setEmptyMyVisible(false)
        }
    }

}
