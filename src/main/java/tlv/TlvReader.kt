package tlv

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads FIDO UAF TLV data: a 2-byte tag and a 2-byte length, both little-endian, then the value.
 * A tag with bit 0x1000 set is composite; its children follow it in the list.
 */
class TlvReader {

    /** One tag and its value bytes; offset is where the value starts in the parsed buffer. */
    class Entry(@JvmField val tag: Int, @JvmField val data: ByteArray, @JvmField val offset: Int) {
        val length: Int get() = data.size
    }

    /**
     * Every entry of [bytes] in order, composite ones followed by their children (one flat list).
     * Throws IllegalArgumentException when the data is longer than [maxLength] or a length runs
     * past the end.
     */
    fun parse(maxLength: Int, bytes: ByteArray?): ArrayList<Entry> {
        val entries = ArrayList<Entry>()
        if (bytes == null) return entries
        if (bytes.size > maxLength) throw IllegalArgumentException("TLV data longer than $maxLength bytes")
        read(bytes, 0, bytes.size, entries)
        return entries
    }

    private fun read(bytes: ByteArray, start: Int, end: Int, entries: ArrayList<Entry>) {
        val buffer = ByteBuffer.wrap(bytes, start, end - start).order(ByteOrder.LITTLE_ENDIAN)
        while (end - buffer.position() >= 4) {
            val tag = buffer.short.toInt() and 0xFFFF
            val length = buffer.short.toInt() and 0xFFFF
            val offset = buffer.position()
            if (length > end - offset) throw IllegalArgumentException("TLV length $length past the end")
            val value = ByteArray(length)
            buffer.get(value)
            entries.add(Entry(tag, value, offset))
            if ((tag and 0x1000) != 0) read(bytes, offset, offset + length, entries)
        }
    }
}
