package protocol

import tlv.TlvWriter

/** Builds the TLV responses an authenticator returns. */
class ResponseBuilder {
    val writer = TlvWriter()
}
