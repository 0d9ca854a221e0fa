/*
 * Describes one user shown as a special friend, with follow state, follower count, zone images and
 * fan codes, as a HomeSpace value.
 */
package com.skt.jumpvr.model.home

data class HomeSpaceSpecialFriend(
	val userIdx: Int,
	val userNickname: String,
	val profileImageUrl: String,
	val spaceThumbnailUrl: String,
	val vipCode: String,
	val connZonImgUrl: String,
	val isFollowing: Boolean,
	val geofenceZonCd: String,
	val geofenceZonImgUrl: String,
	val preferZonImgUrl: String,
	val followerCount: Int,
	val fanCodeList: List<String>,
): HomeSpace
