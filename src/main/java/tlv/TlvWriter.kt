package tlv

import java.io.ByteArrayOutputStream
import java.util.ArrayDeque

/**
 * Writes FIDO UAF TLV data (little-endian 2-byte tag and length). writeTag opens a composite tag,
 * close ends the innermost open one; build returns everything written and starts afresh.
 */
class TlvWriter {
    private val openTags = ArrayDeque<Int>()
    private val openStreams = ArrayDeque<ByteArrayOutputStream>()

    /** The stream being written: the innermost open composite's, or the top level. */
    var outputStream = ByteArrayOutputStream()
        private set

    fun encodeUInt16(value: Int): ByteArray = byteArrayOf((value and 0xFF).toByte(), ((value shr 8) and 0xFF).toByte())

    fun writeTag(tag: Int) {
        openTags.push(tag)
        openStreams.push(outputStream)
        outputStream = ByteArrayOutputStream()
    }

    fun writeValue(tag: Int, value: ByteArray?) {
        val data = value ?: ByteArray(0)
        if (tag > 0xFFFF || data.size > 0xFFFF) throw IllegalArgumentException("invalid paramters")
        outputStream.write(encodeUInt16(tag), 0, 2)
        outputStream.write(encodeUInt16(data.size), 0, 2)
        outputStream.write(data, 0, data.size)
    }

    /** Ends the innermost composite tag, writing it with its length into the enclosing stream. */
    fun close() {
        if (openTags.isEmpty()) return
        val content = outputStream.toByteArray()
        outputStream = openStreams.pop()
        writeValue(openTags.pop(), content)
    }

    /** The bytes written so far (open tags closed first); the writer is then empty. */
    fun build(): ByteArray {
        while (openTags.isNotEmpty()) close()
        val bytes = outputStream.toByteArray()
        outputStream = ByteArrayOutputStream()
        return bytes
    }
}
