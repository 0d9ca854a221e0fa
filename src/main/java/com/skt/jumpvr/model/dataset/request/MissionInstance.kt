/*
 * Request data pairing a missionCd string with a reqPage string.
 */
package com.skt.jumpvr.model.dataset.request

data class MissionInstance (
    val missionCd: String,
    val reqPage: String
)
