package com.skt.jumpvr.model.dataset

import serialization.FieldKey

/**
 * 답글 아이템
 */
data class TalkItemReply(
    @FieldKey("talkReplyNo")   val talkReplyNo  : Long,                   //  답글 ID
    @FieldKey("talkReplyDescr") val talkReplyDescr : String ?,                //  내용
    @FieldKey("talkReplyImageList")    val talkReplyImageList : List<TalkItemImageInfo> ?,   // 이미지 URL
    @FieldKey("talkReplyReactCount")  var talkReplyReactCount   : Int ?,                  //  답글  공감 수
    @FieldKey("talkReplyReactToggle")  var talkReplyReactToggle : Boolean ?,               //  답글  공감 여부
    @FieldKey("writerUserIdx") val writerUserIdx  : Int?,                //  작성자 Index
    @FieldKey("writerNickname") val writerNickname  : String?,                //  작성자 닉네임
    @FieldKey("writerThumbnailUrl") val writerThumbnailUrl  : String ?,               //  작성자 이미지 주소
    @FieldKey("status")  val  status  : Int ?,                    //  상태
    @FieldKey("cdate")    val    cdate  : Long,                     //  작성 시간
    @FieldKey("udate")    val    udate   : Long ?,                //  수정 시간
    @FieldKey("writerVipCode")    val   writerVipCode   : String ?,            //  VIP 여부
)
