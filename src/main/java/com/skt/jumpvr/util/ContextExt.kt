package com.skt.jumpvr.util

import android.content.Context
import com.skt.JumpVrApplication

/**
 * The given context, or the application's when it is null (a fragment's context after detach);
 * ProfileTalkBaseFragment reads its toasts and settings through it.
 */
fun Context?.orAppContext(): Context = this ?: JumpVrApplication.appContext
