/*
 * Deferred suspend call that deletes one reply by visitReplyNo through the fragment's view model,
 * returning that call's Result unchanged.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel

class ReplyDeleteRequest(
  private val fragment: MySpaceTraceFragment,
  private val visitReplyNo: Long
) : suspend () -> Result<MySpaceTraceViewModel.ApiResponse> {
  override suspend fun invoke(): Result<MySpaceTraceViewModel.ApiResponse> {
    return fragment.viewModel.deleteReply(visitReplyNo)
  }
}
