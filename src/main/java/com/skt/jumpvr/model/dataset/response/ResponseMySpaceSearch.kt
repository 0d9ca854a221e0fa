/*
 * Models a space search response: a page descriptor, several lists of per-user space entries,
 * visitor counts and the viewer's relation to the space, each field tied by FieldKey to a key of
 * the same name. The list entries are MySpaceInfo objects, which also serve as list rows: besides
 * plain items, two extra constructors build a keyword header row or an empty-view row, told apart
 * by itemType against the companion constants. MySpaceInfo is an inner class, so each instance is
 * created through an outer ResponseMySpaceSearch object. Lists and nested objects start as null
 * rather than empty, so readers must check them before use.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey
import java.util.ArrayList

class ResponseMySpaceSearch {
    @field:FieldKey("pageInfo") var pageInfo: PageInfo? = null // 페이징 정보
    @field:FieldKey("topRecommendList") var topRecommendList: ArrayList<MySpaceInfo>? = null // TOP 추천리스트
    @field:FieldKey("recommendList") var recommendList: ArrayList<MySpaceInfo>? = null // 추천리스트
    @field:FieldKey("followList") var followList: ArrayList<MySpaceInfo>? = null // 팔로워 리스트
    @field:FieldKey("todayVisitList") var todayVisitList: ArrayList<MySpaceInfo>? = null // 오늘 방문자 리스트
    @field:FieldKey("spaceInfo") var spaceInfo: SpaceCountInfo? = null // 스페이스 정보
    @field:FieldKey("spaceSettingInfo") var spaceSettingInfo: SpaceSettingInfo? = null // 스페이스 속성값

    override fun toString(): String =
        "ResponseMySpaceList{pageInfo=$pageInfo, topRecommendList=$topRecommendList, recommendList=$recommendList, " +
            "followList=$followList, todayVisitList=$todayVisitList, spaceInfo=$spaceInfo, " +
            "spaceSettingInfo=$spaceSettingInfo}"

    /**
     * Values stored in MySpaceInfo.itemType to tell a plain entry, a keyword header and an
     * empty-view row apart.
     */
    companion object {
        var ITEM_TYPE_ITEM = 0 // common item
        var ITEM_TYPE_HEADER_KEYWORD = 1 // header keyword
        var ITEM_TYPE_EMPTY_VIEW = 2 // empty view
    }

    /**
     * Each counter stays at 0 until a value is mapped into it.
     */
    class PageInfo {
        @field:FieldKey("page") var page: Int = 0 // 현재 페이지
        @field:FieldKey("size") var size: Int = 0 // 페이지 사이즈
        @field:FieldKey("totalPages") var totalPages: Int = 0 // 페이지 총 개수
        @field:FieldKey("totalElements") var totalElements: Int = 0 // 전체 아이템 개수

        override fun toString(): String =
            "PageInfo{page=$page, size=$size, totalPages=$totalPages, totalElements=$totalElements}"
    }

    class SpaceCountInfo {
        @field:FieldKey("todayVisitCnt") var todayVisitCnt: Long = 0 // 스페이스 일일 방문자
        @field:FieldKey("totalVisitCnt") var totalVisitCnt: Long = 0 // 스페이스 총방문자

        override fun toString(): String =
            "SpaceCountInfo{todayVisitCnt=$todayVisitCnt, totalVisitCnt=$totalVisitCnt}"
    }

    class SpaceSettingInfo {
        @field:FieldKey("isFriends") var isFriends: Boolean = false // 스페이스 주인과 친구 여부
        @field:FieldKey("isVisited") var isVisited: Boolean = false // 현재 방문중인 스페이스 여부

        override fun toString(): String = "SpaceSettingInfo{isFriends=$isFriends, isVisited=$isVisited}"
    }

    /**
     * Being inner, each instance holds a reference to its enclosing response and is built as
     * response.MySpaceInfo(...). The no-argument constructor gives a plain item with itemType
     * ITEM_TYPE_ITEM.
     */
    inner class MySpaceInfo() : Comparable<MySpaceInfo> {
        @field:FieldKey("userIdx") var userIdx = 0 // 사용자 IDX
        @field:FieldKey("userNickname") var userNickname: String? = null // 사용자 닉네임
        @field:FieldKey("spaceThumbnailUrl") var spaceThumbnailUrl: String? = null // 스페이스 썸네일 URL
        @field:FieldKey("vipCode") var vipCode: String? = null // VIP 코드
        @field:FieldKey("zonCd") var zonCd: String? = null // 스페이스 Zone Code
        @field:FieldKey("connZonCd") var connZonCd: String? = null // 친구 존 Zone code
        @field:FieldKey("connZonImgUrl") var connZonImgUrl: String? = null // 친구 존 이미지
        @field:FieldKey("geofenceZonCd") var geofenceZonCd: String? = null // 버디존 Zone Code
        @field:FieldKey("geofenceZonImgUrl") var geofenceZonImgUrl: String? = null // 근접 존 이미지
        @field:FieldKey("lastConnectionUtc") var lastConnectionUtc: String? = null // 최종 접속 시간
        @field:FieldKey("connUserCnt") var connUserCnt: Long = 0 // 현재 접속 사용자수
        @field:FieldKey("isOnline") var isOnline = false
        @field:FieldKey("isGuest") var isGuest = false
        @field:FieldKey("fanCodeList") var fanCodeList = ArrayList<String>() // 팬계급 코드 리스트
        @field:FieldKey("preferZonImgUrl") var preferZonImgUrl: String? = null // 선호존 이미지
        @field:FieldKey("profileImageUrl") var profileImageUrl: String? = null // 사용자 이미지 Url
        /**
         * The fields from here down have no FieldKey, so they only hold state set by code.
         */
        var isSelected = false
        var isPartner = false
        var itemType = ITEM_TYPE_ITEM
        var searchKeyword = ""
        /**
         * -1 means no empty-view image was given; only the empty-view constructor sets it.
         */
        var emptyViewImgRsId = -1
        var emptyViewMessage = ""

        /**
         * Builds an empty-view row: itemType becomes ITEM_TYPE_EMPTY_VIEW (2), while the data
         * fields keep their defaults, such as userIdx 0.
         */
        constructor(message: String, emptyViewImgRsId: Int) : this() {
            itemType = ITEM_TYPE_EMPTY_VIEW
            emptyViewMessage = message
            this.emptyViewImgRsId = emptyViewImgRsId
        }

        /**
         * Builds a header row holding the search keyword; itemType becomes
         * ITEM_TYPE_HEADER_KEYWORD (1).
         */
        constructor(keyword: String) : this() {
            itemType = ITEM_TYPE_HEADER_KEYWORD
            searchKeyword = keyword
        }

        override fun toString(): String =
            "MySpaceInfo{userIdx=$userIdx, userNickname='$userNickname', spaceThumbnailUrl='$spaceThumbnailUrl', " +
                "vipCode='$vipCode', zonCd='$zonCd', connZonCd='$connZonCd', connZonImgUrl='$connZonImgUrl', " +
                "geofenceZonCd='$geofenceZonCd', geofenceZonImgUrl='$geofenceZonImgUrl', " +
                "lastConnectionUtc=$lastConnectionUtc, connUserCnt=$connUserCnt, isOnline=$isOnline, isGuest=$isGuest}"

        /**
         * Orders by userIdx, and by userNickname only on a tie; compareValuesBy puts a null
         * nickname before any non-null one. Example: userIdx 3 sorts before 5; two entries with
         * userIdx 5 and nicknames null and "a" put the null one first. Header and empty-view rows
         * have userIdx 0 and a null nickname, so they compare as equal unless those fields are
         * changed.
         */
        override fun compareTo(other: MySpaceInfo) = compareValuesBy(this, other, { it.userIdx }, { it.userNickname })
    }
}
