/*
 * Routes LiveData values to an AvatarMyRoomFragment, with mode fixing how each value is read. In
 * mode 0 a FragmentEvent toggles loading, touch blocking, home visibility and the save, revert and
 * reset buttons; revert and reset states come from the AvatarMyItemManager singleton as each event
 * arrives. Other modes take the value as a tab index, move the closet pager there and refresh that
 * tab in a coroutine.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import kotlinx.coroutines.launch

class AvatarMyRoomEventObserver(val fragment: AvatarMyRoomFragment, val mode: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val avatarFragment = fragment
                // A null event matches no branch and falls to else, doing nothing; a value of
                // another type throws ClassCastException.
                val event = o as AvatarMyRoomViewModel.FragmentEvent?
                when (event) {
                    AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF -> avatarFragment.setLoadingState(false, false)
                    AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEON -> avatarFragment.setLoadingState(true, true)
                    AvatarMyRoomViewModel.FragmentEvent.TOOLTIPHIDE -> AvatarMyRoomFragment.setParentsClipping(avatarFragment.studioTooltip, true)
                    AvatarMyRoomViewModel.FragmentEvent.PREVENTON -> avatarFragment.preventEvent(true)
                    AvatarMyRoomViewModel.FragmentEvent.PREVENTOFF -> avatarFragment.preventEvent(false)
                    AvatarMyRoomViewModel.FragmentEvent.HOMEVISIBLE -> avatarFragment.binding.setHomeVisible(true)
                    AvatarMyRoomViewModel.FragmentEvent.HOMEGONE -> avatarFragment.binding.setHomeVisible(false)
                    // Any value other than "true", including null, disables save.
                    AvatarMyRoomViewModel.FragmentEvent.SAVEBTNENABLE -> avatarFragment.binding.setSaveEnable(java.lang.Boolean.parseBoolean(event?.value))
                    AvatarMyRoomViewModel.FragmentEvent.SAVEBTNACTIVE -> avatarFragment.binding.setSaveEnable(false)
                    AvatarMyRoomViewModel.FragmentEvent.REVERTBTNENABLE -> {
                        avatarFragment.binding.setRevertEnable(true)
                        // Revert is enabled unconditionally; reset follows whether any modified
                        // items exist, so an empty modifyItemList disables it.
                        avatarFragment.binding.setResetEnable(AvatarMyItemManager.getInstance().modifyItemList.size > 0)
                        LogUtil.logDebug(
                            AvatarMyRoomFragment.TAG,
                            "REVERTBTNENABLE resetEnable[" + avatarFragment.binding.resetEnable + "]"
                        )
                    }
                    AvatarMyRoomViewModel.FragmentEvent.REVERTBTNACTIVE -> {
                        // Revert needs more than one stack entry: stackSize 1 disables it, 2
                        // enables it.
                        avatarFragment.binding.setRevertEnable(AvatarMyItemManager.getInstance().stackSize > 1)
                        avatarFragment.binding.setResetEnable(AvatarMyItemManager.getInstance().modifyItemList.size > 0)
                        LogUtil.logDebug(
                            AvatarMyRoomFragment.TAG,
                            "REVERTBTNACTIVE revertEnable[" + avatarFragment.binding.revertEnable + "] resetEnable[" + avatarFragment.binding.resetEnable + "]"
                        )
                    }
                    AvatarMyRoomViewModel.FragmentEvent.SAVEBTN_TEXT -> avatarFragment.binding.myroomContents.btnSave.text = event.value
                    else -> {}
                }
            }
            else -> {
                val avatarFragment = fragment
                val tabPosition = o as Int
                val pager = avatarFragment.binding.myroomContents.vpCloset
                // The pager moves before the readiness check, so the page changes even when
                // content is not refreshed; a null value throws at the Int cast above.
                pager.currentItem = tabPosition
                if (avatarFragment.costumeFragment == null || avatarFragment.motionFragment == null || avatarFragment.myFragment == null) {
                    return
                }
                // Reached only when all three child fragments exist; the suspend update runs in
                // the fragment's lifecycleScope, so it is cancelled with the fragment.
                avatarFragment.lifecycleScope.launch { avatarFragment.updateTabContent(tabPosition) }
            }
        }
    }
}
