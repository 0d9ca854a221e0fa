/*
 * Wraps the list of Moment entries carried by a moment list response.
 */
package com.skt.jumpvr.model.dataset.response.moment

data class MomentList(
        var momentList: List<Moment>
)
