/*
 * Shows the play ranking for one tab, chosen by the "PlayItemTypeParams" argument. Ranking data
 * comes from an activity-scoped view model that other fragments share, and is turned into UI items
 * in a view model owned by this fragment. From the selected tab's entry, the current user's score,
 * this week's top three and the past weeks' lists are split into separate LiveData, and the past
 * weeks feed the adapter. Profile taps are logged and then send the tapped user's index back to
 * the shared view model.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.ActionListener
import com.skt.jumpvr.adapter.PlayItemRankingAdapter
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.PlayItemRankingViewModel
import com.skt.jumpvr.viewmodel.PlayItemRankingWeekInfo
import com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo
import com.skt.jumpvr.viewmodel.PlayRankViewModel
import app.databinding.FragmentPlayitemRankingBinding

class PlayItemRankingFragment: BindingFragment<FragmentPlayitemRankingBinding>() {

  private val viewModel: PlayItemRankingViewModel by activityViewModels()
  /**
   * The factory runs lazily on first access, so requireContext() only has to succeed once the
   * fragment is attached.
   */
  private val playItemRankingScreenViewModel: PlayRankViewModel by viewModels {
    object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T: ViewModel> create(modelClass: Class<T>): T {
        val userRepository = UserRepository.getInstance(requireContext())
        return PlayRankViewModel(userRepository) as T
      }
    }
  }

  private val itemClickListener = object : ActionListener {
    override fun onItemSelected(position: Int, data: PlayItemUIRankingInfo) {
      // Drops rapid repeat taps before anything is logged or sent.
      if(DeviceUtil.isDoubleClickDefault()) return
      // A withdrawn user only gets a toast; no analytics event fires and no position event is
      // sent.
      if(data.isWithdrawalUser) {
        ToastManager.getInstance(requireContext())
          .showToastResource(R.string.play_item_ranking_fragment_withdrawal_user_toast)
        return
      }

      AnalyticsTracker.getInstance(requireContext())
        .trackEvent(
          "TAP_PROFILE_IMG",
          AnalyticsParams().apply {
            put("CLICK_PATH", "DETAIL_PLAYRANK")
            put("TARGET_USER_IDX", data.userIdx)
            put("ORDER_IDX", position)
          }
        )
      // Sent between the two analytics events, so the profile event is always logged first.
      viewModel.positionEvent.dispatchValue(data.userIdx)
      AnalyticsTracker.getInstance(requireContext())
        .trackEvent(
          "TAP_DETAIL_PLAYRANK",
          AnalyticsParams().apply {
            put("CLICK_PATH", position)
            put("CATE_ID", viewModel.getPlayItemIdAt(playItemRankingScreenViewModel.selectedTab.value ?: 0))
            put("CATE_NAME", viewModel.getSelectedItemName())
          }
        )
    }
  }

  private var adapter: PlayItemRankingAdapter? = null

  override val layoutResId = R.layout.fragment_playitem_ranking

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must be set before the observers below run, because they read the selected tab to pick their
    // data.
    playItemRankingScreenViewModel.selectedTab.value =
      arguments?.getInt("PlayItemTypeParams") ?: 0

    // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
    binding!!.lifecycleOwner = this
    binding!!.setViewModel(playItemRankingScreenViewModel)
    adapter = PlayItemRankingAdapter().apply {
      itemListener = itemClickListener
    }
    binding!!.pastRankingRecycler.adapter = adapter
    viewModel.noticeLive.observe(viewLifecycleOwner) {
      playItemRankingScreenViewModel.nicknameLiveData.value = it
    }

    viewModel.itemsLive.observe(viewLifecycleOwner) {
      it?.let {
        val selectedPlayItemRankingData = it[playItemRankingScreenViewModel.selectedTab.value ?: 0]
        selectedPlayItemRankingData?.let { playItemRankingData ->
          playItemRankingScreenViewModel.searchKeyword.value = playItemRankingData.name ?: ""
          playItemRankingScreenViewModel.callback = playItemRankingData
          val unit = playItemRankingData.unit ?: ""

          val currentTab = playItemRankingScreenViewModel.selectedTab.value ?: 0

          // Built with the current tab in the index slot and 0 as the final argument, unlike the
          // podium entries, which use 1 to 3.
          playItemRankingData.myData?.let { myScore ->
            playItemRankingScreenViewModel.fourthItemLiveData.value =
              playItemRankingScreenViewModel.toRankItem(unit, currentTab, myScore, 0)
          }

          val thisWeekdataSize = playItemRankingData.thisWeekRankingData?.users?.size ?: 0
          // With fewer than three users, the podium LiveData are left as they were. With five
          // users, only indices 0 to 2 are placed and 3 and 4 are ignored. A null user leaves its
          // slot unchanged.
          if(thisWeekdataSize >= 3) {
            playItemRankingScreenViewModel.isLoading.value = true
            playItemRankingData.thisWeekRankingData?.users?.forEachIndexed TOP@ { index, score ->
              if(score == null) return@TOP
              when(index) {
                0 -> {
                  playItemRankingScreenViewModel.firstItemLiveData.value =
                    playItemRankingScreenViewModel.toRankItem(unit, index, score, 1)
                }
                1 -> {
                  playItemRankingScreenViewModel.secondItemLiveData.value =
                    playItemRankingScreenViewModel.toRankItem(unit, index, score, 2)
                }
                2 -> {
                  playItemRankingScreenViewModel.thirdItemLiveData.value =
                    playItemRankingScreenViewModel.toRankItem(unit, index, score, 3)
                }
              }
            }

          } else {
            playItemRankingScreenViewModel.isLoading.value = false
          }

          playItemRankingData.pastWeeksRankingList?.apply {
            val entities = mutableListOf<PlayItemRankingWeekInfo>()
            forEach pastWeeks@ {
              // Null or empty weeks still add an empty entry, so the list keeps one item per week.
              // For weeks [A with 2 users, null, B with 0], the result is [A's 2 items, empty,
              // empty]. The rank is the raw index, so a null user at index 1 gives the remaining
              // users ranks 1 and 3.
              val entity = if(it != null && (it.users?.size ?: 0) > 0) {
                PlayItemRankingWeekInfo(
                  it.term,
                  it.users?.mapIndexedNotNull { rank, user ->
                    user?.let { u ->
                      playItemRankingScreenViewModel.toRankItem(unit, rank, u, rank + 1)
                    }
                  }
                )
              } else {
                PlayItemRankingWeekInfo()
              }
              entities.add(entity)
            }

            playItemRankingScreenViewModel.itemsLiveData.value = entities
          }
        }
      }
    }

    playItemRankingScreenViewModel.itemsLiveData.observe(viewLifecycleOwner) {
      adapter?.submitList(it)
    }

    playItemRankingScreenViewModel.itemClickEvent.observe(viewLifecycleOwner) {
      // Forwards taps made through the fragment's own view model to the same shared position
      // event.
      viewModel.positionEvent.value = it.userIdx
    }

    viewModel.scrollPosition.observe(viewLifecycleOwner) {
      if(it == playItemRankingScreenViewModel.selectedTab.value) {
        // Only the fragment whose tab matches resets its scroll. The 50 ms delay lets pending
        // layout finish before scrolling to the top.
        binding!!.itemScrollView.postDelayed({ binding!!.itemScrollView.scrollTo(0, 0) }, 50)
      }
    }
  }

}
