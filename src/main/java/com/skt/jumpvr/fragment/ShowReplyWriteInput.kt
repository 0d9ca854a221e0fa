/*
 * Opens an empty input dialog for a new reply under visitNo, using the reply-write hint text.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R

class ShowReplyWriteInput(
  private val fragment: MySpaceTraceFragment,
  private val visitNo: Long
) : () -> Unit {
  override fun invoke() {
    val hint = fragment.getString(R.string.myspace_trace_visit_reply_write_hint)
    fragment.showInputDialog("", visitNo, hint = hint)
  }
}
