/*
 * Immutable state for the kpop artist group list, defaulting to INITIAL, an empty list and more
 * false.
 */
package com.skt.jumpvr.model.home

import com.skt.jumpvr.model.dataset.response.kpop.ArtistGroup

data class KpopArtistGroupUiState(val timestamp: Long, val localModify: Boolean, val state: HomeNetworkState = HomeNetworkState.INITIAL, val list: List<ArtistGroup> = listOf(), val more: Boolean = false)
