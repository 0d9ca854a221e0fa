/*
 * Callbacks for selecting, removing or changing a karaoke user entry at a position.
 */
package com.skt.jumpvr.adapter

interface OnItemActionListener {
    fun onItemSelected(position: Int, item: KaraokeUserInfoData)
    fun onItemRemoved(position: Int, item: KaraokeUserInfoData)
    fun onItemChanged(position: Int, item: KaraokeUserInfoData)
}
