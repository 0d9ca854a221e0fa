/*
 * Visibility callback that ignores its argument and does nothing.
 */
package com.skt.jumpvr.fragment

object HideNftDetailCallback : (Int) -> Unit { override fun invoke(visibility: Int) {} }
