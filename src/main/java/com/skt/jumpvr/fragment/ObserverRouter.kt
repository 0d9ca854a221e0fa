/*
 * Another Observer keyed by kind stores its fragment as target. onChanged casts that target and
 * the emitted value to the types the chosen kind expects, then updates that fragment. Kinds 0 to 5
 * update network status text, an entry restriction, a DM profile, a follow list adapter, meetup
 * settings state and a paged room search list. Any other kind opens the meetup password screen
 * from a MeetupParentFragment. A kind that does not match the fragment or value type fails with a
 * ClassCastException on the first emission.
 */
package com.skt.jumpvr.fragment

import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.bumptech.glide.Glide
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.RoomMeetupPasswordInputActivity
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.ProfileOther
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.MainListModel
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.model.unity.RoomEnterRestrict
import com.skt.jumpvr.repository.PartnershipLandInRoomDataSource
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.viewmodel.FriendListViewModel2
import app.prefs.SessionManager

class ObserverRouter(fragment: Fragment, @JvmField val kind: Int) : Observer<Any?> {
    @JvmField
    val target: Any = fragment

    override fun onChanged(consumable: Any?) {
        when (kind) {
            0 -> with (target as AvatarMyRoomFragment) {
                // The nullable status string goes straight into the status text.
                val netState = consumable as String?
                binding.networkStatus.statusText.text = netState
            }
            1 -> with (target as MeetupRoomFragment2) {
                val restrict = consumable as RoomEnterRestrict?
                binding.setEnterRestrict(restrict)
            }
            2 -> with (target as DMProfileDialogFragment) {
                // A null ProfileOther changes nothing; otherwise the profile is stored on the
                // fragment and bound, and its first image is loaded with one placeholder drawable
                // for loading, error and null-model cases, so profileImageList needs at least one
                // entry.
                val followInfo = consumable as ProfileOther?
                followInfo?.let {
                    val profile: Profile = it.profile
                    this.profile = profile
                    val binding = fragmentProfileDialogDmBinding
                    binding.setProfile(profile)
                    SessionManager.getInstance(requireContext())
                    Glide.with(requireContext()).load( profile.profileImageList[0] )
                            .placeholder(R.drawable.chracter_example)
                            .error(R.drawable.chracter_example)
                            .fallback(R.drawable.chracter_example)
                            .into(binding.ivUserProfile)
                }


            }
            3 -> with (target as FollowFragment) {
                val friendList = consumable as FriendListViewModel2.FriendList?
                adapter.pendingData = friendList
                adapter.addFooterItem()
                if (!adapter.isPaging) adapter.submitItems(false)
                // end refresh
                adapter.isLoading = false
            }
            4 -> with (target as MeetupSettingsFragment) {
                // settingApplied works as a one-shot flag: it is cleared before the edit state is
                // reset and the parent's edit view is hidden, so later emissions do nothing until
                // it is set again; the parent must be a MeetupRoomFragment.
                if (settingApplied) {
                    settingApplied = false
                    viewModel.resetEditMeetup()
                    (parentFragment as MeetupRoomFragment).hideEditSettingMeetupView(true)
                }
            }
            5 -> with (target as MySpaceFragment) {
                val result = consumable as PagedList<MainListModel>?
                val lsource: PartnershipLandInRoomDataSource? = partnershipViewModel.pagingRepository.dataSourceLiveData.value
                // Emissions are ignored until the current data source has a network state; the
                // swipe spinner is then stopped and a global layout listener is added whether the
                // page is empty or not.
                if (lsource?.networkState != null) {
                    if (binding.roomSearchSwipe.isRefreshing) {
                        binding.roomSearchSwipe.setRefreshing(false)
                    }
                    // A null or empty page clears the adapter and shows the no-item layout with
                    // the current connectivity; a non-empty page is shown, submitted and scrolled
                    // to the top.
                    if (result == null || result.isEmpty() || result.size == 0) {
                        binding.setShowSearchRoomList(false)
                        binding.setShowSearchRoomNoItemLayout(true)
                        binding.setIsNetworkAvailable(DeviceUtil.isNetworkConnected(requireContext()))

                        adapter.submitList(null)
                    } else {
                        binding.setShowSearchRoomList(true)
                        binding.setShowSearchRoomNoItemLayout(false)
                        adapter.submitList(result)
                        binding.roomSearchList.scrollToPosition(0)
                    }
                    binding.roomSearchList.getViewTreeObserver().addOnGlobalLayoutListener(MeetupRoomLayoutListener(this))
                }
            }
            else -> with (target as MeetupParentFragment) {
                if (consumable != null) {
                    val pair: Pair<RoomMeetupList.MeetupList, JoinMeetupRoom> = consumable as Pair<RoomMeetupList.MeetupList, JoinMeetupRoom>
                    // The join event is reset to null before the screen is launched, so the null
                    // check above skips the resulting emission and each join event opens the
                    // password screen only once.
                    viewModel.meetupJoinEvent.setValue(null)
                    val activity: FragmentActivity = requireActivity()
                    val meetupInfo: RoomMeetupList.MeetupList = pair.first
                    val joinMeetupDTOPair: JoinMeetupRoom = pair.second
                    // The password activity starts with request code 1 and carries the room, the
                    // join data and its remaining time.
                    startActivityForResult(
                        RoomMeetupPasswordInputActivity.createIntent(
                            activity,
                            meetupInfo,
                            joinMeetupDTOPair,
                            joinMeetupDTOPair.getTimeRemaining()
                        ), 1
                    )
                }


            }
        }
    }
}
