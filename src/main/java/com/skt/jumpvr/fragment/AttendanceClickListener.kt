/*
 * Opens the attendance dialog on the fragment's child fragment manager when the attendance button
 * in the action list is tapped.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MyActionInfoAdapter
import com.skt.jumpvr.dialog.AttendanceDialog

class AttendanceClickListener(
    private val fragment: MyActionFragment
) : MyActionInfoAdapter.ViewCallbackListener {

    override fun onClick(v: View) {
        when(v.id) {
            R.id.attendance_button -> {
                val data = fragment.viewModel.attendanceData.value
                // If no attendance data is loaded yet, the click does nothing; allowDismissAll is
                // set before show is called.
                AttendanceDialog(data ?: return).apply {
                    this.allowDismissAll = true
                }.show(
                    fragment.childFragmentManager,
                    "MyActionFragment"
                )
            }
        }
    }
}
