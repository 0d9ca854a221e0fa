/*
 * Refreshes the profile moment fragment when a launched activity returns; both modes behave alike,
 * and the ActivityResult itself is not read.
 */
package com.skt.jumpvr.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ProfileMomentResultCallback(private val fragment: ProfileMomentFragment, private val mode: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(it: ActivityResult) {
        when(mode) {
            0 -> {
                fragment.refreshData()
            }

            else -> {
                fragment.refreshData()
            }
        }

    }
}
