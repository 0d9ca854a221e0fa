/*
 * Holds the nullable list of special space entries from one response.
 */
package com.skt.jumpvr.model.dataset.response

data class SpecialSpaceResponse(
    val specialSpaceList: List<SpecialSpaceData>?
)
