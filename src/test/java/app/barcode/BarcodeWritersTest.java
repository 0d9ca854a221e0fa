/*
 * Checks three parts of the barcode encoding. MultiFormatWriter must pick a writer by
 * BarcodeFormat. ByteRunStep must write byte runs with their 5-bit length headers. EncodeState
 * must keep count of bits and runs as bytes are added. The writer checks read ZXing BitMatrix
 * sizes, and the step checks read the BitArray a step appends to. Each test builds its own
 * objects, so no state is shared between them.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.bitstream.ByteRunStep;
import app.bitstream.EncodeState;
import app.bitstream.FixedBitsStep;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import org.junit.Test;

public class BarcodeWritersTest {

    @Test
    public void multiFormatWriterEncodesPerFormatAndRejectsTheRest() throws Exception {
        MultiFormatWriter writer = new MultiFormatWriter();
        // Only the width and height are asserted, not the module pattern, so this checks format
        // dispatch and the requested size coming back as the matrix size.
        BitMatrix qr = writer.encode("jumpvr", BarcodeFormat.QR_CODE, 120, 120, null);
        assertEquals(120, qr.getWidth());
        assertEquals(120, qr.getHeight());
        BitMatrix code128 = writer.encode("ABC-123", BarcodeFormat.CODE_128, 200, 40, null);
        assertEquals(200, code128.getWidth());
        // The same format reaches the chosen writer: an EAN-13 writer refuses letters.
        try {
            writer.encode("ABC", BarcodeFormat.EAN_13, 100, 40, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // MAXICODE is rejected with IllegalArgumentException, and the assertion requires the
            // message to name the format.
            writer.encode("x", BarcodeFormat.MAXICODE, 100, 100, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("MAXICODE"));
        }
    }

    @Test
    public void byteRunsCarryTheirHeaders() {
        byte[] data = new byte[40];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        BitArray bits = new BitArray();
        // Writes bytes 0..39 from offset 0 as one run of 40. The expected size is 4*5 + 40*8 = 340
        // bits.
        new ByteRunStep(null, 0, 40).write(bits, data);
        // 31,31 before the first 31 bytes, 31,9 before the last 9: four 5-bit headers.
        assertEquals(4 * 5 + 40 * 8, bits.getSize());
        BitArray head = new BitArray();
        head.appendBits(31, 5);
        head.appendBits(31, 5);
        // Only the first ten bits are compared, against two 5-bit values of 31 built the same way
        // with appendBits.
        for (int i = 0; i < 10; i++) assertEquals(head.get(i), bits.get(i));
        // toString renders a FixedBitsStep as its bits in angle brackets, so value 5 over 5 bits
        // reads 00101.
        assertEquals("<00101>", new FixedBitsStep(null, 5, 5).toString());
    }

    @Test
    public void encodeStatesCountBitsAndFlushRuns() {
        // From INITIAL the first byte of a run costs 18 bits and the second adds 8 (26 - 18), with
        // run counting the bytes.
        EncodeState one = EncodeState.INITIAL.advance(0);
        assertEquals(18, one.bits);
        assertEquals(1, one.run);
        EncodeState two = one.advance(1);
        assertEquals(26, two.bits);
        // flushRun(10) closes the open run of 2 bytes that ends before index 10, so it starts at
        // 8. INITIAL has no open run, so flushRun returns it unchanged.
        ByteRunStep run = (ByteRunStep) two.flushRun(10).step;
        assertEquals(8, run.start);
        assertEquals(2, run.count);
        assertSame(EncodeState.INITIAL, EncodeState.INITIAL.flushRun(3));

        // Leaving digit mode for a byte costs the 4-bit latch to upper first.
        EncodeState digit = new EncodeState(EncodeState.INITIAL.step, 2, 0, 0);
        EncodeState fromDigit = digit.advance(0);
        assertEquals(0, fromDigit.mode);
        // 22 bits is the 4-bit latch plus the same 18 that a first byte costs from INITIAL, and
        // the mode ends at 0.
        assertEquals(4 + 18, fromDigit.bits);

        // A tie is accepted; one bit more is not.
        EncodeState upper = new EncodeState(EncodeState.INITIAL.step, 0, 0, 10);
        // An upper-mode state at 10 bits ties a mode-1 state at 15, so the comparison charges 5
        // bits for the mode difference. Against 14 it loses.
        assertTrue(upper.costsNoMore(new EncodeState(EncodeState.INITIAL.step, 1, 0, 15)));
        assertFalse(upper.costsNoMore(new EncodeState(EncodeState.INITIAL.step, 1, 0, 14)));
    }
}
