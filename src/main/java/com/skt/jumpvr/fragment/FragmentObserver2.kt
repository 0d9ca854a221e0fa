/*
 * Shared LiveData observer whose observerType selects one of three screens and fixes how owner,
 * extra and the value are cast: 0 sets the avatar room save button from a purchase count, 1 hands
 * a loaded following page to the follow list adapter, and any other value sends a special-friend
 * response through an Optional chain. Arguments that do not match observerType make the casts
 * throw ClassCastException.
 */
package com.skt.jumpvr.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.LandLangFunction
import com.skt.jumpvr.activity.SpecialFriendConsumer
import com.skt.jumpvr.adapter.FilterPredicate
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import com.skt.jumpvr.viewmodel.FriendListViewModel2
import java.util.Optional

class FragmentObserver2(val owner: Any, val extra: Any, val observerType: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (observerType) {

            0 -> {
                val fragment = owner as AvatarMyRoomFragment
                val viewModel = extra as AvatarMyRoomViewModel
                val purchaseYn = data as Int?
                LogUtil.logDebug(AvatarMyRoomFragment.TAG, "itemList.purchaseYn count : $purchaseYn")
                // A null count also lands here, which gives the title followed by "null"; only
                // exactly 0 shows the plain save label.
                if (purchaseYn == null || purchaseYn != 0) {
                    val itemListHeader = "${fragment.getString(R.string.myroom_buy_count_title)} $purchaseYn"

                    val itemCount = SpannableStringBuilder(itemListHeader)
                    // For a header "Bought 3", indexOf(" ") is 6, so the span covers indexes 7 to
                    // 8, the count alone; a space inside the title would move the start earlier.
                    val span = ForegroundColorSpan(
                        ContextCompat.getColor(
                            ViewUtil.getAppContext(viewModel),
                            2131099806
                        )
                    )
                    // Colour only the count after the first space
                    itemCount.setSpan(
                        span,
                        itemListHeader.indexOf(" ") + 1,
                        itemListHeader.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    fragment.btnSave.text = itemCount
                } else {
                    fragment.btnSave.text = fragment.getString(R.string.str_save)
                }
                // Applies the pending binding changes now instead of waiting for the next frame.
                fragment.binding.executePendingBindings()

            }

            1 -> {
                val fragment = owner as FollowFragment
                val viewModel = extra as FriendListViewModel2
                val result = data as FriendListViewModel2.FriendList
                val _adapter = fragment.adapter
                var _totalCount: Int
                val followingCount = viewModel.followingCount
                // A missing LiveData or missing value counts as a total of zero.
                _totalCount = if (followingCount != null && followingCount.value != null) {
                    viewModel.followingCount!!.value!!.toInt()
                } else {
                    0
                }
                val totalPages = viewModel.followingTotalPages
                val currentPageNo = viewModel.lastFollowingPage
                // The fragment's page number is taken from the view model before the adapter
                // receives it.
                fragment.pageNo = currentPageNo
                _adapter.onFollowingLoaded(result, _totalCount, fragment.pageNo, totalPages)
                _adapter.isLoading = false
            }

            else -> {
                val fragment = owner as HomeFriendItemListener
                val friend = extra as HomeSpaceSpecialFriend
                // A null response skips everything; otherwise the value is mapped by pairValue,
                // kept only if SpecialFriendFilter for this friend accepts it, reduced to the
                // pair's second element, and passed to the consumer only if RESPONSE_OK accepts
                // it.
                val response = data as OnceValue<*>?
                Optional.ofNullable<Any>(response)
                    .map(HomeSpaceFieldFunction.pairValue)
                    .filter(SpecialFriendFilter(friend, 0))
                    .map(LandLangFunction.PAIR_SECOND)
                    .filter(FilterPredicate.RESPONSE_OK)
                    .ifPresent(SpecialFriendConsumer(fragment, friend,1))
            }
        }
    }
}
