/*
 * Wraps exactly one PopupInfo, declared non-null, in an immutable data class.
 */
package com.skt.jumpvr.model.dataset.response.kpop

data class LoungePopup(
    val popupInfo: PopupInfo
)
