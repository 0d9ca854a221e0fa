/*
 * Handles a reply-reaction response. On success it updates the adapter's reaction count for
 * visitNo, flagged as a reply, and shows the liked indicator only when react is true. It returns
 * whether the response succeeded.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel

class ReplyReactResultHandler(
  private val fragment: MySpaceTraceFragment,
  private val visitNo: Long,
  private val react: Boolean
) : (MySpaceTraceViewModel.ApiResponse) -> Boolean {
  override fun invoke(it: MySpaceTraceViewModel.ApiResponse): Boolean {
    return if (it.isSuccess) {
      fragment.adapter.updateReactCount(visitNo, react, true)
      if (react) {
        fragment.showCheckedLike()
      }
      true
    } else {
      false
    }
  }
}
