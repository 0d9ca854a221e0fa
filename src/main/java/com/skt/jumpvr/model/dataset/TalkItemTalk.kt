package com.skt.jumpvr.model.dataset

import serialization.FieldKey

/**
 * Talk Item
 */
data class TalkItemTalk(
    @FieldKey("talkNo")   val talkNo  : Long = 0,                   //  Talk ID
    @FieldKey("talkDescr") val talkDescr : String ? = null,               //  내용
    @FieldKey("talkImageList")    val talkImageList : List<TalkItemImageInfo> ?  = null,   // 이미지 URL
    @FieldKey("talkReactCount")  var talkReactCount   : Int ?,                  //  토크  공감 수
    @FieldKey("talkReactToggle")  var talkReactToggle : Boolean ?,               //  토크  공감 여부
    @FieldKey("talkReplyCount") val talkReplyCount   : Int ?,                   //  해당 글에 달린 댓글 수
    @FieldKey("writerUserIdx") val writerUserIdx  : Int?,                //  작성자 Index
    @FieldKey("writerNickname") val writerNickname  : String?,                //  작성자 닉네임
    @FieldKey("writerThumbnailUrl") val writerThumbnailUrl  : String ?,               //  작성자 이미지 주소
    @FieldKey("status")  val  status  : Int ?,                    //  상태
    @FieldKey("momentNo") val momentNo : Long?,
    @FieldKey("cdate")    val    cdate  : Long,                     //  작성 시간
    @FieldKey("udate")    val    udate   : Long ?,                //  수정 시간
    @FieldKey("writerVipCode")    val   writerVipCode   : String ?,            //  VIP 여부
    @FieldKey("talkReplyList")    val   talkReplyList    : List<TalkItemReply> ? = null            // 답글 리스트
)
