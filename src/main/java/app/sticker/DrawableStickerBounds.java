/*
 * A sticker with no drawable, so its bounds are empty, plus an x/y offset.
 */
package app.sticker;

public class DrawableStickerBounds extends DrawableSticker {
    public float offsetX;
    public float offsetY;
    protected DrawableStickerBounds() {
        super(null);
    }
}
