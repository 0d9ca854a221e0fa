package com.skt.jumpvr.model.dataset

import a8.b_2

/**
 * Total element count across all pages, not just this page.
 */
data class PostPageInfo (
    @b_2("totalElements") val totalElements: Int
)
