/*
 * Holds one mission notice with its artist group; only missionType can never be null.
 */
package com.skt.jumpvr.model.mission

data class NoticeDetail(
    val title : String?,
    val missionType : String,
    val missionDesc : String?,
    val page : String?,
    val missionId : String?,
    val missionStage : String?,
    val artistGrpName : String?,
    val artistGrpImgUrl : String?,
    val artistGrpNo : String?,
)
