/*
 * Landing log kinds, each with an Int value; NONE is -1.
 */
package com.skt.jumpvr.viewmodel

/**
 * Landing Log Type
 */
enum class LandLogType(val value:Int) {
    NONE(-1),
    MY_SPACE_INFO(0),
    PROFILE(1);

    companion object
}
