/*
 * Builds a Glide bitmap transformation that center-crops and then rounds every corner by the
 * stored radius; the String argument does not affect the result.
 */
package com.skt.jumpvr.util;

import android.graphics.Bitmap;

import androidx.arch.core.util.Function;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.MultiTransformation;

public final class CircleCropRoundFunction implements Function<String, Transformation<Bitmap>> {
    public final float radius;

    public CircleCropRoundFunction(float radius) {
        this.radius = radius;
    }

    @Override
    public final Transformation<Bitmap> apply(String o) {
        float radius = this.radius;
        String currentConfig = o;
        // Cropping comes first so that the corners are rounded on the cropped bitmap; the radius
        // is rounded to whole pixels, so 7.5 becomes 8.
        return new MultiTransformation<>(
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(Math.round(radius)));
    }
}
