// Stand-in for the Airbridge SDK's upload queue (the UploadQueueImpl of AirbridgeInstance's module), which is not
// served: keeps what the tracker queues, in order, in memory. There is no Airbridge server here, so nothing is uploaded.
package co.ab180.airbridge.internal

import co.ab180.airbridge.event.Seed
import java.util.concurrent.CopyOnWriteArrayList

internal class UploadQueueImpl : UploadQueue {
    /** The events queued so far. */
    val seeds = CopyOnWriteArrayList<Seed>()

    override suspend fun enqueue(seed: Seed) {
        seeds.add(seed)
    }

    override fun flush() {}

    override fun resume() {}
}
