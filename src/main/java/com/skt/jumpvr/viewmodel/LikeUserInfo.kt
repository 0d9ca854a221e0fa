package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.fragment.LikePageType

/**
 * 좋아요 사용자 UI 데이터 클래스.
 *
 * @property likePageType 화면 구분.
 * @property userIdx 사용자 번호.
 * @property userNickname 사용자 닉네임.
 * @property profileImage 프로필 이미지 URL.
 * @property vipCode VIP 코드.
 * @property followerCount 팔로워 수.
 * @property isFollowing 팔로잉 여부.
 * @property isMe 자신 여부.
 * @property connZonImgUrl 이미지 URL.
 * @property fanCodeList 팬코드 리스트.
 */
data class LikeUserInfo(
	val likePageType: LikePageType?,
	val userIdx: Int,
	val userNickname: String,
	val profileImage: String,
	val vipCode: String,

	var followerCount: Int,				// 팔로워 수
	var isFollowing: Boolean,
	var isMe: Boolean,

	val connZonImgUrl: String? = null,
	val fanCodeList: List<String>?,
)
