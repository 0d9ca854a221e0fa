package com.skt.jumpvr.util

/**
 * 값 하나를 담아 두고 바꿀 수 있게 하는 홀더.
 */
data class Capture<T>(var value:T? = null)
