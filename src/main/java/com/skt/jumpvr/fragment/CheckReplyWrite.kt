/*
 * Asks the fragment to check write availability, handing it a reply-input opener for visitNo.
 */
package com.skt.jumpvr.fragment

class CheckReplyWrite(
  private val fragment: MySpaceTraceFragment,
  private val visitNo: Long
) : () -> Unit {
  override fun invoke() {
    fragment.isWriteAvailable(ShowReplyWriteInput(fragment, visitNo))
  }
}
