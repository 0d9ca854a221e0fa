/*
 * Serves two observers chosen by kind. Kind 0 takes a one-shot sanction flag for a comment reply
 * and either shows the sanction toast or opens the reply input dialog. Any other kind passes a
 * loaded follower page to the follow list adapter, along with the follower count and page data
 * from the view model, and then clears the adapter's loading flag.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.skt.jumpvr.R
import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.FriendListViewModel2

class SwitchedLiveDataObserver(
    val target: Fragment,
    val data: Any?,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                t as OnceValue<*>?
                val fragment = target as CommentReplyBottomSheetFragment
                val commentItem = data as CommentListItem
                // Both t and the taken value must be non-null, or a !! throws.
                val isPostSanction = t!!.take() as Boolean?
                if (isPostSanction!!) {
                    ToastManager.getInstance(fragment.context).showToastResource(
                        R.string.POST_SANCTION_STATUS_LABEL,
                    )
                } else {
                    fragment.showInputDialog(
                        "", commentItem.cmentNo, isCommentReply = true,
                    )
                }
            }
            else -> {
                t as FriendListViewModel2.FriendList?
                val fragment = target as FollowFragment
                val viewModel = data as FriendListViewModel2
                val friendList = t
                val counts = viewModel.followerCount
                // A missing LiveData or an unset value counts as 0 followers.
                val followerCount = if (counts != null && counts.value != null) counts.value as Int else 0
                fragment.pageNo = viewModel.lastFollowerPage
                fragment.adapter.onFollowerLoaded(
                    friendList, followerCount, fragment.pageNo, viewModel.followerTotalPages,
                ).also { fragment.adapter.isLoading = false } // 팔로워 갯수 전달
            }
        }
    }
}
