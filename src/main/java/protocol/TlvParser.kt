package protocol

import tlv.TlvReader

/** Parses the TLV commands an authenticator receives. */
class TlvParser {
    val reader = TlvReader()
}
