// Stand-in for the Airbridge SDK's upload queue interface, which is not served: the calls TrackerImpl makes.
package co.ab180.airbridge.internal

import co.ab180.airbridge.event.Seed

internal interface UploadQueue {
    suspend fun enqueue(seed: Seed)
    fun flush()
    fun resume()
}
