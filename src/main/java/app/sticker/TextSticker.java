/*
 * Renders text over a background drawable as a sticker. The drawable sets the sticker's size, and
 * two StaticLayouts, an outline and a fill, are drawn vertically centered inside it. Setters
 * adjust the typeface, shadow and alpha. textLayout and strokeLayout must be built before draw is
 * called, because this class never creates them. setAlpha also drives the shadow according to the
 * style stored in textInfo.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.shortformeditor.TextStickerInfo;

public class TextSticker extends Sticker {

    @NonNull
    public final Context context;

    @Nullable
    public Drawable drawable;
    @Nullable
    public String text;

    @NonNull
    public final TextPaint textPaint;

    @NonNull
    public final Rect bounds;
    @NonNull
    public final Rect layoutBounds;

    public Layout.Alignment alignment;
    public float defaultTextSize;
    public float lineSpacing = 1.0f;
    public StaticLayout textLayout;
    public Typeface typeface;
    public boolean hasStroke;
    public StaticLayout strokeLayout;
    public float strokeTextSize;
    public TextStickerInfo textInfo;
    public TextPaint strokePaint;


    public TextSticker(@NonNull final Context context) {
        this.context = context;

        // The background's intrinsic size becomes the sticker's size, so both rects below are
        // sized from it.
        drawable = ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background);

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        bounds = new Rect(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        layoutBounds = new Rect(0, 0, getIntrinsicWidth(), getIntrinsicHeight());

        // typeface is still null here, so the paint starts with the default typeface.
        textPaint.setTypeface(typeface);
        final float defaultTextSizePixels = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        defaultTextSize = defaultTextSizePixels;

        strokeTextSize = 24 * context.getResources().getDisplayMetrics().scaledDensity;

        if (alignment == null) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }

        // The fill paint starts at the 24 sp outline size, not at defaultTextSize (16 sp).
        textPaint.setTextSize(strokeTextSize);

        strokePaint = new TextPaint();
        strokePaint.setAntiAlias(true);
        strokePaint.setTextSize(strokeTextSize);
        strokePaint.setTypeface(typeface);
        // The outline starts transparent with an 8 px stroke, so nothing shows until its color is
        // changed.
        strokePaint.setColor(Color.TRANSPARENT );
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(8f);

    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        Matrix concatMatrix = matrix;
        canvas.save();
        canvas.concat(concatMatrix);
        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
        canvas.restore();
        // The matrix is restored and applied again so that the vertical translate below moves only
        // the text, not the background.
        canvas.save();
        canvas.concat(concatMatrix);
        // Center the text vertically in the background, or in the layout bounds when they differ
        if (layoutBounds.width() == getIntrinsicWidth()) {
            // The halves use integer division. An intrinsic height of 200 and a layout height of
            // 80 translate by 100 − 40 = 60, which centers the text.
            canvas.translate(0, getIntrinsicHeight() / 2 - textLayout.getHeight() / 2);
        } else {
            canvas.translate(layoutBounds.left, layoutBounds.top + layoutBounds.height() / 2 - textLayout.getHeight() / 2);
        }



        // The outline is drawn first and the fill second, so the fill covers the inner half of the
        // stroke.
        strokeLayout.draw(canvas);
        textLayout.draw(canvas);
        canvas.restore();

    }

    @Override
    public Sticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        textPaint.setAlpha(alpha);

        // Shadow changes apply only on API 31 (Android 12) and later, and textInfo must be set
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            switch (textInfo.getStyleState()) {
                case 1:
                    // For style 1, alpha 0 turns the shadow off. Otherwise black text gets a white
                    // shadow and any other color gets the default black one.
                    if (alpha == 0) {
                        setShadowEnabled(false);
                    } else {
                        if (textInfo.getColor().equals("#000000")) {
                            setShadowColor(true, Color.WHITE);
                        } else {
                            setShadowEnabled(true);
                        }
                    }


                    break;
                case 4:

                    if (alpha == 0) {
                        setShadowEnabled(false);
                    } else {
                        // Style 4 uses the stored shadow color with radius 12 and a 12,12 offset.
                        // Other styles leave the shadow unchanged.
                        int color = Color.parseColor(textInfo.getShadowColor());
                        textPaint.setShadowLayer(12f, 12f, 12f, color);
                    }



                    break;
            }
        }

        if (hasStroke) {
            strokePaint.setAlpha(alpha);
        }
        // Expects a drawable to be set.
        drawable.setAlpha(alpha);
        return this;
    }

    public int measureTextHeight(CharSequence text, int width, float size) {
        // Side effect: textPaint keeps this size after the call, so later layouts built from the
        // paint use it.
        textPaint.setTextSize(size);
        StaticLayout tempLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0.0f, true);
        return tempLayout.getHeight();
    }

    @NonNull
    public TextSticker setDrawable(@Nullable Drawable drawable) {
        this.drawable = drawable;
        // Both rects are reset to the new intrinsic size, and a null drawable makes them 0×0.
        bounds.set(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        layoutBounds.set(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        return this;
    }

    @NonNull
    public TextSticker setItalic(boolean italic) {
        if (italic) {
            // Each style setter rebuilds the typeface from the base typeface, so setBold(true)
            // after setItalic(true) leaves only bold.
            textPaint.setTypeface(Typeface.create(typeface, Typeface.ITALIC));
        } else {
            textPaint.setTypeface(typeface);
        }
        return this;
    }

    @NonNull
    public TextSticker setBold(boolean bold) {
        if (bold) {
            textPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        } else {
            textPaint.setTypeface(typeface);
        }
        return this;
    }

    /** The smallest size, in pixels, text is shrunk to before it is ellipsized: 6 sp. */
    public float getMinTextSize() {
        return 6 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    @NonNull
    public TextSticker setShadowEnabled(boolean shadow) {
        if (shadow) {
            int color = Color.BLACK;
            // Draws a black shadow with radius 1 and a 12 px offset right and down. Radius 0 in
            // the else branch removes the shadow layer.
            textPaint.setShadowLayer(1f, 12f, 12f, color);
        } else {
            textPaint.setShadowLayer(0f, 0, 0, Color.WHITE);
        }
        return this;
    }
    @NonNull
    public TextSticker setShadowColor(boolean shadow, int color) {
        if (shadow) {
            textPaint.setShadowLayer(1f, 12f, 12f, color);
        } else {
            textPaint.setShadowLayer(0f, 0, 0, Color.WHITE);
        }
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
