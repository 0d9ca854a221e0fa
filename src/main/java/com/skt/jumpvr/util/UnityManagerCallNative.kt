package com.skt.jumpvr.util

import com.skt.jumpvr.activity.MainActivity

/**
 * Unity 네이티브 호출 처리 후 액티비티 콜백에 종료를 알림.
 */
internal fun UnityManager.notifyActivityCallback() {
    (callback as MainActivity.ActivityCallback).onTaskEnd()
}
