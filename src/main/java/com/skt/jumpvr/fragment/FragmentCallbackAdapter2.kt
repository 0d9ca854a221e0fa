/*
 * Implements ten callback interfaces in one object that casts the stored target to the fragment
 * each callback serves. A target of the wrong type fails with ClassCastException only when that
 * callback fires. Only tab configuration and activity results read the id; every other callback
 * assumes a single fragment type. Most callbacks forward to one method on the target, but the
 * inset handler and the scroll listener keep their own state logic.
 */
package com.skt.jumpvr.fragment

import android.app.Activity
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.util.Supplier
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.ScrollBlockHorizontalScrollView
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import callback.InputResultCallback
import androidx.core.util.Consumer as ValueConsumer

// Shared callback for several fragments; the id picks the fragment where one method serves more than one.
class FragmentCallbackAdapter2(private val target: Any, private val __method_id: Int) :
    MeetupRoomFragment.CloseListener,
    TabLayoutMediator.TabConfigurationStrategy,
    ChatInputFragment.ClickListener,
    ValueConsumer<Any?>,
    ActivityResultCallback<ActivityResult>,
    ScrollBlockHorizontalScrollView.ScrollListener,
    OnApplyWindowInsetsListener,
    Supplier<Any>,
    ActivityDialogs.DismissListener,
    InputResultCallback<Boolean, String> {
    /**
     * Forwards the close event to IfhomeFragment so its room search list is hidden.
     */
    override fun onClose() {
        (this.target as IfhomeFragment).hideRoomSearchList()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Id 5 builds the land tab view; every other id builds the friend-list tabs.
        when(__method_id) {
            5 -> {
                val fragment = this.target as LandFragment
                val view = LayoutInflater.from(fragment.activity).inflate(R.layout.layout_land_tab, null, false)
                val titleView = view.findViewById<TextView>(2131365091)!!
                // The title is null when the fragment has no tabAdapter yet.
                titleView.text = fragment.tabAdapter?.let { it.tabTitles[position] }
                tab.setCustomView(view)
            }
            else -> {
                // Positions that match neither FOLLOWER nor FOLLOWING get no custom view.
                val fragment = this.target as ProfileFriendListFragment
                if (position == FollowType.FOLLOWER.value) {
                    val title = fragment.getString(R.string.follower)
                    val context = fragment.requireContext()
                    tab.setCustomView(fragment.createTabView(title, context))
                } else if (position == FollowType.FOLLOWING.value) {
                    val title = fragment.getString(R.string.following)
                    val context = fragment.requireContext()
                    tab.setCustomView(fragment.createTabView(title, context))
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (__method_id) {
            // Id 7 ignores the result code and always reloads the reserved meetup list.
            7 -> {
                with(this.target as MomentSettingReserveMeetupFragment) {
                    this@with.viewModel.requestReserveMeetupList(needDataMaintenance = true, isInitLoad = false)
                }
            }
            else -> {
                // Every id other than 7 goes to ProfileFragmentV2, and results other than
                // RESULT_OK are ignored.
                with(this.target as ProfileFragmentV2) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        val needRefreshUserData =
                            data?.getBooleanExtra("NeedRefreshProfile", false) ?: false

                        // This is assigned on every OK result, so a missing extra resets the flag
                        // to false.
                        viewModel.needRefreshIfmeCard = data?.getBooleanExtra("NeedRefreshIfmeCard", false)?: false

                        binding.setShowTooltip(data?.getBooleanExtra("PROFILE_SHOW_TOOLTIP", false)?: false)

                        val refreshType = data?.getStringExtra("NEED_REFRESH_PROFILE_TYPE")

                        // Image change wins over data change, which wins over a full reload. For
                        // example, type profileDataChange together with NeedRefreshProfile true
                        // only sets the refresh type and never calls loadProfileData.
                        if (refreshType == ProfileOtherViewModel.ProfileRefreshType.profileImageChange.name) {
                            otherViewModel.setRefreshType(ProfileOtherViewModel.ProfileRefreshType.profileImageChange)
                        }
                        else if (refreshType == ProfileOtherViewModel.ProfileRefreshType.profileDataChange.name){
                            otherViewModel.setRefreshType(ProfileOtherViewModel.ProfileRefreshType.profileDataChange)
                        }
                        else if (needRefreshUserData) {
                            loadProfileData()
                        }
                    }
                }
            }
        }

    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        with(this.target as SpaceInfoInputDialogFragment) {
            // Takes the larger of the system bars and the keyboard per side; the side margins
            // follow it.
            val others = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

            (binding!!.chatLayout.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.rightMargin = others.right
                it.leftMargin = others.left
                binding!!.chatLayout.layoutParams = it
            }

            when {
                // This branch means the bottom padding is still set but the keyboard has closed.
                // It acts only if the input is focused and message 1 is not pending. Without a
                // hardware keyboard it calls submit(false); with one it drops the padding to 0.
                // Otherwise the padding stays.
                binding!!.chatLayout.paddingBottom != 0 && others.bottom == 0 -> {

                    if (inputView?.isFocused == true && !mainHandler.hasMessages(1)) {
                        when(resources.configuration.keyboard) {
                            Configuration.KEYBOARD_NOKEYS -> {
                                submit(false)
                            }
                            else -> {
                                binding!!.chatLayout.run {
                                    setPadding(
                                        paddingLeft,
                                        paddingTop,
                                        paddingRight,
                                        0
                                    )
                                }

                            }
                        }
                    }

                }

                else -> {
                    binding!!.chatLayout.run {
                        // The padding never shrinks here. For example, padding 900 with a 48 px
                        // bottom inset stays 900, while padding 0 with a 900 px keyboard becomes
                        // 900.
                        val offset = Integer.max(paddingBottom, others.bottom)
                        mainHandler.removeMessages(1)
                        // Message 1 is re-armed for 100 ms, and while it is pending the branch
                        // above ignores a closed keyboard.
                        mainHandler.sendEmptyMessageDelayed(1, 100L)

                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            offset
                        )
                    }
                }
            }

        }

        return WindowInsetsCompat.CONSUMED
    }

    override fun onScrollStateChanged(scrollState: Int) {
        with(this.target as ShortFormEditCutFragment) {
            LogUtil.logDebug(ShortFormEditCutFragment.TAG, "hsvTimeline scrollState :: $scrollState")
            if (scrollState != 0) {
                // Only state 1 pauses playback, and only while playing. The flag marks the pause
                // as caused by the scroll.
                if (scrollState == 1 && isPlaying) {
                    isPausedByScroll = true
                    pausePlayback()
                }
            } else if (isPausedByScroll && !isPlaying) {
                isPausedByScroll = false
                if (player.currentPosition in startPosition..endPosition) {
                    startPlayback()
                } else {
                    pausePlayback()
                }
            }
        }
    }

    /**
     * Forwards the dismissal to CostumeFragment so it clears its loading state.
     */
    override fun onDismiss() {
        (target as CostumeFragment).resetLoadingState()
    }

    /** The password view's buttons: close hands the room its password view back; a tap elsewhere only closes the keyboard. */
    override fun onClick(view: View) {
        val fragment = target as ChatInputFragment
        // The tapped view is compared by reference with the bound close button.
        if (view === fragment.passwordBinding.btnRoomPasswordClose) {
            (fragment.parentFragment as? MeetupRoomFragment)?.hideRoomPasswordInputView()
        } else {
            fragment.hideKeyboard()
        }
    }

    /**
     * Passes the fragment itself as the first argument, followed by both values unchanged.
     */
    override fun accept(value: Boolean, void_value: String) {
        (target as MySpaceInfoEditFragment).let { it.onExplainResult(it, value, void_value) }
    }

    /**
     * The value is ignored; any call resets HomeFragment's refresh time.
     */
    override fun accept(value: Any?) {
        (this.target as HomeFragment).resetRefreshTime()
    }

    /**
     * Returns MySpaceFeedFragment's scroll-top listener, typed only as Any.
     */
    override fun get(): Any {
        return (this.target as MySpaceFeedFragment).getScrollTopListener()
    }
}
