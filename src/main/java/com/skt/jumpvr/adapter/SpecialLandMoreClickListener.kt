/*
 * A single-method listener for a "more" action, so callers can pass a lambda.
 */
package com.skt.jumpvr.adapter

fun interface SpecialLandMoreClickListener {
    fun onAction()
}
