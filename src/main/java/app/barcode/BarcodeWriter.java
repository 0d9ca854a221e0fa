/*
 * Declares the one call that turns text into a BitMatrix for a chosen barcode format, size and
 * hint map.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException ;
}
