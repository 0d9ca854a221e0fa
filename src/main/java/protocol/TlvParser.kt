package protocol

import tlv.TlvReader
import java.nio.ByteOrder

/** Parses the TLV commands and responses of authenticators. */
class TlvParser {
    val reader = TlvReader()

    companion object {
        /** Byte order of UAF TLV numbers. */
        @JvmField
        val byteOrder: ByteOrder = ByteOrder.LITTLE_ENDIAN
    }
}
