/*
 * Draws a single Drawable as a sticker. The base class's matrix places it, and the drawable's own
 * intrinsic size sets its size. StickerManager reads the selected flag and the timestamp.
 * release() drops the drawable, after which the size methods report 0.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class DrawableSticker extends Sticker {

    public Drawable drawable;
    public Rect bounds;
    public boolean selected;
    public long timestamp = 0;
    /** Set on a sticker that is not exported with the video (no cache file is written for it). */
    public boolean isRemoveMarquis;


    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // Bounds are fixed here from the intrinsic size, so a null drawable yields an empty 0×0
        // rect.
        bounds = new Rect(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        // The drawable is drawn in the sticker's local coordinates, and save/restore keeps the
        // matrix from leaking into later draws on the same canvas.
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Sticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }


    @Override
    public int getIntrinsicWidth() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }


    @Override
    public int getIntrinsicHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }


    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void release() {
        if (drawable != null) {
            drawable = null;
        }
    }

}
