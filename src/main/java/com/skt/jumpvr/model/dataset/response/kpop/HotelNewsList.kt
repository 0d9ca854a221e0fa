/*
 * Wraps a list of hotel news entries in a single holder.
 */
package com.skt.jumpvr.model.dataset.response.kpop

data class HotelNewsList(val hotelNewsList: ArrayList<HotelNews>)
