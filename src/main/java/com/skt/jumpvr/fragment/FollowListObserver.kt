/*
 * Updates the header row at adapter position 0 each time a new follow list arrives. A null list
 * shows a network warning and leaves loading on. An empty result with only the header showing sets
 * loading or invite from what remains of the search word. Any other result clears both flags and
 * refreshes every row while keeping the scroll position.
 */
package com.skt.jumpvr.fragment

import android.graphics.Color
import com.skt.jumpvr.R
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteFollowItem
import com.skt.jumpvr.util.LogUtil

internal class FollowListObserver(private val fragment: MySpaceInviteFragment) :
    (List<MySpaceInviteFollowItem?>?) -> Unit {
    override fun invoke(value: List<MySpaceInviteFollowItem?>?) {
        // The spinner stops before the adapter check, so it also stops when there is no adapter.
        fragment.binding.followTab.swipeRefreshLayout.isRefreshing = false

        if(fragment.followAdapter == null)
            return

        LogUtil.logDebug(MySpaceInviteFragment.TAG, "observe followList[" + value?.size + ']')
        val vh = fragment.getFollowViewHolder()
        if (value == null) {
            if (vh != null) {
                vh.binding.ivNoFollowList.setImageResource(R.drawable.ic_warning)
                vh.binding.tvNoFollowList.setText(R.string.message_network_unavailable)
                vh.binding.tvNoFollowList.setTextColor(Color.parseColor("#b9b9b9"))
            }

            fragment.viewModel.run {
                isFollowListLoading = true
                isInviteEnabled = false
            }

            // Row 0 is redrawn so it picks up the flags just set.
            fragment.followAdapter?.notifyItemChanged(0)
        } else {
            if (vh != null) {
                vh.binding.ivNoFollowList.setImageResource(R.drawable.ic_warning_transparent)
                vh.binding.tvNoFollowList.setText(R.string.message_request_invitation_no_response)
                vh.binding.tvNoFollowList.setTextColor(Color.parseColor("#000000"))
            }

            // itemCount counts the header row, so a count of 1 with an empty list means no follow
            // rows are showing.
            if(value.size == 0 && fragment.followAdapter!!.itemCount == 1) {
                val searchWord = fragment.viewModel.searchWord
                // The hint text is removed from the search word. If nothing remains, loading stays
                // on and invite is off. Any leftover text turns invite on instead.
                val removedText = searchWord.replace(fragment.getString(R.string.myspace_invite_nickname_hint), "")
                fragment.viewModel.run {
                    isFollowListLoading = removedText.isEmpty()
                    isInviteEnabled = removedText.isNotEmpty()
                }
                fragment.followAdapter?.notifyItemChanged(0)

            } else {
                fragment.viewModel.run {
                    isFollowListLoading = false
                    isInviteEnabled = false
                }

                fragment.followAdapter?.apply {
                    // The one extra row covers the header at position 0. For example, 5 loaded
                    // items give a range of 6.
                    val count = snapshot().size + 1

                    // 저장
                    val linearLayoutManager = fragment.binding.followTab.recyclerFollowList.layoutManager
                    val recyclerViewState = linearLayoutManager?.onSaveInstanceState()

                    // Changing the whole range can shift the list, so the state saved above is
                    // restored right after.
                    notifyItemRangeChanged(0, count)

                    // 복구
                    fragment.binding.followTab.recyclerFollowList.layoutManager?.onRestoreInstanceState(
                        recyclerViewState
                    )
                }
            }
        }
    }
}
