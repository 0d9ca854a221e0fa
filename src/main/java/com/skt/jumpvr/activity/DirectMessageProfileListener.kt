/*
 * Callback contract for reporting a direct message profile's status changes and the profile info
 * once it is loaded.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.model.directmessage.DirectMessageProfileInfo

interface DirectMessageProfileListener {
    fun onStatusChanged(status: String)
    fun onProfileLoaded(profile: DirectMessageProfileInfo)
}
