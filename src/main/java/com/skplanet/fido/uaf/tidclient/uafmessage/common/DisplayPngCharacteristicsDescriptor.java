/*
 * Mutable set of PNG display parameters, seven int fields plus an optional palette list of
 * RgbPalletteEntry, exposed as public fields and through getters and setters. Nothing checks
 * ranges or consistency, so negative or zero sizes and any palette length are stored as given.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.common;

import java.util.List;

public class DisplayPngCharacteristicsDescriptor {

    public int width;

    public int height;

    public int bitDepth;

    public int colorType;

    public int compression;

    public int filter;

    public int interlace;

    /**
     * Null until set; the list is stored and returned by reference, so edits made through getPlte
     * change this descriptor.
     */
    public List<RgbPalletteEntry> plte;

    /**
     * Leaves every int at 0 and plte null.
     */
    public DisplayPngCharacteristicsDescriptor()
    {
        super();
    }

    /**
     * The seven ints share one type, so swapping arguments such as width and height still compiles
     * and stores the swapped values.
     */
    public DisplayPngCharacteristicsDescriptor(int width, int height, int bitDepth, int colorType, int compression,
            int filter, int interlace, List<RgbPalletteEntry> plte)
    {
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.colorType = colorType;
        this.compression = compression;
        this.filter = filter;
        this.interlace = interlace;
        this.plte = plte;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public int getColorType() {
        return colorType;
    }

    public int getCompression() {
        return compression;
    }

    public int getFilter() {
        return filter;
    }

    public int getHeight() {
        return height;
    }

    public int getInterlace() {
        return interlace;
    }

    public List<RgbPalletteEntry> getPlte() {
        return plte;
    }

    public int getWidth() {
        return width;
    }

    public void setBitDepth(int bitDepth) {
        this.bitDepth = bitDepth;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setCompression(int compression) {
        this.compression = compression;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setInterlace(int interlace) {
        this.interlace = interlace;
    }

    public void setPlte(List<RgbPalletteEntry> plte) {
        this.plte = plte;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, with plte through the list's toString. For example,
        // width 16, height 16, bitDepth 8, the other ints 0 and an empty palette give
        // DisplayPngCharacteristicsDescriptor{width=16, height=16, bitDepth=8, colorType=0,
        // compression=0, filter=0, interlace=0, plte=[]}.
        final StringBuilder sb = new StringBuilder("DisplayPngCharacteristicsDescriptor{");
        sb.append("width=")
                .append(width);
        sb.append(", height=")
                .append(height);
        sb.append(", bitDepth=")
                .append(bitDepth);
        sb.append(", colorType=")
                .append(colorType);
        sb.append(", compression=")
                .append(compression);
        sb.append(", filter=")
                .append(filter);
        sb.append(", interlace=")
                .append(interlace);
        sb.append(", plte=")
                .append(plte);
        sb.append('}');
        return sb.toString();
    }
}
