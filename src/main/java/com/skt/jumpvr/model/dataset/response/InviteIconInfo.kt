/*
 * Immutable holder of one user's icon data for an invite: nickname, profile image, connZonCd with
 * its image, VIP code, three flags and fan codes.
 */
package com.skt.jumpvr.model.dataset.response

data class InviteIconInfo (
         val userIdx : Int,
         val nickName : String,
         val profileImageUrl : String,
         val connZonCd : String,
         val connZonImgUrl : String,
         val vipCode : String,
         val isDrop : Boolean ,
         val isOwnIgnore : Boolean ,
         val isOtherIgnore : Boolean,
        val fanCodeList : ArrayList<String>
)
