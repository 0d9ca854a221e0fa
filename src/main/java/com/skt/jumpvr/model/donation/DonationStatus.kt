/*
 * Lists four donation states: ready, in process, failed and done.
 */
package com.skt.jumpvr.model.donation

enum class DonationStatus {
    READY,
    DONATE_IN_PROCESS,
    DONATE_FAIL,
    DONATE_DONE
}
