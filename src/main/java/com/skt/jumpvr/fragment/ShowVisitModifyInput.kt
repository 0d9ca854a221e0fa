/*
 * Opens the input dialog in edit mode for visitNo, prefilled with message, or with empty text when
 * message is null.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R

class ShowVisitModifyInput(
  private val fragment: MySpaceTraceFragment,
  private val visitNo: Long,
  private val message: String?
) : () -> Unit {
  override fun invoke() {
    val hint = fragment.getString(R.string.myspace_trace_visit_write_hint)
    fragment.showInputDialog(message ?: "", visitNo, hint = hint, isEdit = true)
  }
}
