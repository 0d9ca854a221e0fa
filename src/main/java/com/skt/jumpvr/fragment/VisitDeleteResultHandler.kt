/*
 * Handles a visit-delete response. On success it shows the completion toast, reloads the
 * fragment's list and returns true. On any other response it does nothing and returns false.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.R
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel

class VisitDeleteResultHandler(private val fragment: MySpaceTraceFragment) : (MySpaceTraceViewModel.ApiResponse) -> Boolean {
  override fun invoke(it: MySpaceTraceViewModel.ApiResponse): Boolean {
    // status 453 is handled the same as a successful delete
    return if (it.isSuccess || it.status == 453) {
      ToastManager.getInstance(fragment.requireContext()).showToastResource(R.string.complete)
      fragment.refreshList()
      true
    } else {
      false
    }
  }
}
