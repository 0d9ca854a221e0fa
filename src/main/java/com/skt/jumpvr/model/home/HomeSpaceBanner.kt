/*
 * Immutable record of one banner's number, URLs, display order, button type and background color.
 */
package com.skt.jumpvr.model.home

data class HomeSpaceBanner (
        val bannerNo: Int,
        val thumbnailUrl: String,
        val bannerUrl: String,
        val displayOrder: Int,
        val buttonType: String,
        val bgColor: String
        )
