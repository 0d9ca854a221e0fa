package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import kotlinx.coroutines.launch

/**
 * Mode 0 handles FragmentEvent values; any other mode expects an Int tab position.
 */
class AvatarMyRoomEventObserver(val fragment: AvatarMyRoomFragment, val mode: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val avatarFragment = fragment
                val event = o as AvatarMyRoomViewModel.FragmentEvent?
                when (event?.ordinal?.plus(1) ?: -1) {
                    1 -> avatarFragment.setLoadingState(false, false)
                    2 -> avatarFragment.setLoadingState(true, true)
                    3 -> AvatarMyRoomFragment.setParentsClipping(avatarFragment.studioTooltip, true)
                    4 -> avatarFragment.setSaveButtonEnabled(true)
                    5 -> avatarFragment.setSaveButtonEnabled(false)
                    6 -> avatarFragment.binding.setIsEditMode(true)
                    7 -> avatarFragment.binding.setIsEditMode(false)
                    // Any value other than "true", including null, hides the guide.
                    8 -> avatarFragment.binding.setIsGuideVisible(java.lang.Boolean.parseBoolean(event?.value))
                    9 -> avatarFragment.binding.setIsGuideVisible(false)
                    10 -> {
                        avatarFragment.binding.setRevertEnable(true)
                        avatarFragment.binding.setResetEnable(AvatarMyItemManager.getInstance().modifyItemList.size > 0)
                        LogUtil.logDebug(
                            AvatarMyRoomFragment.TAG,
                            "REVERTBTNENABLE resetEnable[" + avatarFragment.binding.mResetEnable + "]"
                        )
                    }
                    11 -> {
                        // Revert needs more than one stacked state, so a stack of exactly 1 leaves
                        // it disabled.
                        avatarFragment.binding.setRevertEnable(AvatarMyItemManager.getInstance().stackSize > 1)
                        avatarFragment.binding.setResetEnable(AvatarMyItemManager.getInstance().modifyItemList.size > 0)
                        LogUtil.logDebug(
                            AvatarMyRoomFragment.TAG,
                            "REVERTBTNACTIVE revertEnable[" + avatarFragment.binding.mRevertEnable + "] resetEnable[" + avatarFragment.binding.mResetEnable + "]"
                        )
                    }
                    12 -> avatarFragment.binding.contentLayout.titleText.text = event?.value
                }
            }
            else -> {
                val avatarFragment = fragment
                val tabPosition = o as Int
                val pager = avatarFragment.binding.contentLayout.viewPager
                // The pager moves even when the child fragments are not ready; only the observer
                // setup is skipped.
                pager.currentItem = tabPosition
                if (avatarFragment.costumeFragment == null || avatarFragment.motionFragment == null || avatarFragment.myFragment == null) {
                    return
                }
                // Runs in the fragment's lifecycle scope, so it is cancelled when that lifecycle
                // ends.
                avatarFragment.lifecycleScope.launch { avatarFragment.initViewModelObserveTabSelected(tabPosition) }
            }
        }
    }
}
