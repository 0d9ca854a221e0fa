/*
 * Prepares the player when run; both branches call prepare, so kind has no effect.
 */
package com.skt.jumpvr.fragment

import com.google.android.exoplayer2.ExoPlayer

class PlayerPrepareRunnable(val player: ExoPlayer, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> player.prepare()
            else -> player.prepare()
        }
    }
}
