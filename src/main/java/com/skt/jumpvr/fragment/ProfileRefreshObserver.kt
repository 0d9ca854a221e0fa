/*
 * Reacts to profile refresh signals for a talk fragment. A shared boolean flag lets a caller skip
 * exactly one signal. When the flag is set, the next call clears it and returns. Otherwise, a type
 * with talk set reloads the talk list, and selectMoment requests a one-shot scroll to the top; any
 * other type is only logged.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import kotlin.jvm.internal.Ref

internal class ProfileRefreshObserver(
    val ignoreRefresh: Ref.BooleanRef,
    val fragment: ProfileTalkBaseFragment,
) :
    (ProfileOtherViewModel.ProfileRefreshType) -> Unit {
        override fun invoke(type: ProfileOtherViewModel.ProfileRefreshType) {
            LogUtil.logInfo(TAG, "profileRefreshType:$type")
            // The flag is reset here, so setting it once skips just one signal.
            if (ignoreRefresh.element) {
                LogUtil.logVerbose(TAG, "profileRefreshType:ignoreRefresh")
                ignoreRefresh.element = false
                return
            }
            if (type.talk) {
                LogUtil.logInfo(TAG, "profileRefreshType:refresh")
                fragment.refreshTalkList(true)
            } else if (type == ProfileOtherViewModel.ProfileRefreshType.selectMoment) {
                LogUtil.logInfo(TAG, "profileRefreshType:scrollToTop")
                fragment.scrollToTopLiveData.value = OnceValue(true)
            }
        }
    }
