/*
 * Pairs a current and a maximum tutorial count; nothing here checks them.
 */
package com.skt.jumpvr.model.unity

data class IfHomeTutorialDecoratePopup (
    val currentTutorialCount : Int,
    val maxTutorialCount: Int
)
