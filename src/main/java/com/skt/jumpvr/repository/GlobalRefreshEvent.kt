/*
 * App-wide refresh signals: one for moments, one for meetup reservation settings.
 */
package com.skt.jumpvr.repository

enum class GlobalRefreshEvent {
    MOMENT_REFRESH_EVENT,
    MOMENT_RESERVE_MEETUP_SETTING_REFRESH_EVENT
}
