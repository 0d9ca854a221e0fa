// Stand-in for the Airbridge SDK's app-lifecycle chunk stream, which is not served: lifecycle chunks
// (see internal/Chunk.kt) are handed, in order, to the one collector TrackerImpl registers.
package co.ab180.airbridge.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object RightPaddingListener {
    enum class ChunkType { STARTED, STOPPED, RESUMED, RESET }

    @JvmField
    val chunkFlow = ChunkFlow()

    class ChunkFlow {
        private val channel = Channel<Chunk>(Channel.UNLIMITED)
        private var job: Job? = null

        fun emit(chunk: Chunk) {
            channel.trySend(chunk)
        }

        @Synchronized
        fun collect(block: suspend (ChunkType, String?, String?, String?, Long) -> Unit) {
            job?.cancel()
            job = GlobalScope.launch(Dispatchers.Default) {
                for (chunk in channel) {
                    val type = chunk.type ?: continue
                    if (chunk.disposed) continue
                    block(type, chunk.referrer, chunk.dataString, chunk.action, chunk.timeInMillis)
                }
            }
        }

        @Synchronized
        fun cancel() {
            job?.cancel()
            job = null
        }
    }
}
