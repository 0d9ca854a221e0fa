/*
 * Opens the input dialog to edit a reply. The dialog is prefilled with the adapter's reply text
 * for visitNo, and visitReplyNo is passed along with the reply-write hint.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R

class ShowReplyModifyInput(
  private val fragment: MySpaceTraceFragment,
  private val visitNo: Long,
  private val visitReplyNo: Long
) : () -> Unit {
  override fun invoke() {
    val content = fragment.adapter.getContentText(visitNo, true)
    val hint = fragment.getString(R.string.myspace_trace_visit_reply_write_hint)
    fragment.showInputDialog(content, visitNo, visitReplyNo, hint)
  }
}
