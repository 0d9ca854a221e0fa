/*
 * Callback through which a ranking row reports the tapped position and its item.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.viewmodel.PlayItemUIRankingInfo

interface ActionListener {

    fun onItemSelected(position : Int, item: PlayItemUIRankingInfo)

}
