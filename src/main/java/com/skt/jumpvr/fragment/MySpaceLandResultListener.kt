/*
 * Serves MySpaceLandFragment in two roles: as an activity-result callback, it reloads the
 * fragment's data whatever the result was, and as a repository completion listener, it runs the
 * token status check for the fragment.
 */
package com.skt.jumpvr.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.skt.jumpvr.repository.MeetUpRoomRepository2

class MySpaceLandResultListener(val fragment: MySpaceLandFragment) :
    MeetUpRoomRepository2.OnCompleteListener,
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        fragment.refreshData()
    }

    override fun onComplete() {
        MySpaceLandFragmentSubscribeUI22.checkTokenStatus(fragment);
    }
}
