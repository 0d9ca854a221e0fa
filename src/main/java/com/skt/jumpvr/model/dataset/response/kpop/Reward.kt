/*
 * Pairs a reward's image URL with its display name, both required.
 */
package com.skt.jumpvr.model.dataset.response.kpop

data class Reward(
    val rewardImgUrl: String,
    val rewardName: String
)
