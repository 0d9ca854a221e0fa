/*
 * A single LiveData observer class shared by many fragments. The type passed in at construction
 * chooses the handler for every emitted value. Each handler casts both the owner and the value to
 * the classes it expects, so a mismatched owner or value type throws a ClassCastException.
 * Handlers write the value into the owner's binding or view model, refresh adapters or lists, show
 * toasts, finish the activity or launch MainActivity.
 */
package com.skt.jumpvr.fragment

import android.content.Intent
import android.widget.Toast
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.custom.PWLimitTimeCounterUI
import com.skt.jumpvr.model.link.LandLinkData
import com.skt.jumpvr.model.unity.ChangeNotice
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.viewmodel.FriendListViewModel2
import com.skt.jumpvr.util.LinkUtils
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import java.io.Serializable

class ResultObserver(fragment: Fragment, private val type: Int) : Observer<Any?> {

    private val owner: Any = fragment

    override fun onChanged(result: Any?) {
        // Types 4 and 5 cast to non-null Int and Throwable, so a null value throws there. Any type
        // not listed falls through to the join-meetup handler.
        when (type) {
            4 -> chatInputFragmentResultOnChanged(result as Int)
            2 -> meetupSettingsFragmentResultOnChanged(
                result as RetrofitResponse<*>?
            )
            0 -> avatarMyRoomFragmentResultOnChanged(
                result as String?
            )
            1 -> followFragmentOnChanged(result as FriendListViewModel2.FollowResult?)
            7 -> profileImageSettingFragmentOnChanged(
                result as Boolean?
            )
            6 -> profileFragmentV2ResultOnChanged(result as Boolean?)
            5 -> myActionFragmentResultOnChanged(result as Throwable)
            3 -> meetupRoomInfoFragmentResultOnChanged(result as ChangeNotice?)
            else -> joinMeetupFragmentResultOnChanged(result as Pair<*, *>?)
        }
    }

    private fun avatarMyRoomFragmentResultOnChanged(deepLink: String?) {
        val myRoomFragment = owner as AvatarMyRoomFragment
        myRoomFragment.binding.roomInfoLayout.deepLink.setText(deepLink)
    }

    private fun myActionFragmentResultOnChanged(error: Throwable?) {
        val fragment = owner as MyActionFragment
        RetrofitResponse.handleError(fragment.context, error)

        // Only the first error sets the adapter's error flag and redraws it. Later errors go
        // through handleError alone.
        if (!fragment.dailyMissionAdapter.isError) {
            fragment.dailyMissionAdapter.isError = true
            fragment.dailyMissionAdapter.notifyDataSetChanged()
        }
    }

    private fun profileFragmentV2ResultOnChanged(isMyMemorial: Boolean?) {
        val profileFragment = owner as ProfileFragmentV2
        // Example: showShareLink is false and isMyMemorial is false or null, the other profile's
        // memorial image list is empty (a null list does not qualify), and the activity intent has
        // no TAB_TYPE extra. In that case the tab at index 1 is selected.
        var show = (profileFragment.binding.showShareLink == false && isMyMemorial != true)
        if (show) {
            show = (profileFragment.otherProfileData?.profile?.memorialImageList?.isEmpty() == true) && !profileFragment.requireActivity().intent.hasExtra(
                "TAB_TYPE"
            )
        }
        if (show) {
            profileFragment.binding.tabLayout.getTabAt(1)?.select()
        }
    }

    private fun profileImageSettingFragmentOnChanged(isFinish: Boolean?) {
        val profileImageSettingFragment = owner as ProfileImageSettingFragment
        // Clearing the back and save listeners before finishing stops further taps from acting
        // while the activity closes. uploadCompleted is reset to false.
        if (isFinish == true) {
            profileImageSettingFragment.binding.backButton.setOnClickListener(null)
            profileImageSettingFragment.binding.saveButton.setOnClickListener(null)
            profileImageSettingFragment.viewModel.uploadCompleted.value = false
            profileImageSettingFragment.requireActivity().finish()
        }
    }

    private fun followFragmentOnChanged(updateResult: FriendListViewModel2.FollowResult?) {
        val followFragment = owner as FollowFragment
        // A null result throws here. Results with a code other than 200, or arriving while the
        // fragment is not resumed, are dropped.
        if (updateResult!!.resCode == 200 && followFragment.isResumed) {
            // 친구 팔로우/팔로우 취소 후 리스트갱신
            followFragment.adapter.isLoading = true
            followFragment.adapter.isPaging = true

            // friendType 0 refreshes everything for getProfileUserIdx(true). Otherwise, another
            // user's profile sends ACTION_FOLLOW_UPDATE. On the user's own profile, it sends
            // ACTION_FOLLOWER_UPDATE and reloads followings when followType is 0, or loads
            // followers at pageNo for any other followType.
            if (updateResult.friendType == 0) {
                followFragment.viewModel.refreshAll(
                    followFragment.requireContext(),
                    followFragment.getProfileUserIdx(true)
                )
            } else {
                if (!followFragment.isMyProfile) {
                    followFragment.sendFollowUpdate(
                        FollowFragment.ACTION_FOLLOW_UPDATE,
                        updateResult.userIdx, false
                    )
                } else {
                    if (updateResult.followType == 0) {
                        followFragment.sendFollowUpdate(
                            FollowFragment.ACTION_FOLLOWER_UPDATE,
                            updateResult.userIdx,
                            false
                        )
                        followFragment.viewModel.reloadFollowings(
                            followFragment.requireContext(),
                            followFragment.getProfileUserIdx(false)
                        )
                    } else {
                        followFragment.sendFollowUpdate(
                            FollowFragment.ACTION_FOLLOWER_UPDATE,
                            updateResult.userIdx,
                            false
                        )
                        followFragment.viewModel.loadFollowers(
                            followFragment.requireContext(),
                            followFragment.getProfileUserIdx(true),
                            updateResult.pageNo
                        )
                    }
                }
            }

            // The follow_apply string is formatted with the fragment's pendingKey.
            Toast.makeText(
                followFragment.requireContext(),
                java.lang.String.format(
                    followFragment.resources.getString(R.string.follow_apply),
                    followFragment.pendingKey
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun meetupSettingsFragmentResultOnChanged(r: RetrofitResponse<*>?) {
        val fragment = owner as MeetupSettingsFragment

        // The flag is set before fresh room info is requested for the view model's meetupNo.
        fragment.settingApplied = true

        MeetUpRoomRepository2.getInstance().requestRoomMeetupInfo2(
            fragment.requireContext(),
            fragment.viewModel.meetupNo
        )
    }

    private fun meetupRoomInfoFragmentResultOnChanged(change: ChangeNotice?) {
        val fragment = owner as MeetupRoomInfoFragment
        fragment.binding.setChangeNotice(change)
        // Running the pending bindings puts the new notice text into contentText right away, so
        // linkifyWebUrls works on the current text rather than the old one.
        fragment.binding.executePendingBindings()
        fragment.binding.contentText.let { emojiTextView ->
            val activity = fragment.requireActivity()
            ViewUtil.linkifyWebUrls(emojiTextView)
            ViewUtil.setHideKeyboardOnTouch(emojiTextView, activity)
        }
    }

    private fun chatInputFragmentResultOnChanged(status: Int) {
        val fragment = owner as ChatInputFragment

        // Status codes not listed below are ignored.
        when (status) {
            // 성공
            200 -> {
                fragment.hideKeyboard()
                (fragment.parentFragment as? MeetupRoomFragment)?.let { meetupRoomFragment ->
                    meetupRoomFragment.hideRoomPasswordInputView()
                    meetupRoomFragment.hideRoomSearchList()
                }

                // The fragment's meetupNo is converted to Int. roomPassword must hold a value, or
                // the !! throws before the land link starts.
                var data = LandLinkData()
                data.landType = CommonConstant.LandType.IF_SQUARE
                data.meetNo = fragment.meetupData.meetupNo.toInt()
                data.password = fragment.meetupViewModel.roomPassword.value!!
                LinkUtils.startLand(fragment.requireActivity(), data)
            }
            209 -> {
                ToastManager.getInstance(fragment.requireContext())
                    .showToastDelayed(fragment.requireContext().getString(R.string.error_message_209))
            }
            // 잘못된 비밀번호
            715 -> {
                // A wrong password shows an inline message and clears the field. 732 instead
                // clears the field, starts the counter's countdown and shows its limit dialog.
                fragment.counterUi.apply {
                    showMessage(
                        PWLimitTimeCounterUI.NotificationMessageType.ENABLE_INPUT_NOT_PWD,
                        fragment.getString(R.string.label_meetup_error_wrong_password)
                    )
                    clearInput()
                }
            }
            732 -> {
                fragment.counterUi.clearInput()
                fragment.counterUi.startCountDown()
                fragment.counterUi.showLimitDialog()
            }
            710 -> {
                ToastManager.getInstance(fragment.requireContext())
                    .showToastDelayed(
                        fragment.requireContext().getString(R.string.error_message_710)
                    )
            }
            713 -> {
                ToastManager.getInstance(fragment.requireContext())
                    .showToastDelayed(
                        fragment.requireContext().getString(R.string.noti_meetup_not_open)
                    )
            }
            714 -> {
                ToastManager.getInstance(fragment.requireContext())
                    .showToastDelayed(
                        fragment.requireContext().getString(R.string.end_meetup_room)
                    )
            }
        }
    }

    private fun joinMeetupFragmentResultOnChanged(navigate: Pair<*, *>?) {
        val fragment = owner as MeetupParentFragment

        // Resetting messageEvent to null makes this observer fire again with null, which this
        // check ignores. The same navigation is therefore not replayed.
        if (navigate != null) {
            fragment.viewModel.messageEvent.value = null
            val langUpIntent =
                Intent(fragment.requireContext(), MainActivity::class.java)
            // first must be a String and second Serializable, or the casts throw.
            langUpIntent.putExtra("UNITY_MESSAGE", navigate.first as String)
            langUpIntent.putExtra("UNITY_DATA", navigate.second as Serializable)
            langUpIntent.putExtra(
                "joinMeetupRoomLaunchType",
                0
            )
            fragment.startActivity(langUpIntent)
        }
    }
}
