/*
 * Callback for Unity messages that takes no arguments and does nothing when invoked.
 */
package com.skt.jumpvr.fragment

object OnUnityMessageCallback : () -> Unit { override fun invoke() {} }
