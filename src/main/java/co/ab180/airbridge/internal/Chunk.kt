/*
 * Immutable record of one chunk of intent data, stamped with its creation time by default.
 */
package co.ab180.airbridge.internal

data class Chunk(
    val type: RightPaddingListener.ChunkType?,
    val action: String? = null,
    val dataString: String? = null,
    val referrer: String? = null,
    val disposed: Boolean = false,
    val timeInMillis: Long = System.currentTimeMillis(),
)
