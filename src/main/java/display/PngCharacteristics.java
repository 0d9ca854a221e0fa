/*
 * Holds the PNG properties one display accepts as plain fields that ContentItem fills from its
 * bytes; only width can be read back through a getter, and plte has no setter.
 */
package display;

import java.util.List;

/**
 * The PNG characteristics an authenticator's transaction-confirmation display accepts
 * (FIDO UAF DisplayPNGCharacteristicsDescriptor).
 */
public class PngCharacteristics {
	/**
	 * Long rather than int so an unsigned 32-bit size, as ContentItem masks it, stays positive.
	 */
	private long width;
	private long height;
	private short bitDepth;
	private short colorType;
	private short compression;
	private short filter;
	private short interlace;
	private List<Object> plte;

	public long getWidth() {
		return width;
	}
	public void setWidth(long width) {
		this.width = width;
	}
	public void setHeight(long height) {
		this.height = height;
	}
	public void setBitDepth(short bitDepth) {
		this.bitDepth = bitDepth;
	}
	public void setColorType(short colorType) {
		this.colorType = colorType;
	}
	public void setCompression(short compression) {
		this.compression = compression;
	}
	public void setFilter(short filter) {
		this.filter = filter;
	}
	public void setInterlace(short interlace) {
		this.interlace = interlace;
	}
}
