/*
 * Carries several deferred UI actions in one Runnable, picked by type, with host and params cast
 * to what each branch expects. Type 0 scrolls a motion menu, 1 scrolls a profile talk to its
 * pending highlight and then runs a follow-up action, 2 clears a loading flag on a costume item
 * list, and any other value shows the soft keyboard for a profile edit view. A host or params of
 * the wrong class for the given type throws ClassCastException when the task runs.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.internal.Ref

class DeferredAction(
    private val host: Any,
    private val params: Any?,
    private val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fragment = host as MotionFragment

                // The position is read from the IntRef when the task runs, not when it is created.
                val ref = params as Ref.IntRef

                fragment.scrollToPosition(ref.element, fragment.binding.rvMenuList)
            }

            1 -> {
                val fragment = host as ProfileTalkBaseFragment

                val action = params as Runnable

                // The highlight scroll runs before the passed action.
                fragment.scrollToPendingHighlight()
                action.run()
            }

            2 -> {
                val itemList = host as AvatarStoreAvatarItemList.AvatarItemList
                val fragment = params as CostumeFragment

                LogUtil.logDebug(CostumeFragment.TAG, "preventEvent : " + itemList.isLoading)
                // It resets only while loading is still set, so a load that already ended is left
                // alone.
                if (itemList.isLoading) {
                    itemList.isLoading = false
                    fragment.setItemLoading(false, itemList)
                }
            }

            else -> {
                val fragment = host as ProfileModifyFragment
                val view = params as View

                val imm =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
                imm.showSoftInput(view, 0)
            }
        }
    }
}
