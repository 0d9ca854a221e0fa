/*
 * Asks the fragment to check write availability, handing it a new-visit input opener.
 */
package com.skt.jumpvr.fragment

class CheckVisitWrite(private val fragment: MySpaceTraceFragment) : () -> Unit {
  override fun invoke() {
    fragment.isWriteAvailable(ShowVisitWriteHint(fragment))
  }
}
