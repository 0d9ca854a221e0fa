/*
 * Parses a fixed little-endian layout of 15 bytes, in this order: a 2-byte type, a 1-byte key
 * handle count, a 4-byte user verification value and four 2-byte fields.
 */
package app.content;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An authenticator's metadata (TAG_AUTHENTICATOR_METADATA of an authenticator info record), read
 * from its little-endian value.
 */
public class MessageMeta {
    public final short authenticatorType;
    public final byte maxKeyHandles;
    public final int userVerification;
    public final short keyProtection;
    public final short matcherProtection;
    public final short transactionConfirmationDisplay;
    public final short authenticationAlgorithm;

    public MessageMeta(byte[] data) {
        // The reads must follow field order. An array shorter than 15 bytes throws
        // BufferUnderflowException, and any bytes after the 15th are ignored.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        authenticatorType = buffer.getShort();
        maxKeyHandles = buffer.get();
        userVerification = buffer.getInt();
        keyProtection = buffer.getShort();
        matcherProtection = buffer.getShort();
        transactionConfirmationDisplay = buffer.getShort();
        authenticationAlgorithm = buffer.getShort();
    }
}
