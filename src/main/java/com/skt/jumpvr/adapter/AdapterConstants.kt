/*
 * Holds one shared log tag, the simple class name of DirectMessageAdapter.
 */
package com.skt.jumpvr.adapter

object AdapterConstants {
    val TAG: String? = DirectMessageAdapter::class.java.simpleName
}
