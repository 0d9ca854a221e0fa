package com.skt.jumpvr.model.unity

/**
 * Unity's report on the prop post download; state 1 means the download is done.
 */
data class PropPostDownloadState(val state: Int)
