/*
 * Shows the user's recently used karaoke songs in a paged RecyclerView and lets the user into
 * KaraokeActivity only after camera and microphone permissions are granted, much like the popular
 * song list. onViewCreated observes RecentlyUsedSongViewModel's paged list. While its data source
 * factory has no valid data source, the searching bar is shown; otherwise updateListState submits
 * the list to RecentlyUsedSongAdapter and picks the screen. RecentlySongClickListener receives
 * this fragment and can call requestMicPermission. The permission callback then opens
 * KaraokeActivity or KaraokePermissionDialog.
 */
package com.skt.jumpvr.fragment.karaoke

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.skt.jumpvr.R
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import app.databinding.SearchResultBinding
import effect.RecentlyUsedSongAdapter
import viewmodel.RecentlyUsedSongViewModel

class KaraokeRecentlyUsedSongListFragment : Fragment() {

    /**
     * model and adapter are set in onViewCreated and binding in onCreateView; earlier access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var model: RecentlyUsedSongViewModel

    lateinit var adapter: RecentlyUsedSongAdapter

    lateinit var binding: SearchResultBinding

    /**
     * Created as a field initializer so registration happens before the fragment is created. Both
     * permissions must be exactly true; an absent entry is null and treated as denied.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
        if (result[Manifest.permission.CAMERA] == true && result[Manifest.permission.RECORD_AUDIO] == true) {
            val nextIntent = Intent(context, KaraokeActivity::class.java)
            startActivity(nextIntent)
        } else {
            LogUtil.error("[KaraokeRecentlyUsedSongListFragment]", "request permission failed : $result")
            // On denial, only a dialog result whose purpose is REQUEST_OPTION_PURPOSE_PERMISSION
            // opens the app's settings page in a new task. requireFragmentManager throws if the
            // fragment has been detached.
            KaraokePermissionDialog().setActivityResultListener { requestOption ->
                if (requestOption.purpose == IntentUtil.REQUEST_OPTION_PURPOSE_PERMISSION) {
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Falls back to REQUEST_OPTION_NO_DATA when context is null.
                        data = Uri.parse("package:${context?.packageName ?: IntentUtil.REQUEST_OPTION_NO_DATA}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(this)
                    }
                }
            }.show(requireFragmentManager(), null)
        }
    }

    /** Asks for the camera and microphone that activityLauncher checks; RecentlySongClickListener calls it. */
    fun requestMicPermission() {
        activityLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.karaoke_recently_used_song_list_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) ties the view model to this fragment, so the paged list survives
        // configuration changes.
        model = ViewModelProvider(this).get(RecentlyUsedSongViewModel::class.java)
        // viewLifecycleOwner removes the observer with the view, so a recreated view registers one
        // fresh observer.
        model.pagedList.observe(viewLifecycleOwner, Observer { listing ->
            val currentCount = listing.loadedCount
            val currentSize = listing.size

            model.dataSourceFactory.let {
                // The searching bar stays visible while the data source factory holds no data
                // source or an invalidated one; a list from a valid one is handed to the adapter.
                if (it.dataSource == null || it.dataSource.isInvalid) {
                    LogUtil.debug("[KaraokeRecentlyUsedSongListFragment]", "[showSearchingScreen] show searching")

                    binding.searchResult.setNoReservedVisible(false)
                    binding.searchResult.setResultInfoVisible(true)
                    binding.searchResult.setSearchingVisible(true)
                    binding.searchResult.setNeedSearchVisible(false)
                    binding.searchResult.setEmptyResultVisible(false)
                    binding.searchResult.setEmptyMyVisible(false)
                } else {
                    // Inside this lambda, this still refers to the fragment, because Kotlin
                    // lambdas do not rebind it. Posting defers the call until after onViewCreated
                    // has assigned adapter.
                    binding.searchResult.resultList.post { updateListState(this, listing, currentCount, currentSize) }

                    LogUtil.debug("[KaraokeRecentlyUsedSongListFragment]", "loaded : cnt : $currentCount, size : $currentSize")
                }
            }
        })

        adapter = RecentlyUsedSongAdapter(context)
        adapter.setSongCallback(RecentlySongClickListener(this))
        binding.searchResult.resultList.layoutManager = LinearLayoutManager(context)
        binding.searchResult.resultList.adapter = adapter
    }

    /**
     * Reads adapter and binding from the passed fragment, so both must already be initialised; the
     * post above runs it on the UI thread. It submits the list first, then clears the searching
     * bar and sets the other overlays.
     */
    fun updateListState(fragment: KaraokeRecentlyUsedSongListFragment, listing: PagedList<Song>, count: Int, size: Int) {
        fragment.adapter.submitList(listing)

        // Size 0 and loadedCount 0 make isEmpty true. Size 15 with loadedCount 0, meaning
        // placeholders not yet loaded, makes it false.
        val isEmpty = count == INITIAL_COUNT && size == INITIAL_COUNT
        LogUtil.debug("[KaraokeRecentlyUsedSongListFragment]", "[showEmptyScreen] empty : $isEmpty")

        fragment.binding.searchResult.setSearchingVisible(false)
        // An empty history turns on the empty-my view, where the popular list turns on the
        // empty-result view instead.
        if (isEmpty) {
            fragment.binding.searchResult.setNoReservedVisible(false)
            fragment.binding.searchResult.setResultInfoVisible(true)
            fragment.binding.searchResult.setNeedSearchVisible(false)
            fragment.binding.searchResult.setEmptyResultVisible(false)
            fragment.binding.searchResult.setEmptyMyVisible(true)
        } else {
            fragment.binding.searchResult.setNoReservedVisible(false)
            fragment.binding.searchResult.setResultInfoVisible(false)
            fragment.binding.searchResult.setNeedSearchVisible(false)
            fragment.binding.searchResult.setEmptyResultVisible(false)
            fragment.binding.searchResult.setEmptyMyVisible(false)
        }
    }

    companion object {

        /**
         * Zero is the count and size that mark an empty recently used list.
         */
        private const val INITIAL_COUNT = 0
    }
}
