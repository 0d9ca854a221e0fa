/*
 * A single Consumer class whose kind number picks both the target type and the type expected for
 * the accepted value. It either enters a space through a LandLink, adds a category extra to an
 * Intent, or starts an activity for a result. A value or target that does not match its kind fails
 * the cast.
 */
package com.skt.jumpvr.fragment

import android.content.Intent
import com.skt.jumpvr.custom.LandLink
import com.skt.jumpvr.model.home.HomeSpaceTodaySpace
import com.skt.jumpvr.repository.UserRepository
import java.util.function.Consumer

class LandLinkConsumer(private val target: Any, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                (target as HomeFragment).let { fragment ->
                    val link = value as LandLink
                    // getInstance is called before myUserIndex is read from UserRepository.
                    UserRepository.getInstance(fragment.requireActivity())
                    val myUserIndex = UserRepository.myUserIndex
                    // An index of zero or below does not enter any space.
                    if (myUserIndex > 0) {
                        link.enterSpace(
                            false, myUserIndex, "", HomeResultCallback.ENTER_MY_SPACE
                        )
                    }
                }
            }
            1 -> {
                (target as HomeSpaceTodaySpace).let { space ->
                    val link = value as LandLink
                    // Enters the space owned by the today-space entry, passing its user index and
                    // nickname and a HomeSpaceClickCallback built with kind 1.
                    link.enterSpace(
                        false, space.userIdx, space.userNickname, HomeSpaceClickCallback(
                            space, 1
                        )
                    )
                }
            }
            2 -> {
                // Here the value is the category string, stored on the target Intent under
                // "EXTRA_CATEGORY".
                val category = value as String
                (target as Intent).putExtra("EXTRA_CATEGORY", category)
                return
            }
            else -> {
                (target as ProfileTalkBaseFragment).let { fragment ->
                    val intent = value as Intent

                    // The result comes back to the fragment's onActivityResult with request code
                    // 4.
                    fragment.startActivityForResult(
                        intent, 4
                    )
                }
            }
        }
    }
}
