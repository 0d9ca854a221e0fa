/*
 * Handles a visit-reaction response. On success it updates the adapter's reaction count for
 * visitNo with isReply false, and shows the liked indicator only when react is true. It returns
 * whether the response succeeded.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel

class VisitReactResultHandler(
  private val fragment: MySpaceTraceFragment,
  private val visitNo: Long,
  private val react: Boolean
) : (MySpaceTraceViewModel.ApiResponse) -> Boolean {
  override fun invoke(it: MySpaceTraceViewModel.ApiResponse): Boolean {
    return if (it.isSuccess) {
      fragment.adapter.updateReactCount(visitNo, react, isReply = false)
      if (react) {
        fragment.showCheckedLike()
      }
      true
    } else {
      false
    }
  }
}
