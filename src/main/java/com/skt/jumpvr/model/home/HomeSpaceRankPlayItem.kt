/*
 * Holds one ranking entry for a play item: the user, score, reward, datetime text, zone image URLs
 * and fan codes.
 */
package com.skt.jumpvr.model.home

data class HomeSpaceRankPlayItem(
	val userIdx: Int,
	val nickname: String,
	val compId: Int,
	val compName: String,
	val score: Float,
	val img: String,
	val reward: Float,
	val datetime: String,
	val vipCode: String,
	val connZonImgUrl: String,
	val geofenceZonCd: String,
	val geofenceZonImgUrl: String,
	val preferZonImgUrl: String,
	val fanCodeList: List<String>
)
