package com.skt.jumpvr.custom

/** The link helper the callers name: androidx's LinkifyCompat. */
typealias LinkifyUtil = androidx.core.text.util.LinkifyCompat
