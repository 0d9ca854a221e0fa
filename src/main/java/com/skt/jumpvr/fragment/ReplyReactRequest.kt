/*
 * Deferred suspend call that sends the react flag for one reply, identified by visitReplyNo,
 * through the fragment's view model and returns that Result unchanged.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel

class ReplyReactRequest(
  private val fragment: MySpaceTraceFragment,
  private val visitReplyNo: Long,
  private val react: Boolean
) : suspend () -> Result<MySpaceTraceViewModel.ApiResponse> {
  override suspend fun invoke(): Result<MySpaceTraceViewModel.ApiResponse> {
    return fragment.viewModel.reactReply(visitReplyNo, react)
  }
}
