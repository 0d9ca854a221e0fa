/*
 * Observer for the result of a follow request made from a talk profile. It takes the posted
 * OnceValue, hides the loading progress registered under progressKey and checks the result pair.
 * The first element must equal targetUserId and the second must be 200. A match sets the profile
 * refresh type, shows a delayed toast with the nickname and calls onSuccess, and any other result
 * calls onFailure.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel

class ProfileFollowObserver(private val progressKey: String,
                            private val targetUserId: Int,
                            private val fragment: ProfileTalkBaseFragment,
                            private val nickName: String,
                            private val onSuccess: (() -> Unit)?,
                            private val onFailure: (() -> Unit)?
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val tag = FollowLogTags.TAG
        // Every emission is cast to OnceValue. If take() yields null, nothing runs, not even
        // hiding the progress.
        val onceValue = t as OnceValue<Pair<Int?, Int?>?>

        LogUtil.logInfo(tag, "requestFollowing:observeOnce")
        onceValue.take()?.let { value ->
            LogUtil.logInfo(tag, "requestFollowing:contentIfNotHandled")
            ActivityDialogs.hideLoadingProgressByKey(progressKey)

            // With targetUserId 42, Pair(42, 200) succeeds, while Pair(7, 200) and Pair(42, 500)
            // both call onFailure.
            if (value.first == null || targetUserId != value.first) {
                LogUtil.logInfo(tag, "requestFollowing:ignore")
                onFailure?.invoke()
            } else {
                if (value.second == null || value.second != 200) {
                    LogUtil.logInfo(tag, "requestFollowing:fail")
                    onFailure?.invoke()
                } else {
                    LogUtil.logInfo(tag, "requestFollowing:success")
                    fragment.resources.getString(R.string.success_follow).format(nickName).apply {
                        fragment.profileOtherViewModel?.refreshType = ProfileOtherViewModel.ProfileRefreshType.followViaTalk
                        ToastManager.getInstance(ViewUtil.getContextOrApp(fragment.context)).showToastDelayed(this)
                        onSuccess?.invoke()
                    }
                }
            }
        }
    }

}
