/*
 * Encodes a string into a ZXing BitMatrix by picking the ZXing writer for the requested format and
 * passing it the arguments unchanged. A new writer is created on each call, so nothing is kept
 * between encodes. Formats outside the switch are rejected before any encoding starts.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;

import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * {@link BarcodeWriter}.{@link #encode(String, BarcodeFormat, int, int, Map)}를 통해
 * 문자열({@link String})을 지정된 바코드 포맷({@link BarcodeFormat})으로
 * 변환하기 위한 {@link BitMatrix}를 산출함
 */
public final class MultiFormatWriter implements BarcodeWriter {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        Writer writer;
        // Each listed BarcodeFormat maps to exactly one writer. A null format throws
        // NullPointerException here, as Java does when switching on a null enum.
        switch (format) {
            case EAN_8: writer = new EAN8Writer(); break;
            case UPC_E: writer = new UPCEWriter(); break;
            case EAN_13: writer = new EAN13Writer(); break;
            case UPC_A: writer = new UPCAWriter(); break;
            case QR_CODE: writer = new com.google.zxing.qrcode.QRCodeWriter(); break;
            case CODE_39: writer = new Code39Writer(); break;
            case CODE_93: writer = new Code93Writer(); break;
            case CODE_128: writer = new Code128Writer(); break;
            case ITF: writer = new ITFWriter(); break;
            case PDF_417: writer = new com.google.zxing.pdf417.PDF417Writer(); break;
            case CODABAR: writer = new CodaBarWriter(); break;
            case DATA_MATRIX: writer = new com.google.zxing.datamatrix.DataMatrixWriter(); break;
            case AZTEC: writer = new com.google.zxing.aztec.AztecWriter(); break;
            // Any format not listed above ends here with an IllegalArgumentException that names
            // the format.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // Width, height and hints are not checked here, so any check on contents or size, and any
        // WriterException, comes from the chosen writer.
        return writer.encode(contents, format, width, height, hints);
    }
}
