/*
 * Dialog dismiss handling shared by two fragments: kind 0 clears ProfileTalkBaseFragment's option
 * dialog reference, and any other kind notifies MeetupOptionFragment's view model.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** Dialog dismiss handling for two fragments, picked by [kind]. */
class DismissListener(fragment: Fragment, val kind: Int) : DialogInterface.OnDismissListener {
    val target: Any = fragment

    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                val f: ProfileTalkBaseFragment = target as ProfileTalkBaseFragment
                // The field is cleared only when the dismissed dialog is the one stored, so a
                // newer dialog assigned in the meantime stays tracked.
                if (dialog === f.optionAlertDialog) f.optionAlertDialog = null
            }
            else -> (target as MeetupOptionFragment).meetupViewModel.onDialogDismissed()
        }
    }
}
