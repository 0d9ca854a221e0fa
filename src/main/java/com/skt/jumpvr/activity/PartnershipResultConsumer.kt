/*
 * On accept, clears the activity's isProcessing flag and does nothing else.
 */
package com.skt.jumpvr.activity

import java.util.function.Consumer

class PartnershipResultConsumer(val activity: PartnershipLandActivity) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.isProcessing = false
    }
}
