/*
 * Deferred suspend call that deletes one visit entry by visitNo through the view model, returning
 * that call's Result unchanged.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel

class VisitDeleteRequest(
  private val fragment: MySpaceTraceFragment,
  private val visitNo: Long
) : suspend () -> Result<MySpaceTraceViewModel.ApiResponse> {
  override suspend fun invoke(): Result<MySpaceTraceViewModel.ApiResponse> {
    return fragment.viewModel.delete(visitNo)
  }
}
