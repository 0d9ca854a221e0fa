// Stand-in for the Airbridge SDK's attribution interface, which is not served: the members AttributionImpl implements.
package co.ab180.airbridge.internal

import java.io.Closeable
import kotlinx.coroutines.Job

internal interface Attribution : Closeable {
    suspend fun fetchAttributionData(retry: Int = 0): Map<String, String>?
    fun process(): Job
}
