/*
 * Pairs a subject label with its subjectId as another HomeSpace value.
 */
package com.skt.jumpvr.model.home

data class HomeSpaceSpecialFriendInfo(
	val subject: String,
	val subjectId: String,
): HomeSpace
