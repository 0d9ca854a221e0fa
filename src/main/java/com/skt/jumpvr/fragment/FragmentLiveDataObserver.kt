/*
 * A single Observer hands each LiveData emission to one of several fragments, chosen by kind. The
 * constructor stores the fragment as target, and onChanged casts both target and the emitted value
 * to the types that kind expects. It then updates that fragment's binding, view model, adapter or
 * dialogs. The kind given at construction must match both the fragment type and the LiveData value
 * type, or the first emission fails with a ClassCastException. Kinds 0 to 9 each have their own
 * branch, and any other kind is handled as a FriendListFragment receiving a PagedList of Profile.
 */
package com.skt.jumpvr.fragment

import android.text.Html
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.dataset.ApplicationInterestTag
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.specialland.PtrshEnpInfo
import com.skt.jumpvr.model.unity.ChangeNotice
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.FriendListViewModel2
import java.util.ArrayList

/**
 * kind is fixed for the observer's life and selects one branch of onChanged; target keeps the
 * fragment as Any so each branch can cast it to its own fragment type.
 */
class FragmentLiveDataObserver(fragment: Fragment, @JvmField val kind: Int) : Observer<Any?> {
    @JvmField
    val target: Any = fragment

    /**
     * consumable is the emitted LiveData value; only kinds 3 and 6 accept null, every other branch
     * casts it to a non-null type and so needs a non-null value.
     */
    override fun onChanged(consumable: Any?) {
        when (kind) {
            0 -> with(target as MeetupRoomFragment2) {
                val meetupRoomUsers = consumable as ArrayList<*>
                LogUtil.logDebug(MeetupRoomFragment2.TAG, "subscribeListData onChanged : meetupRoomUsers = ${meetupRoomUsers.size}")
                LogUtil.logDebug("UserRepository", "meetupRoomUsers onChanged:" + meetupRoomUsers.size)
                val context = requireContext()
                if (context != null) {
                    UserRepository.getInstance(context)
                    // While UserRepository reports isInAddAllData, the emission is only logged and
                    // the user count, tab title and list are left as they were.
                    if (UserRepository.isInAddAllData) {
                        UserRepository.getInstance(context)
                        LogUtil.logDebug("UserRepository", "isInAddAllData[" + UserRepository.isInAddAllData + "]")
                        return
                    }
                }
                // The tab title reads mUserCount and mMaxUsers back from the binding, so
                // setUserCount must run first; e.g. 7 users with a maximum of 20 fills
                // meetuplist_information_form with 7 and 20.
                binding.setUserCount(meetupRoomUsers.size)
                binding.titleInclude.tlUserList.getTabAt(0)!!.setText(
                    getString(R.string.meetuplist_information_form, binding.mUserCount, binding.mMaxUsers)
                )

                refreshUserList()
            }
            1 -> with(target as FollowListFragment) {
                val followStatus = consumable as FriendListViewModel2.FollowStatus
                // Only a successful result (resCode 200) that arrives while the fragment is
                // resumed is acted on; friendType 0 reloads all follow lists through
                // resolveUserIdx(true), other types broadcast the changed userIdx instead.
                if (followStatus.resCode == 200 && isResumed) {
                    if (followStatus.friendType == 0) {
                        followViewModel.refreshAll(requireContext(),resolveUserIdx(true))
                    } else {
                        // On another user's profile only the follow-state broadcast goes out; on
                        // the user's own profile the followers broadcast is sent and the followers
                        // list is reloaded through resolveUserIdx(false).
                        if (!isMyProfile) {
                            sendFollowBroadcast(FollowListFragment.ACTION_FOLLOW_STATE, followStatus.userIdx, true)
                        } else {
                            sendFollowBroadcast(FollowListFragment.ACTION_FOLLOWERS, followStatus.userIdx, true)
                            followViewModel.refreshFollowers(requireContext(),resolveUserIdx(false))
                        }
                    }
                    // The toast is shown after every path above, with lastFriendName inserted into
                    // the unfollow-to-follow message format.
                    Toast.makeText(requireContext(), String.format(resources.getString(R.string.message_unfollow_to_follow), lastFriendName), Toast.LENGTH_SHORT).show()
                }
            }
            2 ->  with(target as FollowTabFragment) {
                val totalCount = consumable as Int
                // Counts above 999 are replaced by the fixed cnt string, so 1000 shows that text
                // while 999 shows "999"; the result is put in front of the follower tab label on
                // the first tab.
                val strCount = if( totalCount  > 999 )
                    resources.getString(R.string.cnt)
                else
                    totalCount.toString()
                binding.categoryTabs.getTabAt(0)?.setText("$strCount ${resources.getString(R.string.title_my_page_follower_tab)}")
            }
            3 -> with(target as MeetupRoomChatInputDialogFragment) {
                // A null connection value is ignored. Input is closed only when connected, the
                // message_type argument is "0" and the host is not active; with no attached
                // activity nothing happens.
                if (consumable != null) {
                    val isConnected = consumable as Boolean
                    var hostNotConnected = false
                    activity?.let {
                        if (isConnected && arguments?.getString("message_type") == "0") {
                            if (!UserRepository.getInstance(it).isHostActive()) {
                                hostNotConnected = true
                            }
                        }
                    }
                    if (hostNotConnected) {
                        dialog?.dismiss()
                        closeInput()
                    }
                }
            }
            4 -> {
                with (target as MeetupRoomNoticeFragment) {
                    val changeNotice = consumable as ChangeNotice
                    LogUtil.logDebug(
                        MeetupRoomNoticeFragment.TAG,
                        "subscribeUi :  getMeetupNotice = " + changeNotice.meetupNotice
                    )
                    // Saving becomes enabled when the view model's notice differs, ignoring case,
                    // from the repository's changeNotice; both LiveData values must already be set
                    // because of the !! assertions.
                    val userNotice: String =
                        viewModel.changeNoticeLiveData.value!!.getMeetupNotice()
                    val enabled =
                        !MeetUpRoomRepository2.getInstance().changeNotice.value!!
                            .getMeetupNotice().equals(userNotice, true)
                    val noticeBinding =
                        binding
                    // Once mSaveEnabled is true this branch never sets it back, so a later notice
                    // that matches again leaves saving enabled.
                    if (!noticeBinding.mSaveEnabled)
                        noticeBinding.setSaveEnabled(enabled)
                    binding.setNotice(changeNotice)
                    // The title shows the notice length against 40, e.g. a 12-character notice
                    // gives "12/40".
                    binding.setTitle(changeNotice.meetupNotice.length.toString() + "/40")
                    // executePendingBindings applies the notice, title and save state at once
                    // rather than on the next frame.
                    binding.executePendingBindings()
                }
            }
            5 -> with(target as PropListFragment) {
                // The Int value is formatted into format_my_prop_title and the result is parsed as
                // HTML with flags 0 before it is shown as the item count.
                propSelectBinding.tvPropDynamicItemCount.text = Html.fromHtml(String.format(getString(R.string.format_my_prop_title), consumable as Int), 0)
            }
            6 -> with(target as MySpaceFragment) {
                // A null value leaves the search text untouched; otherwise the text becomes the
                // enterprise name and the hall_of_fame string, joined by a space.
                val ptrshEnpName = consumable as PtrshEnpInfo?
                ptrshEnpName?.let {
                    val txtTitle = String.format("%s %s", it.ptrshEnpName, getString(R.string.hall_of_fame))
                    binding.searchText.text = txtTitle
                }
            }

            7 -> with (target as MySpaceFeedFragment) {
                // take() is called only while the fragment is resumed and has a context, and its
                // result must be a non-null Boolean; true shows a deletion toast, false opens a
                // TextDialog2 handled by MySpaceFeedDialogCallback.
                val isPostSanction = consumable as OnceValue<*>
                if (isResumed && context != null) {
                    if (isPostSanction.take()!! as Boolean)
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.message_deleteby_user_friend)
                    else {
                        val textDialog = TextDialog2(requireContext())
                        val data = TextDialog2.DialogData()
                        data.text = getString(R.string.maximum_announce_delete_proceed)
                        data.subtitle = getString(R.string.maximum_announce_delete_warning)
                        data.countdownText = getString(R.string.cancel)
                        data.cancelText = getString(R.string.delete)
                        textDialog.bindData(data)
                        val callback = MySpaceFeedDialogCallback(textDialog,this)
                        textDialog.setCallback( callback )
                        textDialog.show()
                    }
                }
            }
            8 -> with(target as ProfileModifyFragment) {
                val resp = consumable as RetrofitResponse<ApplicationInterestTag>
                // On status 200 the adapter's titles are replaced with the server tags and checked
                // is rebuilt in step, one entry per title, true when the profile already has that
                // tag; e.g. titles [A, B, C] with profile tags [B] give [false, true, false].
                if (resp.status == 200 ) {
                    val tags = resp.data.interestTagList

                    val adapter = profileTagListAdapter
                    val originTags = profileData.interestTagList
                    adapter.titles = tags
                    adapter.checked.clear()
                    for ( tag in adapter.titles) {
                        // A null interestTagList on the profile leaves every tag unchecked.
                        if ( originTags!= null && originTags.contains(tag)) {
                            adapter.checked.add( true )
                        }
                        else
                            adapter.checked.add( false )
                    }
                    profileTagListAdapter.notifyDataSetChanged()
                }
            }
            9 -> with(target as CostumeDialog) {
                // The list is scrolled to the top first, then a runnable given this dialog, the
                // PagedList and 20 is posted to run on the RecyclerView's message queue.
                binding.rvList.scrollToPosition(0)
                binding.rvList.post(androidx.constraintlayout.motion.widget.u_2(this, consumable as PagedList<RoomMeetupList.MeetupList>, 20))
            }
            else -> with (target as FriendListFragment) {
                // Every kind not listed above ends here, so the target must be a
                // FriendListFragment and the value a PagedList of Profile; the posted
                // MeetupRoomTaskRunnable receives kind 1.
                binding.rvList.scrollToPosition(0)
                binding.rvList.post(MeetupRoomTaskRunnable(this, consumable as PagedList<Profile>, 1))
            }
        }
    }
}
