/*
 * Deferred task whose kind decides how owner and extra are cast and what runs. It either scrolls
 * an item list to a position read from an IntRef, applies a motion fragment's zoom mode from a
 * menu item, or prepares an ExoPlayer and starts the crop fragment's playback. Because the
 * position sits in a Ref.IntRef, the code that posts the task can still change it until run.
 */
package com.skt.jumpvr.fragment

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.internal.Ref

class FragmentRunnable(val owner: Any,
                       val extra: Any?,
                       val kind: Int
) : Runnable {

    override fun run() {
        when(kind) {
            2 -> {
                val item = owner as AvatarItemMenu.MenuList
                val f = extra as MotionFragment
                // Only "BODY" and "FACE" change the zoom; a null or other code leaves it as is,
                // but isVideoRequested is still set.
                if (item.menuTypeCode != null) {
                    if (item.menuTypeCode == "BODY") {
                        f.zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_BODY
                        f.applyZoomMode()
                    } else if (item.menuTypeCode == "FACE"){
                        f.zoomMode = AvatarMyRoomFragment.ZoomMode.MODE_FACE
                        f.applyZoomMode()
                    }
                }
                f.isVideoRequested = true
                LogUtil.debug(MotionFragment.TAG, "scroll item to top2")
            }
            1 -> {
                val f = owner as MyFragment
                val bindingContents = extra as Ref.IntRef
                // The position is read from the ref at run time, so the last value written before
                // the task runs is used.
                f.scrollToPosition(bindingContents.element, f.binding.rvItemList)
            }
            0 -> {
                val f = owner as CostumeFragment
                val binding = extra as Ref.IntRef
                f.scrollToPosition(binding.element, f.binding.rvItemList)
            }
            else -> {
                val player: Player = owner as ExoPlayer
                val f = extra as ShortFormEditCropFragment
                // The player is prepared before the fragment starts playback.
                player.apply {
                    prepare()
                    f.startPlayback()
                }
            }
        }
    }
}
