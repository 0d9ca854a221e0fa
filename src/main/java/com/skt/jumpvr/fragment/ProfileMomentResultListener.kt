/*
 * Reacts when a meetup repository request completes for the profile moment screen; the activity
 * result callback does nothing.
 */
package com.skt.jumpvr.fragment

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2

class ProfileMomentResultListener(val fragment: ProfileMomentFragment)
        : ActivityResultCallback<ActivityResult>, MeetUpRoomRepository2.OnCompleteListener {
    override fun onActivityResult(o: ActivityResult) {
    }

    override fun onComplete() {
        val value = MeetUpRoomRepository2.getInstance().statusCode.value
        // A missing status code is looked up as -1, and any status other than VALID dismisses the
        // bottom sheet.
        if (TokenStatus.fromCode(value ?: -1) != TokenStatus.VALID) {
            ProfileMomentFragment.Companion.dismissBottomSheet(fragment)
        }

        // This delayed runnable is posted whether or not the sheet was dismissed.
        Handler(Looper.getMainLooper()).postDelayed(ScrollToTopRunnable(fragment, 13), 500)
    }
}
