/*
 * Hosts the karaoke song-selection tabs. Each tab tap posts a category code into the
 * activity-scoped KaraokeViewModel: 0 is search, 1 popular, 2 latest and 3 recently used. An
 * observer on that LiveData then marks the matching tab button and swaps the matching list
 * fragment into a child container. Because the view model outlives the view, the last category is
 * replayed when the view is recreated. Each child fragment is created once and reused on every
 * later switch.
 */
package com.skt.jumpvr.fragment.karaoke

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import app.databinding.KaraokeSelectSongTabBinding
import viewmodel.KaraokeViewModel

/**
 *
 * 노래방 노래 선택 탭 Fragment
 */
class KaraokeSelectSongTapFragment : Fragment() {
    lateinit var binding: KaraokeSelectSongTabBinding
    private lateinit var mPopularSongListFragment: KaraokePopularSongListFragment
    private lateinit var mLatestSongFragment: KaraokeLatestSongListFragment
    private lateinit var mRecentlyUsedSongFragment: KaraokeRecentlyUsedSongListFragment
    private lateinit var mSearchFragment: KaraokeSongSearchFragment
    lateinit var viewModelKaraoke: KaraokeViewModel


    /**
     * Leaves the menu only when the parent is a KaraokeSelectSongFragment; any other parent, or no
     * parent, makes this a no-op.
     */
    fun closeParent() {
        val pf = parentFragment
        if (pf != null && pf is KaraokeSelectSongFragment) {
            pf.exitMenu()
        }

    }

    /**
     * Tab callbacks reach the layout through its listener variable; each one only posts a category
     * code and leaves all UI changes to the observer in onViewCreated.
     */
    interface SongTabClickListener {
        fun onLatestClicked(view: View)
        fun onSearchClicked(view: View)
        fun onPopularClicked(view: View)
        fun onRecentlyUsedClicked(view: View)
    }

    /**
     * postValue hands the value to the main thread later, so the observer runs after the click
     * returns. For example, tapping latest posts 2, and the observer then selects btnLatest and
     * shows the latest list.
     */
    private val clickListener = object : SongTabClickListener {
        // 최신
        override fun onLatestClicked(view: View) {
            com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[onLatestClicked]")
            viewModelKaraoke.selectedCategory.postValue(2)
        }

        // 검색
        override fun onSearchClicked(view: View) {
            com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[onSearchClicked]")
            viewModelKaraoke.selectedCategory.postValue(0)
        }

        // 인기
        override fun onPopularClicked(view: View) {
            com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[onPopularClicked]")
            viewModelKaraoke.selectedCategory.postValue(1)
        }

        // 최근 부른
        override fun onRecentlyUsedClicked(view: View) {

            com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[onRecentlyUsedClicked]")
            viewModelKaraoke.selectedCategory.postValue(3)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding =
            DataBindingUtil.inflate<KaraokeSelectSongTabBinding>(inflater, R.layout.karaoke_song_list_layout, container, false)
        // Without a lifecycle owner, LiveData expressions bound in the layout would not update.
        binding.lifecycleOwner = this
        binding.setListener(clickListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()

        // Activity scope means this selectedCategory is shared with other fragments of the same
        // activity and survives this fragment's view.
        viewModelKaraoke = ViewModelProvider(activity)[KaraokeViewModel::class.java]

        com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[lifecycle][onViewCreated] val : ${viewModelKaraoke.selectedCategory.value}")

        // The !! throws if selectedCategory holds no value yet. A value of 0 or below becomes
        // popular, so search is never restored on creation: 0 shows popular, while 2 is replayed
        // as latest.
        if (viewModelKaraoke.selectedCategory.value!! <= 0) {
            clickListener.onPopularClicked(binding.btnPopular)
        }
        // The current value is delivered once the view starts, which restores the tab. The
        // observer is removed when the view is destroyed.
        viewModelKaraoke.selectedCategory.observe(viewLifecycleOwner, { selectedCategory ->
            com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[Observe][selectedCategory] : $selectedCategory")
            when (selectedCategory) {
                1 -> {
                    // 인기
                    binding.btnPopular.isSelected = true
                    binding.btnLatest.isSelected = false
                    binding.btnRecentlyUsed.isSelected = false
                    showPopularSongFragment()
                }
                2 -> {
                    // 최신
                    binding.btnPopular.isSelected = false
                    binding.btnLatest.isSelected = true
                    binding.btnRecentlyUsed.isSelected = false
                    showLatestSongFragment()
                }
                3 -> {
                    // 최근 부른
                    binding.btnPopular.isSelected = false
                    binding.btnLatest.isSelected = false
                    binding.btnRecentlyUsed.isSelected = true
                    showRecentlyUsedSongFragment()
                }
                // Search leaves the three tab buttons' selection as it was and fills
                // fragment_search_home, not the shared list container.
                0 -> {
                    // 검색
                    showSearchSongFragment()
                }
            }
        })

    }


    /**
     * Popular, latest and recently used all replace into fragment_popular_song_list, so showing
     * one removes whichever list occupied that container.
     */
    private fun showPopularSongFragment() {
        com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[showPopularSongFragment]")
        if (!::mPopularSongListFragment.isInitialized) {
            mPopularSongListFragment = KaraokePopularSongListFragment()
        }
        // The commit runs asynchronously, so the swap happens after this method returns.
        childFragmentManager.commit {

            replace(R.id.fragment_popular_song_list, mPopularSongListFragment)
        }

    }

    private fun showLatestSongFragment() {
        com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[showLatestSongFragment]")
        if (!::mLatestSongFragment.isInitialized) {
            mLatestSongFragment = KaraokeLatestSongListFragment()
        }
        childFragmentManager.commit {
            replace(R.id.fragment_popular_song_list, mLatestSongFragment)
        }

    }

    private fun showRecentlyUsedSongFragment() {
        com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[showRecentlyUsedSongFragment]")
        if (!::mRecentlyUsedSongFragment.isInitialized) {
            mRecentlyUsedSongFragment = KaraokeRecentlyUsedSongListFragment()
        }
        childFragmentManager.commit {

            replace(R.id.fragment_popular_song_list, mRecentlyUsedSongFragment)

        }

    }

    private fun showSearchSongFragment() {
        com.skt.jumpvr.util.LogUtil.logDebug(TAG, "[showSearchSongFragment]")
        if (!::mSearchFragment.isInitialized) {
            mSearchFragment = KaraokeSongSearchFragment()
        }
        childFragmentManager.commit {
            replace(R.id.fragment_search_home, mSearchFragment)
        }

    }

    companion object {
        private const val TAG = "[KaraokeSelectSongTapFragment]"
    }

}
