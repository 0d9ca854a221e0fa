/*
 * Opens an empty input dialog for a new visit entry, using the visit-write hint and passing 0 as
 * visitNo.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R

class ShowVisitWriteHint(private val fragment: MySpaceTraceFragment) : () -> Unit {
  override fun invoke() {
    val hint = fragment.getString(R.string.myspace_trace_visit_write_hint)
    fragment.showInputDialog("", 0L, hint = hint)
  }
}
