package com.skt.jumpvr.util

object Constants {
    // Profile menu results, the same action codes the report menu sends (10 report, 20 block).
    const val REPORT_USER = 10
    const val BLOCK_USER = 20
}
