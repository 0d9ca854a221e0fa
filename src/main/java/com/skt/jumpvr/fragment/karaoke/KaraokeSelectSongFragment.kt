/*
 * Builds the song-selection screen: two tabs ("add song" and "reserved list") paged by
 * TabPagerAdapter, an exit menu, and a play floating button. Three view models are taken from the
 * activity scope, so their state is shared with sibling fragments. The isSinging observer and the
 * reserved song list observer each recompute the play button's visibility and enabled state
 * through KaraokeNativeService, so a change to either one re-evaluates the button. exitMenu
 * adjusts the selected mode and asks a parent KaraokeModeFragment to switch layouts.
 */
package com.skt.jumpvr.fragment.karaoke

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.karaoke.logic.ModeLayoutManager
import app.databinding.KaraokeSelectSongBinding
import app.karaoke.KaraokeNativeService
import app.karaoke.KaraokeUCFEventPublisher
import viewmodel.KaraokeViewModel
import viewmodel.ReserveSongViewModel
import viewmodel.SettingViewModel

class KaraokeSelectSongFragment : Fragment() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: KaraokeSelectSongBinding
    /**
     * Held on the fragment instance rather than the view, so when the view is recreated the
     * isInitialized checks below reuse these tab fragments.
     */
    lateinit var mSongListFragment: KaraokeSelectSongTapFragment
    lateinit var mReservedSongListFragment: KaraokeReservedSongListTapFragment
    lateinit var tabPagerAdapter: TabPagerAdapter
    lateinit var viewModelReservedSong: ReserveSongViewModel
    lateinit var viewModelKaraokeMode: KaraokeViewModel
    var handler = Handler()
    /**
     * Set as the layout's `song` variable in onCreateView, so the layout's click bindings call
     * these two methods. A play click forwards a singing request through the
     * KaraokeUCFEventPublisher singleton.
     */
    val clickListener = object : ClickListener {
        override fun onExitMenuClicked(view: View) {
            LogUtil.logDebug("[KaraokeSelectSongFragment]", "[onExitMenuClicked]")
            exitMenu()
        }

        override fun onPlayFabClicked(view: View) {
            LogUtil.logDebug("[KaraokeSelectSongFragment]", "[onPlayFABClicked]")

            KaraokeUCFEventPublisher.getInstance().requestSinging(activity!!)
        }
    }

    /**
     * Requires selectedMode to already hold a value, since `!!` throws otherwise. Example: a mode
     * of 0 becomes -1, while a mode of 2 is left as it is. The layout switch happens only when the
     * parent is a KaraokeModeFragment; under any other parent, only the mode change takes place.
     */
    fun exitMenu() {
        LogUtil.logDebug("[KaraokeSelectSongFragment]", "[exitMenu]")

        val mode = viewModelKaraokeMode.selectedMode.value!!
        if (mode == 0) {
            viewModelKaraokeMode.selectedMode.value = -1
        }

        if (parentFragment is KaraokeModeFragment) {
            (parentFragment as KaraokeModeFragment).layoutManager.showLayout(ModeLayoutManager.LAYOUT.SELECT_SONG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<KaraokeSelectSongBinding>(inflater, R.layout.karaoke_select_song_layout, container, false)
        binding.lifecycleOwner = this
        binding.song = clickListener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three view models are activity-scoped. ReserveSongViewModel is therefore shared with
        // KaraokeReservedSongListTapFragment.
        viewModelReservedSong = ViewModelProvider(requireActivity()).get(ReserveSongViewModel::class.java)
        val viewModelSettings = ViewModelProvider(requireActivity()).get(SettingViewModel::class.java)
        viewModelKaraokeMode = ViewModelProvider(requireActivity()).get(KaraokeViewModel::class.java)

        //Connect Tab Layout to View Pager
        binding.tab.addTab(binding.tab.newTab().setText(R.string.tv_karaoke_add_song), 0, true)
        // Tab 0 is added selected and tab 1 unselected. These indices match the page order the
        // adapter receives below.
        binding.tab.addTab(binding.tab.newTab().setText(R.string.tv_karaoke_reserved_song_list), 1, false)
        binding.tab.addOnTabSelectedListener(TabSelectionListener(this))

        handler.postDelayed({
        }, 0)

        // Pages are owned by childFragmentManager. With this behavior flag only the current page's
        // fragment is resumed, while the other stays at STARTED.
        tabPagerAdapter = TabPagerAdapter(childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        if (!::mSongListFragment.isInitialized) {
            mSongListFragment = KaraokeSelectSongTapFragment()
        }
        // Adding order fixes page positions: song list at 0 and reserved list at 1, matching the
        // tab indices above. A fresh adapter and list are made on every view creation, so the two
        // fragments are never added twice to one list.
        tabPagerAdapter.fragmentArrayList.add(mSongListFragment)

        if (!::mReservedSongListFragment.isInitialized) {
            mReservedSongListFragment = KaraokeReservedSongListTapFragment()
        }
        tabPagerAdapter.fragmentArrayList.add(mReservedSongListFragment)

        binding.viewPager.adapter = tabPagerAdapter

        binding.viewPager.addOnPageChangeListener(KaraokeTabLayoutListener(binding.tab))

        // When not singing, or when the service's playState is 4, the button is enabled and shown
        // only if needToShowPlayBtn approves the current reserved list; this needs mSongList to
        // hold a value. Otherwise the button is visible but disabled for a singer or host, and
        // hidden for anyone else. Example: isSinging true, playState 2, isSingerOrHost true →
        // visible and disabled.
        viewModelKaraokeMode.isSinging.observe(viewLifecycleOwner, Observer {
            LogUtil.logDebug("[KaraokeSelectSongFragment]", "[observe][isSinging] val : $it")

            if (!it || KaraokeNativeService.getInstance().playState == 4) {
                binding.fabPlay.isEnabled = true
                val visible = KaraokeNativeService.getInstance().needToShowPlayBtn(activity!!,
                        viewModelReservedSong.mSongList.value!!)
                LogUtil.logDebug("[KaraokeSelectSongFragment]", "[observe][isSinging] fab play btn visible ? : $visible")
                if (visible) {
                    LogUtil.logDebug("[KaraokeSelectSongFragment]", "visible 2")
                    binding.fabPlay.visibility = View.VISIBLE
                } else {
                    LogUtil.logDebug("[KaraokeSelectSongFragment]", "gone 2")
                    binding.fabPlay.visibility = View.GONE
                }

            } else {
                if (KaraokeNativeService.getInstance().isSingerOrHost(activity!!, it)) {
                    LogUtil.logDebug("[KaraokeSelectSongFragment]", "visible 1")
                    binding.fabPlay.visibility = View.VISIBLE
                    binding.fabPlay.isEnabled = false
                } else {
                    LogUtil.logDebug("[KaraokeSelectSongFragment]", "gone 1")
                    binding.fabPlay.visibility = View.GONE
                    binding.fabPlay.isEnabled = true
                }

                LogUtil.logDebug("[KaraokeSelectSongFragment]", "[observe][isSinging] hide fab play btn")
            }
        })

        // Applies the same rules from the list side and requires isSinging to hold a value. In the
        // non-singing branch only visibility changes; isEnabled keeps whatever the isSinging
        // observer last set.
        viewModelReservedSong.mSongList.observe(viewLifecycleOwner, Observer {
            val isSinging = viewModelKaraokeMode.isSinging.value!!
            LogUtil.logDebug("[KaraokeSelectSongFragment]", "[observe][reservedSongDatasource] isSinging : $isSinging")

            if (isSinging && KaraokeNativeService.getInstance().playState != 4) {
                if (KaraokeNativeService.getInstance().isSingerOrHost(activity!!, isSinging)) {
                    LogUtil.logDebug("[KaraokeSelectSongFragment]", "visible 4")
                    binding.fabPlay.visibility = View.VISIBLE
                    binding.fabPlay.isEnabled = false
                } else {
                    LogUtil.logDebug("[KaraokeSelectSongFragment]", "gone 4")
                    binding.fabPlay.visibility = View.GONE
                    binding.fabPlay.isEnabled = true
                }

                LogUtil.logDebug("[KaraokeSelectSongFragment]", "[observe][reservedSongDatasource] hide fab play btn")
            } else {
                val visible = KaraokeNativeService.getInstance().needToShowPlayBtn(activity!!, it)
                LogUtil.logDebug("[KaraokeSelectSongFragment]", "[observe][reservedSongDatasource] res visible : $visible")
                if (visible) {
                    LogUtil.logDebug("[KaraokeSelectSongFragment]", "visible 3")
                    binding.fabPlay.visibility = View.VISIBLE
                } else {
                    LogUtil.logDebug("[KaraokeSelectSongFragment]", "gone 3")
                    binding.fabPlay.visibility = View.GONE
                }

            }
        })
    }

    /**
     * 뷰 클릭에 대한 콜백을 받기 위한 인터페이스
     * 1) Exit Menu
     * 2) Play FAB
     */
    interface ClickListener {
        fun onExitMenuClicked(view: View)
        fun onPlayFabClicked(view: View)
    }

    /**
     * Serves pages straight from fragmentArrayList. The page count is the list size, and getItem
     * indexes the list directly, so a position at or beyond the size throws.
     */
    @Suppress("DEPRECATION")
    class TabPagerAdapter(fm: FragmentManager, behavior: Int)
        : androidx.fragment.app.FragmentPagerAdapter(fm, behavior) {

        val fragmentArrayList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return fragmentArrayList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentArrayList[position]
        }
    }
}
