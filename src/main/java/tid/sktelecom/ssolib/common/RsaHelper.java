/*
 * Builds RSA public keys from URL-safe Base64 modulus and exponent bytes and encrypts strings with
 * them, returning URL-safe Base64. Failures are logged and rethrown through sneakyThrow as a plain
 * Exception that keeps only the message, although neither method declares it.
 */
package tid.sktelecom.ssolib.common;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public class RsaHelper {

	/**
	 * PKCS#1 v1.5 padding limits the UTF-8 message to the key size minus 11 bytes, e.g. 245 bytes
	 * for a 2048-bit key; longer input fails in doFinal and is rethrown.
	 */
	public static String encrypt(String msg, PublicKey publicKey) {
		try {
			byte[] bytes = msg.getBytes("UTF-8");
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			byte[] encrypted = cipher.doFinal(bytes);

			return UrlSafeBase64.encode(encrypted);

		} catch (Exception e) {
			SsoLog.error(e.getMessage());
			throw sneakyThrow(new Exception(e.getMessage()));
		}
	}

	/**
	 * Each part is read as an unsigned big-endian number, passed through a decimal string and
	 * rebuilt as a BigInteger before KeyFactory creates the key.
	 */
	public static PublicKey createPublicKey(String modulusBinarySBase64, String publicExponentBinaryBase64) {
		try {
			String modulusString = toPositiveBigIntString(modulusBinarySBase64);
			String publicExponetString = toPositiveBigIntString(publicExponentBinaryBase64);

			BigInteger modulus = new BigInteger(modulusString);
			BigInteger publicExponent = new BigInteger(publicExponetString);

			RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(modulus, publicExponent);

			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			PublicKey publicKey = keyFactory.generatePublic(rsaPublicKeySpec);

			return publicKey;
		} catch (Exception e) {
			SsoLog.error(e.getMessage());
			throw sneakyThrow(new Exception(e.getMessage()));
		}
	}

	/**
	 * Prefixing "0" and keeping the last two characters pads single digits, e.g. 0x5 gives "05"
	 * and 0xab gives "ab". Null or empty input returns null.
	 */
	public static String bytesToHex(final byte[] bytes) {
		if (bytes == null || bytes.length == 0) return null;

		StringBuffer buf = new StringBuffer(bytes.length * 2);

		for (int i = 0; i < bytes.length; i++) {
			String hexString = "0" + Integer.toHexString(0xFF & bytes[i]);
			buf.append(hexString.substring(hexString.length() - 2));
		}
		return buf.toString();
	}

	public static String toPositiveBigIntString(String binaryBase64) {

		byte[] binary = UrlSafeBase64.decode(binaryBase64);
		byte[] temp = null;

		// BigInteger would read a leading byte with its high bit set as negative, so a zero byte
		// is prepended: 0x80 alone reads as -128, but 0x00 0x80 reads as 128. An empty decode
		// fails here at index 0.
		if (binary[0] < 0) {
			temp = new byte[(binary.length + 1)];
			temp[0] = 0x0;

			System.arraycopy(binary, 0, temp, 1, binary.length);
		} else {
			temp = new byte[(binary.length)];

			System.arraycopy(binary, 0, temp, 0, binary.length);
		}

		return new BigInteger(temp).toString();
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
