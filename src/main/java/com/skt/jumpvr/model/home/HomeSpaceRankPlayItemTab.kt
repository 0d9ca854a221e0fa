/*
 * Bundles one play item's ranked entries with a separate myScore entry that has the same shape.
 */
package com.skt.jumpvr.model.home

data class HomeSpaceRankPlayItemTab(
	val playitemId: Int,
	val name: String,
	val unit: String,
	val term: String,
	val myScore: HomeSpaceRankPlayItem,
	val list: List<HomeSpaceRankPlayItem>,
)
