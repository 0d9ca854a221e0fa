/*
 * Delivers attribution results to the listener set in AirbridgeConfig. process() runs on a
 * dedicated named executor and asks AttributionStore which path to take. One path polls, trying up
 * to five fetches spaced by the queue timeout. The other fetches once, only if attribution is not
 * yet processed. close() shuts that executor down.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.internal.storage.attribution.AttributionStore
import co.ab180.airbridge.internal.executor.NamedThreadExecutor
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class AttributionImpl(
    // Default polling timeout in milliseconds
    private val queue: TaskQueue = TaskQueue(70000),
) : Attribution {

    private val config: AirbridgeConfig by KoinJavaComponent.inject(AirbridgeConfig::class.java)
    private val store: AttributionStore by KoinJavaComponent.inject(AttributionStore::class.java)
    private val attributionService: AttributionService by KoinJavaComponent.inject(AttributionService::class.java)
    private val attributionRunner = NamedThreadExecutor("attribution-runner")

    /**
     * Stops at the first non-null result, after maxRetry attempts, or when the coroutine is
     * cancelled; each failed attempt passes its zero-based index to fetchAttributionData.
     */
    private suspend fun pollAttributionData(maxRetry: Int) {
        withContext(Dispatchers.IO) {
            var currentRetry = 0
            while (isActive && currentRetry < maxRetry) {
                val startedAt = System.currentTimeMillis()
                val timeout = queue.getTimeout()

                val data = fetchAttributionData(currentRetry)
                if (data != null) {
                    notifyListener(data)
                    return@withContext
                }

                currentRetry++
                val gap = System.currentTimeMillis() - startedAt
                // Pads each attempt to one timeout period: with a 70000 ms timeout and a fetch
                // taking 2000 ms it waits 68000 ms, while a fetch that used the whole period gets
                // only a 1 ms delay.
                if (isActive && gap < queue.getTimeout()) {
                    delay(queue.getTimeout() - gap)
                } else {
                    delay(1)
                }
            }
        }
    }

    private fun notifyListener(data: Map<String, String>) {
        config.onAttributionResultReceiveListener?.onAttributionResultReceived(data)
    }

    override suspend fun fetchAttributionData(retry: Int) = attributionService.fetch(retry)

    override fun close() {
        attributionRunner.shutdown()
    }

    override fun process() = attributionRunner.launch {
        if (store.shouldPollAttributionData()) {
            pollAttributionData(5)
        } else if (!store.isAttributionProcessed()) {
            fetchAttributionData()?.let {
                notifyListener(it)
            }
        }
    }

}
