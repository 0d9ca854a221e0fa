/*
 * A process-wide singleton holding one mutable integer volume, which starts at zero.
 */
package com.skt.mr.mrlis.eventhandler

object MicVolumeEvent {

    var volume: Int = 0

}
