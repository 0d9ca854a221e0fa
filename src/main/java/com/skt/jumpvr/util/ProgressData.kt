/*
 * Bundles a coroutine scope, tag, optional name and show/hide callbacks.
 */
package com.skt.jumpvr.util

import kotlinx.coroutines.CoroutineScope

data class ProgressData(
    val scope:CoroutineScope
    , val tag:String
    , val name:String?
    , val show:(() -> Unit)?
    , val hide:(() -> Unit)?
)
