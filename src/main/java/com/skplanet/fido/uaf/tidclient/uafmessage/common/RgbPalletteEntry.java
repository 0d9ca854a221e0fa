/*
 * Mutable red, green and blue triple with no no-argument constructor and no range checks, so
 * values outside 0..255 are kept as given; equals is not overridden.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.common;

public class RgbPalletteEntry {

    public int r;

    public int g;

    public int b;

    public RgbPalletteEntry(int r, int g, int b)
    {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public int getB() {
        return b;
    }

    public int getG() {
        return g;
    }

    public int getR() {
        return r;
    }

    public void setB(int b) {
        this.b = b;
    }

    public void setG(int g) {
        this.g = g;
    }

    public void setR(int r) {
        this.r = r;
    }

    @Override
    public String toString() {
        // For example, new RgbPalletteEntry(255, 0, 16) prints RgbPalletteEntry{r=255, g=0, b=16}.
        final StringBuilder sb = new StringBuilder("RgbPalletteEntry{");
        sb.append("r=")
                .append(r);
        sb.append(", g=")
                .append(g);
        sb.append(", b=")
                .append(b);
        sb.append('}');
        return sb.toString();
    }
}
