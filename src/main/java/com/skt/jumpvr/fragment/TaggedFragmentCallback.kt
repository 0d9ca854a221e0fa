/*
 * One callback class serves several fragments by casting target to whatever each interface method
 * expects. Where one method serves two screens, kind chooses between them. The tab callback builds
 * rank tab views, and fragment results either forward a bundle or route a like-list profile click.
 * Swipe refresh and activity results reload data, and the insets listener pads the chat input
 * above the system bars and keyboard. Each target must match the method its view will call, or the
 * cast throws.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import app.databinding.FontTabBinding
import kotlin.math.max

class TaggedFragmentCallback(
        val target: Any,
        val kind: Int
    ) : AvatarMyItemManager.StackListener, TabLayoutMediator.TabConfigurationStrategy, CustomSwipeRefreshLayout.n_2,
        ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener, CustomSwipeRefreshLayout.q_2, FragmentResultListener,
        MySpaceTraceFragment.VisitOptionPopup.OptionListener, EmojiEditTextCursorWatcher.OnKeyPreImeListener {

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            val self = target as HomeFragment
            val binding = DataBindingUtil.inflate<FontTabBinding>(self.getLayoutInflater(), R.layout.item_home_space_rank_play_item_tab, tab.view, false)
            binding.setLifecycleOwner(self.getViewLifecycleOwner())
            val adapter = self.letsPlayAdapter!!
            // Positions outside the adapter's tab list get an empty title instead of throwing.
            binding.setTabTitle(if (position >= 0 && position < adapter.tabs.size) adapter.tabs[position].name else "")
            binding.setSelected(position == 0)
            // Only the last position, item count minus one, is enabled. With 4 items, only
            // position 3 is enabled.
            binding.setEnabled(position == self.letsPlayAdapter!!.getItemCount() - 1)
            tab.setCustomView(binding.getRoot())
        }

        override fun onFragmentResult(requestKey: String, result: Bundle) {
            // Kind 6 passes the bundle unchanged to a handler lambda. Every other kind expects a
            // LikeListFragment.
            if (kind == 6) {
                @Suppress("UNCHECKED_CAST")
                val onAction = target as (Bundle) -> Any?
                onAction.invoke(result)
            } else {
                val self = target as LikeListFragment
                if (result.containsKey("LikePageClickControl")) {
                    // API 33 and above use the typed overload. Older releases use a safe cast, so
                    // a value of another type becomes null.
                    val clickEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.getSerializable(
                            "LikePageClickControl",
                            LikedUserListFragment.LikePageClickEvent::class.java
                        )
                    } else {
                        result.getSerializable("LikePageClickControl") as? LikedUserListFragment.LikePageClickEvent
                    }
                    val userIndex = result.getInt("LikePageClickUserIndex")
                    val position = result.getInt("LikePageClickPosition")
                    LogUtil.logDebug(
                        LikeListFragment.TAG,
                        "게시물 - click control : " + clickEvent + ", userIndex : " + userIndex + ", position : " + position
                    )
                    // Only a profile click acts, and only when the like list sits inside a feed
                    // detail dialog. That dialog's listener receives the user index and position,
                    // and then the dialog closes.
                    if (clickEvent === LikedUserListFragment.LikePageClickEvent.PROFILE) {
                        val dialog = self.parentFragment as? MySpaceFeedDetailDialog
                        if (dialog != null) {
                            dialog.feedListener?.onCommentAction(userIndex, "IFHOME_LIKELIST", position)
                            dialog.dismiss()
                        }
                    }
                }
            }
        }

        /**
         * Kind 2 restarts the land fragment's header refresh. Any other kind reloads the search
         * fragment with its current keyword.
         */
        override fun c() {
            if (kind == 2) {
                val self = target as LandFragment
                self.headerListener.onSwipeRefreshStart()
            } else {
                val self = target as MySpaceSearchFragment
                self.initData(self.keyword)
            }
        }

        override fun handleKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
            val self = target as ProfileTalkBaseWriteFragment
            // A back key that is not cancelled hides the soft keyboard and is consumed. Other keys
            // return false, so normal handling continues.
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.isCanceled != true) {
                self.hideSoftKeyboard()
                return true
            }
            return false
        }

        override fun d(v: View): Boolean {
            val self = target as MySpaceFragment
            // Returns true only for the room search list when its first visible item is not
            // position 0.
            return v === self.binding.roomSearchList && self.layoutManager.findFirstVisibleItemPosition() != 0
        }

        /**
         * Runs the lambda stored as the second element of the chosen pair. The first element is
         * not read here.
         */
        override fun onClick(position: Int) {
            @Suppress("UNCHECKED_CAST")
            val self = target as List<Pair<*, *>>
            (self[position].second as () -> Any?).invoke()
        }

        override fun onActivityResult(result: ActivityResult) {
            // Kind 3 reloads donation products only for an OK result with the purchase flag set. A
            // missing intent counts as false.
            if (kind == 3) {
                val self = target as MeetupRoomDonationFragment
                if (result.getResultCode() == Activity.RESULT_OK) {
                    val data = result.data
                    val isSuccess = data?.getBooleanExtra("external_linkage_purchase", false) ?: false
                    LogUtil.logDebug(
                        MeetupRoomDonationFragment.TAG,
                        "requestPointCharge isSuccess[$isSuccess]"
                    )
                    if (isSuccess) {
                        self.donateViewModel.requestDonateProductList2(
                            self.requireContext(),
                            self.mainUnityViewModel.meetupNo,
                            self.donateRoomType,
                            MeetupRoomDonationFragment.NoOpDonateCallback()
                        )
                    }
                }
            } else {
                val self = target as ProfileMomentFragment
                if (result.getResultCode() == Activity.RESULT_OK) {
                    val data = result.data
                    // A missing intent counts as mode 0, which refreshes in place. Mode 1 flags a
                    // refresh and re-requests from the start, and other modes do nothing. A non-OK
                    // result still refreshes.
                    val momentTaskMode = if ((data != null)) data.getIntExtra(
                        "momentTaskMode",
                        0
                    ) else 0

                    if (momentTaskMode == 0) {
                        self.refreshData3()
                    } else if (momentTaskMode == 1) {
                        self.shouldRefresh = true
                        self.initRequest()
                    }
                } else {
                    self.refreshData3()
                }
            }
        }

        override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val self = target as ChatInputDialogFragment
            // Each side of the combined insets is the larger of the two types, so bottom reflects
            // the keyboard while it is open.
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

            // 네비게이션 바에 대하여 여백을 고려한다.
            val lp = self.binding.chatLayout.layoutParams as ViewGroup.MarginLayoutParams
            lp.rightMargin = insets.right
            lp.leftMargin = insets.left
            self.binding.chatLayout.layoutParams = lp

            // Bottom padding that is still set while the inset is zero means the keyboard has just
            // closed.
            if (self.binding.chatLayout.getPaddingBottom() != 0 && insets.bottom == 0) {
                // 소프트 키보드가 사라지는 경우
                if (self.binding.input.isFocused() && !self.mainHandler.hasMessages(1)) {
                    // With no hardware keyboard the input is submitted. Otherwise only the bottom
                    // padding is cleared.
                    if (self.getResources().getConfiguration().keyboard == Configuration.KEYBOARD_NOKEYS) {
                        self.submit()
                    } else {
                        self.binding.chatLayout.setPadding(
                            self.binding.chatLayout.paddingLeft,
                            self.binding.chatLayout.paddingTop,
                            self.binding.chatLayout.paddingRight,
                            0
                        )
                    }
                }
            } else {
                val chatLayout = self.binding.chatLayout
                // Bottom padding only grows here. For example, 800 px of padding followed by a 48
                // px inset stays at 800.
                val `val` = max(
                    chatLayout.paddingBottom,
                    insets.bottom
                )

                // 하단 인셋만큼 여백을 준다.
                self.mainHandler.removeMessages(1)
                self.mainHandler.sendEmptyMessageDelayed(
                    1,
                    100L
                )

                chatLayout.setPadding(
                    chatLayout.paddingLeft,
                    chatLayout.paddingTop,
                    chatLayout.paddingRight,
                    `val`
                )
            }
            // Returning CONSUMED keeps these insets from being dispatched to child views.
            return WindowInsetsCompat.CONSUMED
        }
    }
