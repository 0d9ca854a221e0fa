/*
 * Deferred suspend call that sends the react flag for one visit entry, identified by visitNo,
 * through the fragment's view model and returns that Result unchanged.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel

class VisitReactRequest(
  private val fragment: MySpaceTraceFragment,
  private val visitNo: Long,
  private val react: Boolean
) : suspend () -> Result<MySpaceTraceViewModel.ApiResponse> {
  override suspend fun invoke(): Result<MySpaceTraceViewModel.ApiResponse> {
    return fragment.viewModel.react(visitNo, react)
  }
}
