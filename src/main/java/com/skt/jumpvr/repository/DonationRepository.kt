package com.skt.jumpvr.repository

/**
 * The donation repository, one per process.
 */
class DonationRepository private constructor() {
    companion object {
        private val instance = DonationRepository()

        @JvmStatic
        fun getInstance(): DonationRepository = instance
    }
}
