package content;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import display.PngCharacteristics;

/**
 * A TAG_TC_DISPLAY_PNG_CHARACTERISTICS value read from its TLV bytes: width and height (4 bytes
 * each, little-endian), then bit depth, colour type, compression, filter and interlace (1 byte each).
 */
public class ContentItem extends PngCharacteristics {
    public ContentItem(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        setWidth(buffer.getInt() & 0xFFFFFFFFL);
        setHeight(buffer.getInt() & 0xFFFFFFFFL);
        setBitDepth((short) (buffer.get() & 0xFF));
        setColorType((short) (buffer.get() & 0xFF));
        setCompression((short) (buffer.get() & 0xFF));
        setFilter((short) (buffer.get() & 0xFF));
        setInterlace((short) (buffer.get() & 0xFF));
    }
}
