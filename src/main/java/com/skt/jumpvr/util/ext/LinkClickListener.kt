/*
 * Receives the clicked link's URL and its index from EditableUtil.
 */
package com.skt.jumpvr.util.ext

interface LinkClickListener {
    fun onLinkClick(url: String, position: Int)
}
