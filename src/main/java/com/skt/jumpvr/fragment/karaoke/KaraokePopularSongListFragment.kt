/*
 * Lists popular karaoke songs in a paged RecyclerView and lets the user into KaraokeActivity only
 * after camera and microphone permissions are granted. onViewCreated observes the view model's
 * paged list. While the data source factory has no live data source, it shows the searching bar;
 * otherwise it hands the list to PopularSongAdapter and picks the empty or result screen. Song
 * clicks go through PopularSongClickListener, which receives this fragment and can call
 * requestMicPermission. The permission callback then opens KaraokeActivity, or shows
 * KaraokePermissionDialog, which can send the user to the app's system settings page.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.skt.jumpvr.R
import com.skt.jumpvr.util.LogUtil
import app.databinding.BaseSearchResultBinding
import effect.PopularSongAdapter
import viewmodel.PopularSongViewModel

class KaraokePopularSongListFragment : Fragment() {

    /**
     * model and adapter are assigned in onViewCreated and binding in onCreateView; reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var model: PopularSongViewModel

    lateinit var adapter: PopularSongAdapter

    lateinit var binding: BaseSearchResultBinding

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires. Both permissions must map to true; a missing key reads
     * as null and counts as denied.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
        if (result[Manifest.permission.CAMERA] == true && result[Manifest.permission.RECORD_AUDIO] == true) {
            val nextIntent = Intent(context, KaraokeActivity::class.java)
            startActivity(nextIntent)
        } else {
            LogUtil.error("[KaraokePopularSongListFragment]", "request permission failed : $result")
            // Any denial shows the dialog. Only a listener result whose purpose equals
            // REQUEST_OPTION_PURPOSE_PERMISSION opens settings; other purposes do nothing.
            // requireFragmentManager throws if the fragment is no longer attached.
            KaraokePermissionDialog().setActivityResultListener { requestOption ->
                if (requestOption.purpose == IntentUtil.REQUEST_OPTION_PURPOSE_PERMISSION) {
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // Builds a package: URI for this app; if context is null because the
                        // fragment has detached, REQUEST_OPTION_NO_DATA is put in its place.
                        data = Uri.parse("package:${context?.packageName ?: IntentUtil.REQUEST_OPTION_NO_DATA}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(this)
                    }
                }
            }.show(requireFragmentManager(), null)
        }
    }

    /** Asks for the camera and microphone that activityLauncher checks; PopularSongClickListener calls it. */
    fun requestMicPermission() {
        activityLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.karaoke_popular_song_list_layout,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model and its paged list outlive configuration
        // changes for as long as the fragment itself lives.
        model = ViewModelProvider(this).get(PopularSongViewModel::class.java)
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // recreated view does not stack duplicate observers.
        model.pagedList.observe(viewLifecycleOwner, Observer { listing ->
            val currentCount = listing.loadedCount
            val currentSize = listing.size

            model.dataSourceFactory.let {
                // While there is no data source, or the current one has been invalidated (a new one
                // is on its way), the searching bar is shown. A list built from a valid data source
                // is submitted and the result screen chosen.
                if (it.dataSource == null || it.dataSource.isInvalid) {
                    LogUtil.debug("[KaraokePopularSongListFragment]", "[showSearchingScreen] show searching")

                    binding.searchResult.setNoReservedVisible(false)
                    binding.searchResult.setResultInfoVisible(true)
                    binding.searchResult.setSearchingVisible(true)
                    binding.searchResult.setNeedSearchVisible(false)
                    binding.searchResult.setEmptyResultVisible(false)
                    binding.searchResult.setEmptyMyVisible(false)
                } else {
                    // Posted to the list's message queue, so the block runs after onViewCreated
                    // has returned and adapter, assigned further down, is set.
                    binding.searchResult.resultList.post {
                        adapter.submitList(listing)

                        // Empty only when nothing is loaded and the size is zero. Size 0 with
                        // loadedCount 0 gives the empty-result screen, while size 20 with
                        // loadedCount 0 (placeholders still pending) counts as non-empty and shows
                        // the list.
                        val empty = currentCount == INITIAL_COUNT && currentSize == INITIAL_COUNT
                        LogUtil.debug("[KaraokePopularSongListFragment]", "[showEmptyScreen] empty : $empty")

                        binding.searchResult.setSearchingVisible(false)
                        if (empty) {
                            binding.searchResult.setNoReservedVisible(false)
                            binding.searchResult.setResultInfoVisible(true)
                            binding.searchResult.setNeedSearchVisible(false)
                            binding.searchResult.setEmptyResultVisible(true)
                            binding.searchResult.setEmptyMyVisible(false)
                        } else {
                            // With data, every overlay is hidden so only the list itself is
                            // visible.
                            binding.searchResult.setNoReservedVisible(false)
                            binding.searchResult.setResultInfoVisible(false)
                            binding.searchResult.setNeedSearchVisible(false)
                            binding.searchResult.setEmptyResultVisible(false)
                            binding.searchResult.setEmptyMyVisible(false)
                        }
                    }

                    LogUtil.debug("[KaraokePopularSongListFragment]", "loaded : cnt : $currentCount, size : $currentSize")
                }
            }
        })

        adapter = PopularSongAdapter(context)
        adapter.setSongCallback(PopularSongClickListener(this))
        binding.searchResult.resultList.layoutManager = LinearLayoutManager(context)
        binding.searchResult.resultList.adapter = adapter
    }

    companion object {

        /**
         * Both the loaded count and the list size are compared with this to detect an empty list.
         */
        private const val INITIAL_COUNT = 0
    }
}
