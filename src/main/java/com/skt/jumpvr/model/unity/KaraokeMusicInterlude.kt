/*
 * Holds a mutable ArrayList of String entries under the property data.
 */
package com.skt.jumpvr.model.unity

data class KaraokeMusicInterlude (
    val data : ArrayList<String>
)
